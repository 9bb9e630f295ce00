/*
 * Listens to a window and ties its lifecycle to a main frame. With option 1 the main frame is
 * disabled while the window is open, then shown and re-enabled when it closes. With option 0,
 * closing hands the main frame to exit.
 */
package windowsListener;

import quadaren.exit;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class listener_main_frame extends WindowAdapter {
	private JFrame main_frame;
    private int option;
    public listener_main_frame(JFrame main_frame, int option){
        this.main_frame = main_frame;
        this.option = option;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        desbloquear_janela_main_frame();
    }

    @Override
    public void windowClosed(WindowEvent e) {
    	desbloquear_janela_main_frame();
    }

    @Override
    public void windowOpened(WindowEvent e) {
        if (this.option == 1){
        	this.main_frame.setEnabled(false);
        }
    }

    public void windowOpening(WindowEvent e) {
    	
    }

   /**
    * Called from both windowClosing and windowClosed; an option other than 0 or 1 does nothing.
    */
   public void desbloquear_janela_main_frame() {
        if (option == 0){
        	new exit(main_frame);
        } else if (option == 1){
        	this.main_frame.setVisible(true);
        	this.main_frame.setEnabled(true);
        }
    }
}
