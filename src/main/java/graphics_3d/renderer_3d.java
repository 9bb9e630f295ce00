/*
 * Draws an OpenGL 3D view of a mechanical system: bodies, shapes, dampers, forces, torques, weight
 * and the centre of gravity. Callers fill the scene through the setters, which keep the given
 * array references rather than copies, and switch items on or off by index in component_visible.
 * init keeps the GL context and registers this object for mouse, wheel and key events. Each
 * display call rebuilds the projection and camera, then redraws everything through a new
 * draw_system. It then saves at most one pending screenshot. The input handlers only change the
 * rotation, pan and field-of-view fields that the next frame reads.
 */
package graphics_3d;

import com.jogamp.opengl.util.gl2.GLUT;

import data_manager.data_manager_2;

import data_tools.copy_data;

import aldalin.decimal_format;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.glu.GLU;

/**
 * Acts as both the GL frame callback and the input listener, so the input handlers and display
 * share the camera fields directly.
 */
public class renderer_3d implements GLEventListener,KeyListener,MouseListener,MouseMotionListener,MouseWheelListener{
	
	/**
	 * Width over height of the drawing area, used by gluPerspective; it starts from the screen
	 * size and is replaced on each reshape.
	 */
	private double aspect ;
	
	/**
	 * GL objects kept from init; display and the drawing helpers use them, so init must run before
	 * the first display.
	 */
	private GL2 gl;
	private GLU glu ;
	private GLUT glut ;
	private GLAutoDrawable glDrawable ;
	
	private float obsZ=0.0f;
	private float obsX=1.0f;
	
	/**
	 * Rotation angles in degrees about the X and Z axes, changed by mouse drag and reset by a
	 * click or the R key.
	 */
	private float view_rotx =0.0f ;
	private float view_rotz =0.0f ;
	
	/**
	 * Pan offsets applied last in posiciona_observador, so they move the scene before it is
	 * rotated; arrow keys change them by 1 unit.
	 */
	private float x_trans = 0.0f ;
	private float y_trans = 0.0f ;
	
	/**
	 * Vertical field of view in degrees, set from the aspect in inicializar_variaveis and stepped
	 * by 5 by the mouse wheel.
	 */
	private float fovy ;
	private int width   ;
	private int height ;
	
	private float near = 1.0f ;
	private float far = 100.0f ;
	
	float thetaX=0.0f ;
	float thetaZ=0.0f ;
	
	private int oldMouseX ;
	private int oldMouseY ;
	
	/**
	 * Drawing helper rebuilt in every drawSystem call; saveScreenshot uses it, so it is null until
	 * the first frame has been drawn.
	 */
	private draw_system draw_3d ;
	
	/**
	 * Axis limits passed to draw_axis each frame.
	 */
	private double[][] coord_lim ;
	/**
	 * Factor that turns a normalized coordinate back into the value shown in the CG labels.
	 */
	private double max_coord ;
	private double escala ;
	
	private double temp_x = 0.0 ;
	
	/**
	 * Computed once per instance, when the field is initialized during construction.
	 */
	final float axis_length_ref = (float)new data_manager_2().get_axis_length_ref() ;
	
	private double t[] ;
	private double u_t[][] ;
	private int count = 0 ;
	
	/**
	 * One flag per drawable item, all false at first. Even indices mostly switch shapes and odd
	 * indices their labels (for example 6 box shapes, 7 box labels). Any index from 30 up makes
	 * set_component_visible throw ArrayIndexOutOfBoundsException.
	 */
	private boolean[] component_visible = new boolean[30] ; 
	
	/**
	 * Pending-screenshot flags, parallel to tipo_sim by index: flag i asks for an image saved
	 * under tipo_sim[i].
	 */
	private boolean[] image_to_save = new boolean[5] ;
	
	private String[] tipo_sim = {"calc_cg", "cargas_def", "calc_cg_def_manual", "calc_cg_def_auto","calc_enc"} ;
	
