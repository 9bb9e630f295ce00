/*
 * Measures milliseconds between start() and finish() and passes the span, in seconds, to disp.
 */
package aldalin;

public class time {
	private double t_i;
	private double t_f;
	private double delta_t;
	
	public void start(){
		t_i = System.currentTimeMillis();
	}
	public void finish(){
		t_f = System.currentTimeMillis();
		delta_t = t_f - t_i;
		
		// Divides by 1000 to get seconds, so 2500 ms becomes "2.5 segundos".
		new disp(delta_t/1000d + " segundos");
	}
}