	private double[] coord_cg_normalized;
	private double[] coord_torque_estatico_normalized ;
	private double[] coord_torque_dinamico_normalized ;
	private double[][] coord_corp_normalized ;
	private double[][] coord_amrt_normalized;
	private double[][] coord_paralelepipedo_normalized ;
	private double[][] coord_cilindro_normalized ;
	private double[][] coord_tubo_normalized ;
	private double[][] coord_esfera_normalized;
	private double[][] coord_cone_normalized ;
	private double[][] coord_piramide_normalized ;
	private double[][] coord_prisma_normalized ;
	
	private double[][] coord_forca_normalized ;
	private double[][] coord_forca_senoidal_normalized ;
	private double[][] coord_esforco_rotativo_normalized ;
	
	private double[] is_analysis_point ;
	
	private double[][] delta_l_paralelepipedo_normalized ;
	private double[][] delta_l_cilindro_normalized ;
	private double[][] delta_l_tubo_normalized ;
	private double[][] delta_l_esfera_normalized;
	private double[][] delta_l_cone_normalized ;
	private double[][] delta_l_piramide_normalized ;
	private double[][] delta_l_prisma_normalized ;
	
	private double[][] direction_principal_rig ;
	private double[][] direction_forca ;
	private double[][] direction_forca_senoidal ;
	private double[][] direction_torque_dinamico ;
	private double[][] direction_esforco_rotativo ;
	private double[] direction_torque_estatico ;
	private double[] direction_peso ;
	
	private String[] name_corp ;
	private String[] name_paralelepipedo ;
	private String[] name_cilindro ;
	private String[] name_tubo ;
	private String[] name_esfera ;
	private String[] name_cone ;
	private String[] name_piramide ;
	private String[] name_prisma ;
	private String[] name_amrt ;
	private String[] name_forca_estatica ;
	private String[] name_forca_senoidal ;
	
	/**
	 * Prefixes for the three CG coordinate labels, used in axis order X, Y, Z.
	 */
	private String[] cg_label = {"X[mm]: ", "Y[mm]: " , "Z[mm]: "};
	
	private String[] index_principal_rig = {"p", "q", "r"} ;
	
	public renderer_3d(){
		inicializar_variaveis();
	}

	/**
	 * Screen-size example: 1920x1080 gives aspect 1.778, so atan(0.5625) is 29.36 degrees and fovy
	 * is 2.5 × 29.36 = 73.4 degrees. near and far replace the field initializers of 1 and 100.
	 */
	private void inicializar_variaveis() {
		width = Toolkit.getDefaultToolkit().getScreenSize().width;
		height = Toolkit.getDefaultToolkit().getScreenSize().height;
		// aspect starts from the whole screen size; reshape sets it from the canvas size.
		aspect = (float) width / (float) height;
		fovy = 2.5f * (float) Math.toDegrees(Math.atan(1.0 / aspect));
		near  = 0.1f ;
		far = 10000 ;
	}

	@Override
	public void init(GLAutoDrawable drawable) {
		// The drawable is kept so keyPressed can ask it to repaint.
		glDrawable = drawable;  
		gl = drawable.getGL().getGL2();
		glu = new GLU();
		glut = new GLUT();
		// White clear colour, so the frame background is white.
		gl.glClearColor(1f, 1f, 1f, 1f);
		((Component) drawable).addMouseListener(this);
		((Component) drawable).addMouseMotionListener(this);
		((Component) drawable).addMouseWheelListener(this);
		((Component) drawable).addKeyListener(this); // register for keyboard events
	}

	@Override
	public void display(GLAutoDrawable drawable) {
		
		// The depth buffer is cleared as well as the colour buffer, because
		// especifica_parametros_visualizacao turns on depth testing.
		gl.glClear(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();      
		// The projection is rebuilt every frame, so a fovy change from the wheel shows on the next
		// repaint without a reshape.
		especifica_parametros_visualizacao();
		posiciona_observador();
		gl.glColor3f(0f, 0f, 1f);
		drawSystem(drawable);
		// Runs after drawSystem, because draw_system is created there and the saved image should
		// hold the finished frame.
		saveScreenshot() ;
	}	
	
	/**
	 * Hands the current size to draw_system, then saves only the first flagged type and clears its
	 * flag. With flags 0 and 2 both set, one frame saves calc_cg and the next saves
	 * calc_cg_def_manual.
	 */
	private void saveScreenshot() {
		draw_3d.setDimensions(width, height) ;
		for (int i = 0; i < image_to_save.length; i++) {
			if(image_to_save[i]){
				draw_3d.saveScreenshot(tipo_sim[i]) ;
				image_to_save[i] = false ;
				break ;
			}
		}		
	}

	@Override
	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
		
		this.width = width ;
		this.height = height ;
		// A height of 0 makes this float division give Infinity, or NaN when the width is 0 too.
		aspect = (float) width / (float) height;
		
		GL2 gl = drawable.getGL().getGL2();
		GLU glu = new GLU();
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL2.GL_PROJECTION);
		gl.glLoadIdentity();
		glu.gluPerspective(fovy, aspect, near, far);
		gl.glMatrixMode(GL2.GL_MODELVIEW);

		// Leaves the modelview matrix active and reset, the state posiciona_observador expects.
		gl.glLoadIdentity();       // set to identity matrix
	}

	public void especifica_parametros_visualizacao() {
		gl.glMatrixMode(GL2.GL_PROJECTION);
		gl.glLoadIdentity();
		glu.gluPerspective(fovy, aspect, near, far);
		// Enabled every frame, so the depth test is active even if other GL state changed between
		// frames.
		gl.glEnable(GL2.GL_DEPTH_TEST);
	}

	public void displayChanged(GLAutoDrawable arg0, boolean modeChanged, boolean deviceChanged) {
	}

	/**
	 * The camera sits at (0, -10, 10) looking at the origin with Z up. Matrices apply to vertices
	 * in reverse call order: the pan comes first, then the Z rotation, then the X rotation, then
	 * the look-at. Dragging therefore turns the panned scene about the world origin.
	 */
	public void posiciona_observador() {
		gl.glMatrixMode(GL2.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glOrtho(-340, 300, 600, 600, near, far) ;
		glu.gluLookAt(0.0f, -10.0f, 10.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f) ;
		gl.glRotatef(view_rotx, 1.0f, 0.0f, 0.0f);
		gl.glRotatef(view_rotz, 0.0f, 0.0f, 1.0f);
		gl.glTranslatef(x_trans, y_trans, 0.0f) ;
	}
	
	/**
	 * Fixed draw order: axes and scale, shapes and CG, weight arrow, labels, dampers, then forces
	 * and torques. Items drawn later inherit the colour last set by draw_system.
	 */
	private void drawSystem(GLAutoDrawable drawable){
		draw_3d = new draw_system(gl, drawable) ;
		draw_3d.draw_axis(coord_lim) ;
		// The scale value is shown with one decimal, e.g. 12.345 becomes "12.3".
		draw_3d.draw_scale(new decimal_format().format(escala, "0.0")) ;
		draw_corp() ;
		draw_weight_direction() ;
		draw_legenda() ;
		draw_amortecedor() ;
		draw_forca();
		draw_forca_senoidal() ;
		draw_torque_estatico() ;
		draw_torque_dinamico() ;
		draw_esforco_rotativo() ;
		// Sends the queued GL commands to the driver before the screenshot step reads the frame.
		gl.glFlush();
	}
	
	/**
	 * Sets the pan from the first entry of the first two rows of the limits. A value above -0.1 is
	 * replaced: [0][0] = 0 gives x_trans -8, and [1][0] = 0.5 gives y_trans -4. A null argument
	 * leaves the pan unchanged.
	 */
	private void refresh_system_view(double[][] coord_lim2){
		if(coord_lim2 != null){
			x_trans = (float)coord_lim2[0][0] ;
	        y_trans = (float)coord_lim2[1][0] ;
	
			if(x_trans > -0.1){
				x_trans = -8.0f ;
			}
			if(y_trans > -0.1){
				y_trans = -4.0f ;
			}
		}
	}
	
	//*******************************************************************
	//INTERFACES DE USUARIO
	//*******************************************************************

	@Override
	public void mouseClicked(MouseEvent arg0) {
		// Resets rotation only, not pan or field of view, and asks for no repaint; the change
		// shows on the next display.
		view_rotx = 0 ;
		view_rotz = 0 ;
		obsZ = 0.0f ;
		obsX = 1.0f ;
	}

	@Override
	public void keyTyped(KeyEvent arg0) {

	}

	@Override
	public void keyPressed(KeyEvent e) {
		// Keys other than the four arrows and R change nothing, but they still trigger the repaint
		// below.
		switch (e.getKeyCode())	{
			case KeyEvent.VK_UP:
				y_trans+=1.0f ;
				break;
			case KeyEvent.VK_DOWN:
				y_trans-=1.0f ;
				break;
			case KeyEvent.VK_LEFT:
				x_trans-=1.0f ;
				break;
			case KeyEvent.VK_RIGHT:
				x_trans+=1.0f ;
				break;	
			// R clears rotation but keeps the pan offsets.
			case KeyEvent.VK_R:
				view_rotx = 0 ;
				view_rotz = 0 ;
				obsZ = 0.0f ;
				obsX = 1.0f ;
				break;
		}
		// Draws immediately on key press; glDrawable is set in init, so a key event before init
		// throws NullPointerException.
		glDrawable.display() ;
	}

	@Override
	public void keyReleased(KeyEvent arg0) {
		
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		int x = e.getX();
		int y = e.getY();
		Dimension size = e.getComponent().getSize();
		thetaX = 360.0f * ((float)(oldMouseY-y)/size.height);
		thetaZ = 360.0f * ((float)(x-oldMouseX)/size.width);
		// The anchor moves each event, so rotation builds up from small deltas; mousePressed sets
		// the first anchor, which stops a jump at drag start.
		oldMouseX = x;
		oldMouseY = y;
		view_rotx -= thetaX ;
		view_rotz += thetaZ ;
	}

	@Override
	public void mouseMoved(MouseEvent arg0) {
	}

	@Override
	public void mouseEntered(MouseEvent arg0) {
	}

	@Override
	public void mouseExited(MouseEvent arg0) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
		oldMouseX = e.getX();
		oldMouseY = e.getY();		
	}

	@Override
	public void mouseReleased(MouseEvent arg0) {
	}

	@Override
	public void dispose(GLAutoDrawable arg0) {
	}

	@Override
	public void mouseWheelMoved(MouseWheelEvent e) {
		// A positive rotation (wheel towards the user) widens the view; zero or negative narrows
		// it. The check comes before the step, so from 73.4 the upper stop is 128.4 and the lower
		// stop is 18.4. The new fovy shows on the next display.
		int notches = e.getWheelRotation();
        if (notches > 0) {
            if(fovy < 125)
            	fovy += 5;
        }else{
        	if(fovy > 20)
            	fovy -=5;
        }
	}

	/**
	 * Sets no colour, so these arrows take whatever colour the earlier drawing left. Row i of
	 * direction_forca pairs with row i of the coordinates, so it needs at least as many rows.
	 */
	private void draw_forca() {
		if(component_visible[4]){
			for(int i = 0; i <coord_forca_normalized.length;i++){
				draw_arrow (new copy_data().copy_line(coord_forca_normalized, i) , 
							new copy_data().copy_line(direction_forca,i)) ;
			}
		}
	}
	
	private void draw_forca_senoidal() {
		// The colour is set even when the item is hidden, which changes the colour later items
		// inherit.
		draw_3d.set_color(0.0f, 1.0f, 0.0f) ;
		if(component_visible[21]){
			for(int i = 0; i < coord_forca_senoidal_normalized.length;i++){
				draw_arrow(		new copy_data().copy_line(coord_forca_senoidal_normalized, i), 
							   	new copy_data().copy_line(direction_forca_senoidal,i)) ;
			}
		}
	}
	
	private void draw_torque_estatico() {
		draw_3d.set_color(0.0f, 0.0f, 1.0f) ;
	    // One double arrow at one point, unlike the dynamic torque loop below.
	    if(component_visible[23]){
	    	draw_3d.draw_double_arrow(coord_torque_estatico_normalized, direction_torque_estatico) ;
	    }
	}
	
	private void draw_torque_dinamico() {
		draw_3d.set_color(0.0f, 1.0f, 0.0f) ;
		if(component_visible[25]){
			// Every direction row is drawn from the same point, so several dynamic torques share
			// one origin.
			for(int i = 0 ; i < direction_torque_dinamico.length;i++){
		    	draw_3d.draw_double_arrow(coord_torque_dinamico_normalized,new copy_data().copy_line(direction_torque_dinamico,i)) ;
			}
		}
	}
	
	private void draw_esforco_rotativo() {
		draw_3d.set_color(0.0f, 0.5f, 0.5f) ;
		if(component_visible[29]){
			// The loop is bounded by the direction rows; the coordinate array needs at least as
			// many rows.
			for(int i = 0; i < direction_esforco_rotativo.length;i++){
		    	draw_3d.draw_arrow(new copy_data().copy_line(coord_esforco_rotativo_normalized, i) , 
		    					   new copy_data().copy_line(direction_esforco_rotativo,i)) ;
			}
		}
	}
	
	/**
	 * Each name array is indexed with its coordinate array, so it needs at least as many entries.
	 * Labels are moved off their shapes by fixed or size-based offsets so they do not sit inside
	 * the geometry.
	 */
	private void draw_legenda() {
	    if(component_visible[1]){
	    	for(int i = 0; i < coord_corp_normalized.length;i++){
	    		// Body labels sit 1.3 left of the cube and 0.3 above it.
	    		draw_3d.draw_string_1(name_corp[i], coord_corp_normalized[i][0] - 1.3 + 0, coord_corp_normalized[i][1] , coord_corp_normalized[i][2] + 0.3f) ;
	    	}
	    }	  
	    if(component_visible[7]){
	    	for(int i = 0; i< coord_paralelepipedo_normalized.length;i++){
	    		// Raised by the box's Z size so the label clears the top face.
	    		draw_3d.draw_string_1(name_paralelepipedo[i], coord_paralelepipedo_normalized[i][0] + 0 ,
	    				coord_paralelepipedo_normalized[i][1] , coord_paralelepipedo_normalized[i][2] + delta_l_paralelepipedo_normalized[i][2]) ; 		
	    	}
	    }
	    if(component_visible[9]){
	    	for(int i = 0; i < coord_cilindro_normalized.length; i++){
	    		// Shifted along X by the cylinder's second size entry.
	    		draw_3d.draw_string_1(name_cilindro[i], coord_cilindro_normalized[i][0] + 0 + delta_l_cilindro_normalized[i][1], 
	    				coord_cilindro_normalized[i][1] , coord_cilindro_normalized[i][2]) ; 		
	    	}
	    }
	    if(component_visible[11]){
	    	for(int i = 0; i < coord_tubo_normalized.length;i++){
	    		// Shifted along X by the tube's third size entry.
	    		draw_3d.draw_string_1(name_tubo[i], coord_tubo_normalized[i][0] + delta_l_tubo_normalized[i][2] + 0, 
	    				coord_tubo_normalized[i][1] , coord_tubo_normalized[i][2] + 0) ; 		    			    		
	    	}
	    }
	    if(component_visible[13]){
	    	for(int i = 0; i < coord_esfera_normalized.length;i++){
	    		// Shifted along X by the sphere's first size entry.
	    		draw_3d.draw_string_1(name_esfera[i], coord_esfera_normalized[i][0] + delta_l_esfera_normalized[i][0] + 0, 
	    				coord_esfera_normalized[i][1] , coord_esfera_normalized[i][2] + 0) ; 
	    	}
	    }
	    if(component_visible[15]){
	    	for(int i = 0; i < coord_cone_normalized.length;i++){
	    		draw_3d.draw_string_1(name_cone[i], coord_cone_normalized[i][0] + 0, 
	    				coord_cone_normalized[i][1] , coord_cone_normalized[i][2] + 0) ; 
	    	}
	    }
	    if(component_visible[17]){
	    	for(int i = 0; i < coord_piramide_normalized.length;i++){
	    		draw_3d.draw_string_1(name_piramide[i], coord_piramide_normalized[i][0] + 0, 
	    				coord_piramide_normalized[i][1] , coord_piramide_normalized[i][2] + 0) ; 
	    	}	    	
	    }
	    if(component_visible[19]){
	    	for(int i = 0; i < coord_prisma_normalized.length;i++){
	    		draw_3d.draw_string_1(name_prisma[i], coord_prisma_normalized[i][0] + 0, 
	    				coord_prisma_normalized[i][1] , coord_prisma_normalized[i][2] + 0) ; 
	    	}	    	
	    }
	    if(component_visible[5]){
	    	for(int i = 0; i < coord_forca_normalized.length;i++){
	    		draw_3d.draw_string_1(name_forca_estatica[i], coord_forca_normalized[i][0] + 0, 
	    				coord_forca_normalized[i][1] , coord_forca_normalized[i][2] + 0) ; 
	    	}
	    }
	    if(component_visible[22]){
	    	for(int i = 0; i < coord_forca_senoidal_normalized.length;i++){
	    		draw_3d.draw_string_1(name_forca_senoidal[i], coord_forca_senoidal_normalized[i][0] + 0, 
	    				coord_forca_senoidal_normalized[i][1] , coord_forca_senoidal_normalized[i][2] + 0) ; 
	    	}
	    }
	}	

	private void draw_weight_direction() {
		if(component_visible[27]){
			draw_3d.set_color(0.8f, 0.8f, 0.0f) ;
			// The weight arrow starts at the centre of gravity, so coord_cg_normalized must be set
			// before index 27 is made visible.
			draw_arrow(coord_cg_normalized,direction_peso) ;
		}
	}
	
	private void draw_corp(){
		if(component_visible[0]){
			// Each body is a cube at its normalized position; the other shape kinds pass whole
			// arrays to draw_system.
			for(int i = 0 ; i < coord_corp_normalized.length; i++ ){
				draw_3d.draw_cube(coord_corp_normalized[i][0], coord_corp_normalized[i][1], coord_corp_normalized[i][2]);			
			}
		}
	    if(component_visible[6])
	    	draw_3d.draw_paralelepipedo(coord_paralelepipedo_normalized, delta_l_paralelepipedo_normalized) ;
	    if(component_visible[8])
	       	draw_3d.draw_cilindro(coord_cilindro_normalized, delta_l_cilindro_normalized) ;
	    if(component_visible[10])
			draw_3d.draw_tubo(coord_tubo_normalized, delta_l_tubo_normalized)  ;
	    if(component_visible[12])
			draw_3d.draw_esfera(coord_esfera_normalized, delta_l_esfera_normalized)  ;
	    if(component_visible[14])
			draw_3d.draw_cone(coord_cone_normalized, delta_l_cone_normalized) ;
	    if(component_visible[16])
			draw_3d.draw_piramide(coord_piramide_normalized, delta_l_piramide_normalized) ;
	    if(component_visible[18])
			draw_3d.draw_prisma(coord_prisma_normalized, delta_l_prisma_normalized) ;
	    if(component_visible[20]){
	    	draw_3d.draw_sphere(coord_cg_normalized) ;
			// The "CG" tag and the coordinate lines sit 4 units off in Y and Z, and the leader
			// line below links them to the sphere.
			draw_3d.draw_string_2("CG", coord_cg_normalized[0], coord_cg_normalized[1]  + 4.0,  coord_cg_normalized[2] + 4.0) ; 
			for(int i = 0; i < cg_label.length;i++){
				// Each value is converted back from normalized form and stacked one unit lower per
				// axis. Example: normalized X 0.25 with max_coord 400 shows "X[mm]: 100.0" at
				// height z + 4, Y at z + 3, Z at z + 2.
				draw_3d.draw_string_2(cg_label[i] + new decimal_format().format((coord_cg_normalized[i]*max_coord),"0.0"), coord_cg_normalized[0] + 2.0, coord_cg_normalized[1] + 4.0, coord_cg_normalized[2] - i + 4.0) ;
			}
			draw_3d.draw_line(coord_cg_normalized[0],coord_cg_normalized[1],coord_cg_normalized[2], coord_cg_normalized[0] + 1.0, coord_cg_normalized[1]  + 4.0,  coord_cg_normalized[2] + 4.0) ;
	    } 
	}

	private void draw_amortecedor() {
		if(component_visible[2]){
			for(int i = 0; i < coord_amrt_normalized.length;i++){
				draw_3d.draw_spring(coord_amrt_normalized[i][0], coord_amrt_normalized[i][1], coord_amrt_normalized[i][2]) ;
				// Dampers are numbered from 1, matching the order of coord_amrt_normalized rows.
				draw_3d.draw_string_1(String.valueOf(i+1), coord_amrt_normalized[i][0] - 0.8, coord_amrt_normalized[i][1] , coord_amrt_normalized[i][2] + 1.0) ; 
			}
		}
	    if(component_visible[3]){
	    	for(int i = 0; i < coord_amrt_normalized.length;i++){
	    		// Names sit 0.3 right of the spring, on the side opposite its number, which is 0.8
	    		// left.
	    		draw_3d.draw_string_1(name_amrt[i], coord_amrt_normalized[i][0] + 0.3, coord_amrt_normalized[i][1] , coord_amrt_normalized[i][2] + 0) ;
	    	}
	    }
	}	
	
	private void draw_arrow(double[] coord, double[] direction){
		draw_3d.draw_arrow(coord, direction) ;
	}
	
	private void draw_spring2 (double[] coord, double[] direction,String index){
		draw_3d.draw_spring2(coord, direction,index) ;
	}

	/**
	 * This setter and those below store the caller's array itself, so later changes by the caller
	 * show on the next frame.
	 */
	public void setCoord_corp_normalized(double[][] coord_corp_normalized) {
		this.coord_corp_normalized = coord_corp_normalized;
	}

	public void set_component_visible(int index, boolean t) {
		this.component_visible[index] = t;
	}

	public void setCoord_cg_normalized(double[] coord_cg_normalized) {
		this.coord_cg_normalized = coord_cg_normalized;
	}

	public void setName_corp(String[] corp_name) {
		this.name_corp = corp_name;
	}

	public void setName_paralelepipedo(String[] name_paralelepipedo) {
		this.name_paralelepipedo = name_paralelepipedo;
	}

	public void setName_cilindro(String[] name_cilindro) {
		this.name_cilindro = name_cilindro;
	}

	public void setName_tubo(String[] name_tubo) {
		this.name_tubo = name_tubo;
	}

	public void setName_esfera(String[] name_esfera) {
		this.name_esfera = name_esfera;
	}

	public void setName_cone(String[] name_cone) {
		this.name_cone = name_cone;
	}

	public void setName_piramide(String[] name_piramide) {
		this.name_piramide = name_piramide;
	}

	public void setName_prisma(String[] name_prisma) {
		this.name_prisma = name_prisma;
	}

	public void setAmrt_name(String[] amrt_name) {
		this.name_amrt = amrt_name;
	}

	public void setName_forca_estatica(String[] name_forca_estatica) {
		this.name_forca_estatica = name_forca_estatica;
	}

	public void setName_forca_senoidal(String[] name_forca_senoidal) {
		this.name_forca_senoidal = name_forca_senoidal;
	}

	public void setDelta_l_paralelepipedo_normalized(double[][] delta_l_paralelepipedo_normalized) {
		this.delta_l_paralelepipedo_normalized = delta_l_paralelepipedo_normalized;
	}

	public void setCoord_paralelepipedo_normalized(double[][] coord_paralelepipedo_normalized) {
		this.coord_paralelepipedo_normalized = coord_paralelepipedo_normalized;
	}
	
	public void setDelta_l_cilindro_normalized(double[][] delta_l_cilindro_normalized) {
		this.delta_l_cilindro_normalized = delta_l_cilindro_normalized;
	}
	
	public void setCoord_cilindro_normalized(double[][] coord_cilindro_normalized) {
		this.coord_cilindro_normalized = coord_cilindro_normalized;
	}
	
	public void setDelta_l_tubo_normalized(double[][] delta_l_tubo_normalized) {
		this.delta_l_tubo_normalized = delta_l_tubo_normalized;
	}

	public void setCoord_tubo_normalized(double[][] coord_tubo_normalized) {
		this.coord_tubo_normalized = coord_tubo_normalized;
	}

	public void setDelta_l_esfera_normalized(double[][] delta_l_esfera_normalized) {
		this.delta_l_esfera_normalized = delta_l_esfera_normalized;
	}

	public void setCoord_esfera_normalized(double[][] coord_esfera_normalized) {
		this.coord_esfera_normalized = coord_esfera_normalized;
	}

	public void setDelta_l_cone_normalized(double[][] delta_l_cone_normalized) {
		this.delta_l_cone_normalized = delta_l_cone_normalized;
	}

	public void setCoord_cone_normalized(double[][] coord_cone_normalized) {
		this.coord_cone_normalized = coord_cone_normalized;
	}

	public void setDelta_l_piramide_normalized(double[][] delta_l_piramide_normalized) {
		this.delta_l_piramide_normalized = delta_l_piramide_normalized;
	}

	public void setCoord_piramide_normalized(double[][] coord_piramide_normalized) {
		this.coord_piramide_normalized = coord_piramide_normalized;
	}

	public void setDelta_l_prisma_normalized(double[][] delta_l_prisma_normalized) {
		this.delta_l_prisma_normalized = delta_l_prisma_normalized;
	}

	public void setCoord_prisma_normalized(double[][] coord_prisma_normalized) {
		this.coord_prisma_normalized = coord_prisma_normalized;
	}

	public void setCoord_amrt_normalized(double[][] coord_amrt_normalized) {
		this.coord_amrt_normalized = coord_amrt_normalized;
	}	
	
	public void setCoord_forca_normalized(double[][] coord_forca_normalized) {
		this.coord_forca_normalized = coord_forca_normalized;
	}

	public void setDirection_principal_rig(double[][] direction_principal_rig) {
		this.direction_principal_rig = direction_principal_rig;
	}

	public void setDirection_forca(double[][] direction_forca) {
		this.direction_forca = direction_forca;
	}

	public void setCoord_forca_senoidal_normalized(double[][] coord_forca_senoidal_normalized) {
		this.coord_forca_senoidal_normalized = coord_forca_senoidal_normalized;
	}
	
	public void setDirection_forca_senoidal(double[][] direction_forca_senoidal) {
		this.direction_forca_senoidal = direction_forca_senoidal;
	}
	
	public void setCoord_torque_estatico_normalized(double[] coord_torque_estatico_normalized) {
		this.coord_torque_estatico_normalized = coord_torque_estatico_normalized;
	}
	
	public void setCoord_torque_dinamico_normalized(double[] coord_torque_dinamico_normalized) {
		this.coord_torque_dinamico_normalized = coord_torque_dinamico_normalized;
	}

	public void setDirection_torque_estatico(double[] direction_torque_estatico) {
		this.direction_torque_estatico = direction_torque_estatico;
	}
	
	public void setDirection_torque_dinamico(double[][] direction_torque_dinamico) {
		this.direction_torque_dinamico = direction_torque_dinamico;
	}

	public void setDirection_peso(double[] direction_peso) {
		this.direction_peso = direction_peso;
	}
	
	public void setCoord_esforco_rotativo_normalized(double[][] coord_esforco_rotativo_normalized) {
		this.coord_esforco_rotativo_normalized = coord_esforco_rotativo_normalized;
	}
	
	public void setDirection_esforco_rotativo(double[][] direction_esforco_rotativo) {
		this.direction_esforco_rotativo = direction_esforco_rotativo;
	}
	
	public void setIs_analysis_point(double[] is_analysis_point) {
		this.is_analysis_point = is_analysis_point;
	}

	public void setCoord_lim(double[][] coord_lim) {
		this.coord_lim = coord_lim;
	}

	public void set_max_coord(double max_coord) {
		this.max_coord = max_coord ;
	}

	public void setEscala(double escala) {
		this.escala = escala ;
	}

	public GLAutoDrawable getGlDrawable() {
		return glDrawable;
	}

	/**
	 * Returns the live flag array, so callers can read or set pending screenshots directly.
	 */
	public boolean[] getImage_to_save() {
		return image_to_save;
	}

	/**
	 * Flags the first type whose name matches; unknown names are ignored. The image is saved on
	 * the next display call, which this method does not trigger.
	 */
	public void setImage_to_save(String tipo_sim) {
		for(int i = 0 ; i < this.tipo_sim.length; i++){
			if(this.tipo_sim[i].equals(tipo_sim)){
				image_to_save[i] = true ;
				break ;
			}
		}
	}	
}
