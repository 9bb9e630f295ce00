package graphics_3d;

import com.jogamp.opengl.util.awt.Screenshot;
import com.jogamp.opengl.util.gl2.GLUT;

import data_manager.data_manager_2;

import java.awt.image.BufferedImage;

import javax.media.opengl.GL;
import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;

import math.math_function;

public class draw_system {
	private GL2 gl;                          
	private GLUT glut = new GLUT();                      
	private GLAutoDrawable drawable;       
	private float axis_length_ref, x_axis, y_axis, z_axis;
	private float x_axis_i, x_axis_f, y_axis_i, y_axis_f, z_axis_i, z_axis_f;
	private float delta_s = 0.2f;          
	private float delta_x, delta_y, delta_z ;
	private double[][] coord_lim = (new math_function()).zeros(3, 2);         //domínio máximo do eixos coordenados [xi x_f; yi yf; zi zf]
	private int num_div ; 								 //numero de divisões do eixos coordenados [-x +x; -y +y; -z +z]
	private int width = 800, height = 600;
	private double[][] coord_spiral;                          //coordenadas do molola gerada por draw_spring
	private int n_grid  = 35;                                 //numero de linhas de referência para desenho da grade
	private float length_line_grid = (float)n_grid;        //comprimento da linha de referência
	private float[] color_temp = {0.0f, 0.0f, 0.0f, 1.0f};    //variável temporária para a cor dos desenhos
	private float[] mambient = {10.0f, 0.0f, 0.0f, 0.0f};     
	private float[] mdiffuse = {10.0f, 0.0f, 0.0f, 0.0f}; 
	private float[] mspecular = {10.0f, 0.0f, 0.0f, 0.0f}; 
	private float[] especularidade;                  //é a intensidade máxima de reflexão da superfície
    private float[] light_position;               //define a posição da luz 
	private float mshine = 60.0f;             //refere-se ao expoente reflexivo (g) (shininess) do material e afeta o tamanho do destaque (highlight), é um valor específico para o material e é usado para calcular o termo speculariedade.
	private boolean is_double_arrow = false;
	private double[] base_direction = {0.0, 0.0, 1.0};
	
	//construtor
	public draw_system(GL2 gl, GLAutoDrawable drawable){
		this.gl = gl;
		this.drawable = drawable;
		
		
		//pega a constante axis_length_ref para normalizar o tamanho proporcionalmente ao dominio dos eixos coordenados
	    axis_length_ref = (float)(new data_manager_2()).get_axis_length_ref();
		x_axis = axis_length_ref * 3.0f;     //determina o dominio do eixo X
		y_axis = axis_length_ref * 3.0f;     //determina o dominio do eixo Y
		z_axis = axis_length_ref * 1.0f;     //determina o dominio do eixo Z
		
		
		//obtém o número de divisões para todos os eixos coordenados
        num_div = (new data_manager_2()).getNum_div();
        
		
		
		//Obtém o tamanho do delta de cada eixo
		delta_x = x_axis/num_div;
		// These divisions are in float, so a zero num_div gives infinite deltas rather than an
		// exception.
		delta_y = y_axis/num_div;
		delta_z = z_axis/num_div;
		
		
	}
	
	
	
	//pega os limites (máximo e mínimo) dos eixos coordenados
	public void draw_axis(double[][] coord_lim_line){
		gl.glPushMatrix();
		color_temp[0] = 0.0f;
		color_temp[1] = 0.0f;
		color_temp[2] = 0.0f;
		material(drawable, color_temp);
		
		//ajusta o limite superior dos eixos quando for menor que 1
		if(coord_lim_line != null){
			// coord_lim keeps the caller's array, and the loop below rewrites its upper limits in
			// place, so the caller sees the change. Example: a row {-2, 0.5} becomes {-2, 3}. With
			// null the previous limits stay, which are all zero on the first call.
			coord_lim = coord_lim_line;
			for(int i = 0; i < coord_lim_line.length; i++){
				if(coord_lim_line[i][1] < 1)
					coord_lim_line[i][1] = 3;
			}
		}
		
		//pega os extremo do domínio dos eixos
        x_axis_i = (float)(coord_lim[0][0]);
        // X and Y extend one division past the upper limit and Z does not; the labels and arrow
        // tips are placed from these end values.
        x_axis_f = (float)(coord_lim[0][1]) + delta_x;
        y_axis_i = (float)(coord_lim[1][0]);
        y_axis_f = (float)(coord_lim[1][1]) + delta_y;
        z_axis_i = (float)(coord_lim[2][0]);
        z_axis_f = (float)(coord_lim[2][1]);
		
		
		//eixo X: desenha o eixo coordenado
		gl.glBegin(GL2.GL_LINES);
    		gl.glVertex3f(x_axis_i,    0,    0);
    		gl.glVertex3f(x_axis_f, 0,    0);
		gl.glEnd();
		
		//eixo Y: desenha o eixo coordenado
		gl.glBegin(GL2.GL_LINES);
    		gl.glVertex3f(0, y_axis_i,    0);
    		gl.glVertex3f(0, y_axis_f, 0);
		gl.glEnd();
		
		
		//eixo Z: desenha o eixo coordenado
		gl.glBegin(GL2.GL_LINES);
		   gl.glVertex3f(0, 0, z_axis_i);
		   gl.glVertex3f(0, 0, z_axis_f);
		gl.glEnd();
		
		
		//escreve os strings no eixo X e Y
		gl.glPopMatrix();
    	gl.glPushMatrix();
			gl.glTranslated(x_axis_f + delta_s,    0, 0);
			draw_string("X", 0, 0, 1);
			// Undoes the X offset and moves to the Y label in one translate, inside the same
			// push/pop.
			gl.glTranslated(- (x_axis_f + delta_s), y_axis_f + delta_s, 0);
			draw_string("Y", 0, 0, 1);
		gl.glPopMatrix();
		
		//escreve o string no eixo Z
		gl.glTranslatef(0, 0, z_axis_f + delta_s);
		draw_string("Z", 0, 0, 1);
		// Reverses the Z label translation by hand, so the matrix afterwards matches the one
		// before it.
		gl.glTranslatef(0, 0, -(z_axis_f + delta_s));
		
		
		//desenha as linhas de refência nos eixos coordenados
		for(int i = -num_div; i < num_div + 1; i++){
			// The strict comparisons skip ticks lying exactly on an end. Example: axis_length_ref
			// 2 and num_div 6 give delta_x 1; with X limits [-2, 3] the axis ends at 4 and ticks
			// fall at -1, 0, 1, 2 and 3.
			if(i*delta_x > x_axis_i && i*delta_x < x_axis_f){
				//eixo X
				gl.glBegin(GL.GL_LINES);
					gl.glVertex3f(i*delta_x, 0, -0.3f);
					gl.glVertex3f(i*delta_x, 0, 0.3f);
				gl.glEnd();
			}
			
			if(i*delta_y > y_axis_i && i*delta_y < y_axis_f){
				//eixo Y
				gl.glBegin(GL.GL_LINES);
					gl.glVertex3f(-0.15f, i*delta_y, 0);
					gl.glVertex3f(+0.15f, i*delta_y, 0);
				gl.glEnd();
			}
			
			if(i*delta_z > z_axis_i && i*delta_z < z_axis_f){
				//eixo Z
				gl.glBegin(GL.GL_LINES);
					gl.glVertex3f(-0.15f, 0, i*delta_z);
					gl.glVertex3f(+0.15f, 0, i*delta_z);
				gl.glEnd();
			}
		}
		
		//desenha as setas nos eixos X, Y e Z
		//--------------------------------------------
		// ponta da seta = Z
		color_temp[0] = 1.0f; 
		// Each arrow color builds on the entries left by the one before: Z sets only channel 0, X
		// clears 0 and sets 1, Y clears 1 and sets 2. Channels 1 and 2 were cleared for the axis
		// lines, so the Z tip is red.
		material(drawable, color_temp);
		gl.glPushMatrix();
			gl.glTranslatef(0, 0, z_axis_f);
			glut.glutSolidCone(0.1, 0.3, 40, 40);
		gl.glPopMatrix();
		
		
		//--------------------------------------------
		gl.glPushMatrix();
			color_temp[0] = 0.0f;
			color_temp[1] = 1.0f;
			material(drawable, color_temp);
			
			//ponta de seta = X
			gl.glTranslatef(x_axis_f, 0, 0.05f);
			// glutSolidCone points along local +Z; 90° about Y turns it to +X.
			gl.glRotatef(90.0f, 0, 1, 0);
			glut.glutSolidCone(0.1, 0.3, 40, 40);

		gl.glPopMatrix();
		
		//--------------------------------------------
		gl.glPushMatrix();
			color_temp[1] = 0.0f;
			color_temp[2] = 1.0f;
			material(drawable, color_temp);
			
			//ponta de seta = Y
			gl.glTranslatef(0, y_axis_f, 0.05f);
			// -90° about X turns local +Z to +Y.
			gl.glRotatef(-90.0f, 1, 0, 0);
			glut.glutSolidCone(0.1, 0.3, 40, 40);

		gl.glPopMatrix();
	}
	
	
	//desenha grades do sistema coordenado
	public void draw_grid(){
		//seta as propriedades do material das linhas a serem desenhadas
		color_temp[0] = 0.0f;
		color_temp[1] = 0.0f;
		color_temp[2] = 0.0f;
		material(drawable, color_temp);
		
		//desenha as linhas
		for(int i = -n_grid; i <= n_grid; i++){
			// There are 71 lines each way at unit spacing. length_line_grid equals n_grid, so the
			// grid is a square from -35 to 35.
			gl.glBegin(GL.GL_LINES);
				gl.glVertex3f(-length_line_grid, i, 0);
				gl.glVertex3f(length_line_grid, i, 0);
			gl.glEnd();
			
			gl.glBegin(GL.GL_LINES);
				gl.glVertex3f(i, -length_line_grid, 0);
				gl.glVertex3f(i, length_line_grid, 0);
			gl.glEnd();
		}
	}
	
	//desenha o plano que compõe a base dos eixos coordenados
	public void draw_ground(){
		
    	// getRGB maps 0–255 to 0–1, so 202 becomes about 0.79 and 115 about 0.45, while alpha 0.4
    	// passes through unchanged.
    	material_2(this.drawable, getRGB(202.0f, 115.0f, 0.0f, 0.4f));
    	// The half side equals x_axis, so the ground covers ±3·axis_length_ref.
    	float x = axis_length_ref*3;
    	float y = axis_length_ref*3;
    	float z = 0.0f;
		
		gl.glBegin(GL2.GL_POLYGON);
		// The normal set once before the vertices applies to all four and faces +Z for lighting.
		gl.glNormal3f(0, 0, 1);
		gl.glVertex3f(-x, -y, z);
		gl.glVertex3f(-x, y, z);
		gl.glVertex3f(x, y, z);
		gl.glVertex3f(x, -y, z);
		gl.glEnd();	
	}
	
	 //função que retorna o vetor normal de um ponto com coordenadas theta e fi
	 public float[] getNormal(float Z_angle, float X_angle){
		// y is taken as the non-negative root.
		float z = (float)Math.cos(Math.toRadians(Z_angle));
	    float x = (float)Math.cos(Math.toRadians(X_angle))*(float)Math.sin(Math.toRadians(Z_angle));
	    float y = (float)Math.sqrt(1 - x*x - z*z); 
	    
	    return new float[]{x, y, z};  
	 }

	//desenha o elemento 
	public void draw_element(String element_type){
		color_temp[0] = 0; 
		color_temp[1] = 0.2f;
		color_temp[2] = 0.5f;
		
		material(drawable);
		
		// Only "paralelepipedo" draws anything; calling equals on the literal makes null a no-op.
		// The cube has side 5 and is centered at (5, 2, 5).
		if("paralelepipedo".equals(element_type)){
			gl.glPushMatrix();
			gl.glTranslated(5.0, 2.0, 5.0);
			glut.glutSolidCube(5);
			gl.glPopMatrix();
		}
	}
	
	
	//desenha uma linha no eixo Y ou Z
	public void draw_rect(double[] side_size, double[] cg_coord) {
		
		double delta_y = side_size[0]/2;
		double delta_z = side_size[1]/2;
		
		double x = cg_coord[0];
		double y = cg_coord[1];
		double z = cg_coord[2];
	
		// Only one edge is drawn: the line at y minus half of side_size[0], spanning z ± half of
		// side_size[1].
		draw_line( x, y - delta_y, z - delta_z,     
	               x, y - delta_y, z + delta_z  ); 
		
	
	}
	
	//desenha uma linha entre dois pontos
	public void draw_line(double x_i, double y_i, double z_i, double x_f, double y_f, double z_f){
		gl.glBegin(GL.GL_LINES);
			gl.glVertex3d(x_i, y_i, z_i);
			gl.glVertex3d(x_f, y_f, z_f);
		gl.glEnd();
	}
			
	//desenha esfera 
	public void draw_sphere(double[] coord_cg) {
		material_2(drawable, new float[]{1, 0, 0, 0.55f});
		gl.glPushMatrix();
		gl.glTranslated(coord_cg[0], coord_cg[1], coord_cg[2]);
		glut.glutSolidSphere(0.17, 20, 20);
		gl.glPopMatrix();
	}
	
	//desenha uma esfera nas coordenadas (x, y, z)
	public void draw_sphere(double x, double y, double z){
		//atribui a cor padrão desse elemento
		color_temp[0] = 0;
    	color_temp[1] = 0.4f;
    	color_temp[2] = 0.5f;
    	material(drawable);
    	gl.glPushMatrix();
	    	gl.glTranslated(x, y, z);
	    	glut.glutSolidSphere(0.17, 20, 20);
		gl.glPopMatrix();
    	
	}
	
	
	//método que desenha seta dupla
	//coord -> origem da seta (definida a partir da origem do eixo global também definido dentro deste método, será só somar com a posição)
	//direction -> vetor que define a direção, o sentido e o tamanho da seta
	public void draw_double_arrow(double[] coord, double[] direction){
		// The flag is read only by draw_arrow and is reset right after, so plain draw_arrow calls
		// draw a single tip.
		is_double_arrow = true;
		draw_arrow(coord, direction);
		is_double_arrow = false;
	}
	
	//método que desenha mola
	//coord -> origem da mola
	//direction -> vetor que define a direção e sentido da mola
	//index -> texto associado à mola
	public void draw_spring2(double[] coord, double[] direction, String index){
		double theta_z = Math.toDegrees(Math.atan2(direction[1], direction[0]));
		double theta_y = Math.toDegrees(Math.atan2(direction[2], Math.sqrt(Math.pow(direction[0], 2) + Math.pow(direction[1], 2))));
		
	
		gl.glPushMatrix();
		
			gl.glTranslated(coord[0], coord[1], coord[2]);
			gl.glTranslated(-direction[0], -direction[1], -direction[2]);
			gl.glRotated(90, 0, 1, 0);
			gl.glRotated(-theta_z, 1, 0, 0);
			gl.glRotated(-theta_y, 0, 1, 0);
			gl.glPushMatrix();
						
			
			
			int s = 100;
			double angle = 0;
			double step = 0.01;
			double rev = 10.0;
			double radius = 0.2;
			// coord_spiral is replaced on every call and holds only the last spring drawn.
			this.coord_spiral = new double[s][3];
			
			//seta a cor de preenchimento do quadrado do spring
			this.color_temp[0] = 0;
			this.color_temp[1] = 0.9f;
			this.color_temp[2] = 0.7f;
			this.material(this.drawable, this.color_temp);
			
			//desenha o quadrado do spring
			gl.glPushMatrix();
				gl.glScaled(0.5, 0.5, 0.1);
				this.glut.glutSolidCube(1);
			gl.glPopMatrix();
			
			
			//seta a cor da linha a ser desenhada (espiral)
			this.color_temp[0] = 0;
			this.color_temp[1] = 1;
			this.color_temp[2] = 0;
			this.material(this.drawable, this.color_temp);
			
			//desenha a espiral
			gl.glBegin(GL2.GL_LINE_STRIP);
	        for(int i = 0; i < s; i++){
		    	  // 100 points over 10 turns give 10 points per turn, 36° apart, each rising 0.01,
		    	  // about 0.99 in total.
		    	  angle = i*2*Math.PI*rev/s;
		   
		    	  this.coord_spiral[i][0] = radius*Math.cos(angle);
		    	  this.coord_spiral[i][1] = radius*Math.sin(angle);
		    	  this.coord_spiral[i][2] = i*step;
		    	  
		    	            	  
		    	  gl.glVertex3d(coord_spiral[i][0], coord_spiral[i][1], coord_spiral[i][2]);
				}
			gl.glEnd();
			
			this.draw_string(index, 0, 0, 2);
			
			gl.glPopMatrix();

		gl.glPopMatrix();
	}
	
	//método que desenha seta
	//coord -> origem da seta (definida a partir da origem do eixo global também definido dentro deste método, será só somar com a posição)
	//direction -> vetor que define a direção, o sentido e o tamanho da seta
	public void draw_arrow(double[] coord, double[] direction){
		material_2(this.drawable, this.getRGB(0, 0, 255f, 0.4f));
		double theta_z = Math.toDegrees(Math.atan2(direction[1], direction[0]));
		double theta_y = Math.toDegrees(Math.atan2(direction[2], Math.sqrt(Math.pow(direction[0], 2) + Math.pow(direction[1], 2))));
	
		double size = (new math_function()).norm(direction);
	
		gl.glPushMatrix();
			
			gl.glTranslated(coord[0], coord[1], coord[2]);
			// The base is placed at coord minus direction, so the arrow runs toward coord along
			// the rotated local +Z.
			gl.glTranslated(-direction[0], -direction[1], -direction[2]);
			gl.glRotated(90, 0, 1, 0);
			gl.glRotated(-theta_z, 1, 0, 0);
			gl.glRotated(-theta_y, 0, 1, 0);

			// Body and tip together span size. For a direction of length 2 the cylinder is 1.7
			// long and the cone 0.3.
			double cone_heigth = 0.3D;
			
			//desenha corpo da seta
			glut.glutSolidCylinder(0.1, size-cone_heigth, 20, 20);
			gl.glTranslated(0, 0, size-cone_heigth);
			
			//desenha ponta da seta
			glut.glutSolidCone(0.18, cone_heigth, 20, 20);
			
			
			//ponta simétria
			if(is_double_arrow){
				// Steps back one cone height and draws a second cone with the same orientation,
				// just below the first tip.
				gl.glTranslated(0, 0, - 0.3D);
				glut.glutSolidCone(0.18, cone_heigth, 20, 20);
			}
		gl.glPopMatrix();
	}
	
	//desenha cubo em coordenada x,y,z
	public void draw_cube( double x, double y, double z ){
		material_2(this.drawable, new float[]{0, 1, 0, 0.55f});
		gl.glPushMatrix();
			gl.glTranslated(x, y, z);
			// Scaling the unit cube gives a side of 0.5.
			gl.glScaled(0.5, 0.5, 0.5);
			glut.glutSolidCube(1);
		gl.glPopMatrix();
	}
	
	//desenha elemento paralelepido em coordenada x,y,z
	public void draw_paralelepipedo(double[][] coord, double[][] delta_l){
		color_temp[0] = 0.6f; 
		color_temp[1] = 0.4f;
		color_temp[2] = 0.7f;
		material(drawable);

		for(int i = 0; i < coord.length; i++){

			gl.glPushMatrix();
				gl.glTranslated(coord[i][0], coord[i][1], coord[i][2]);
				gl.glScaled(delta_l[i][0], delta_l[i][1], delta_l[i][2]);
				glut.glutSolidCube(1);
			gl.glPopMatrix();
		}
	}
	
	//desenha elemento cilindro em coordenada x,y,z
	public void draw_cilindro(double[][] coord, double[][] delta_l){
		color_temp[0] = 0.6f; 
		color_temp[1] = 0.5f;
		color_temp[2] = 0.8f;
		material(drawable);

		// delta_l[i] holds {length, diameter, axis}; the cylinder grows from its base, so each
		// case offsets coord by half the length to center it.
		for(int i = 0; i < coord.length; i++){

			gl.glPushMatrix();
				//posiciona a partir da base do cilindro
				//é importante posicionar a partir da base parque o glutSolidCylinder, por padrão, posiciona o sistema de coordenadas locais a partir da base
				if(delta_l[i][2] == 0)
					gl.glTranslated(coord[i][0] - delta_l[i][0]/2, coord[i][1], coord[i][2]);
				else if(delta_l[i][2] == 1)
					gl.glTranslated(coord[i][0], coord[i][1] + delta_l[i][0]/2, coord[i][2]);
				else if(delta_l[i][2] == 2)
					gl.glTranslated(coord[i][0], coord[i][1], coord[i][2] - delta_l[i][0]/2);
				
				//rotaciona de acordo com os casos
				if(delta_l[i][2] == 0)
					gl.glRotated(90, 0, 1, 0);
				// 90° about X sends local +Z to -Y, which is why the Y case shifts by +half the
				// length. An axis value other than 0, 1 or 2 gets neither shift nor rotation.
				if(delta_l[i][2] == 1)
				    gl.glRotated(90, 1, 0, 0);
				
				
				glut.glutSolidCylinder(delta_l[i][1]/2, delta_l[i][0],  20, 20);
				
			gl.glPopMatrix();
		}
	}
	
	
	//desenha elemento piramide em coordenada x,y,z
	public void draw_piramide(double[][] coord, double[][] delta_l){
		color_temp[0] = 0.2f; 
		color_temp[1] = 0.3f;
		color_temp[2] = 0.8f;
		material(drawable);

		for(int i = 0; i < coord.length; i++){
			gl.glPushMatrix();
				// Shifts by half of each size before the orientation rotation. delta_l[i][3] picks
				// the rotation, and 2 or any other value leaves the pyramid unrotated.
				gl.glTranslated(coord[i][0] - delta_l[i][0]/2, coord[i][1] - delta_l[i][1]/2, coord[i][2] - delta_l[i][2]/2);
				
				if(delta_l[i][3] == 0)
					gl.glRotated(90, 0, 1, 0);
				if(delta_l[i][3] == 1)
				    gl.glRotated(90, 1, 0, 0);
				
				solid_piramide(delta_l[i][0], delta_l[i][1], delta_l[i][2]);
				
			gl.glPopMatrix();
		}
	}
	
	//desenha uma piramide no seu eixo Z
	//dx e dz são os tamanhos da base
	public void solid_piramide(double dx, double dy, double dz){


		gl.glPushMatrix();
			gl.glRotated(90, 1, 0, 0);
			//base superior
			
			gl.glBegin(GL2.GL_TRIANGLE_FAN);
			    // Apex at height dy, corners at ±dx and ±dz, so the base measures 2dx by 2dz. The
			    // fan repeats the first corner to close the fourth side.
			    gl.glVertex3d(0, dy, 0);
				gl.glVertex3d(-dx, 0, dz);
				gl.glVertex3d(dx, 0, dz);
				gl.glVertex3d(dx, 0,-dz);
				gl.glVertex3d(-dx,0,-dz);
				gl.glVertex3d(-dx,0,+dz);
			gl.glEnd();
			
			
			
			//base inferior
			gl.glBegin(GL2.GL_TRIANGLE_FAN);
				// The same corners fanned from the base center close the bottom.
				gl.glVertex3d(0, 0, 0);
				gl.glVertex3d(-dx, 0, dz);
				gl.glVertex3d(dx, 0, dz);
				gl.glVertex3d(dx, 0,-dz);
				gl.glVertex3d(-dx,0,-dz);
				gl.glVertex3d(-dx,0,+dz);
			gl.glEnd();
			
			
			
			
		gl.glPopMatrix();
		
	}
	
	//desenha um tubo com as superfícies interna e externa
	private void solid_tube(double comprimento, double raio_int, double raio_ext){
		double resolution = 0.1D;
		
		//cilindro interno
		gl.glBegin(GL2.GL_QUAD_STRIP);
		// Running one step past 2π closes the strip over the seam; a step of 0.1 gives about 64
		// vertex pairs.
		for(double i = 0; i <= 3.141592653589793D*2.0D + resolution; i+=resolution){
			gl.glVertex3d(raio_int*Math.cos(i), 0, raio_int*Math.sin(i));
			gl.glVertex3d(raio_int*Math.cos(i), comprimento, raio_int*Math.sin(i));  
		}
		gl.glEnd();
		
		
		//cilindro externo
		gl.glBegin(GL2.GL_QUAD_STRIP);
		for(double i = 0; i <= 3.141592653589793D*2.0D + resolution; i+=resolution){
			gl.glVertex3d(raio_ext*Math.cos(i), 0, raio_ext*Math.sin(i));
			gl.glVertex3d(raio_ext*Math.cos(i), comprimento, raio_ext*Math.sin(i));  
		}
		gl.glEnd();
		
	
	}
	
	//desenha elemento prisma em coordenada x,y,z
	public void draw_prisma(double[][] coord, double[][] delta_l){
		double dx = 0, dy = 0, dz = 0;
		color_temp[0] = 0.0f; 
		color_temp[1] = 0.0f;
		color_temp[2] = 0.9f;
	
		material(drawable);
		for(int i = 0; i < coord.length; i++){
			gl.glPushMatrix();
			gl.glTranslated(coord[i][0], coord[i][1], coord[i][2]);
			
			dz = delta_l[i][0];
			
			if(delta_l[i][3] == 0){
				dx = delta_l[i][2];
				dy = delta_l[i][1];
				// A right triangle with legs a and b has its centroid at a/3 and b/3 from the
				// right-angle corner, so these thirds center the cross-section on coord, while the
				// length is centered by half.
				gl.glTranslated(-delta_l[i][0]/2, -delta_l[i][1]/3, -delta_l[i][2]/3);
			}else if(delta_l[i][3] == 1){
				gl.glRotated(-90.0, 0, 0, 1);
				dx = delta_l[i][2];
				dy = delta_l[i][1];
				gl.glTranslated(-delta_l[i][0]/2, -delta_l[i][1]/3, -delta_l[i][2]/3);
			}else if(delta_l[i][3] == 2){
				gl.glRotated(90.0, 0, 1, 0);
				dx = delta_l[i][1];
				dy = delta_l[i][2];
				gl.glTranslated(-delta_l[i][0]/2, -delta_l[i][2]/3, -delta_l[i][1]/3);
			}
			
			solid_prism(dx, dy, dz);
			gl.glPopMatrix();
		}
	}
	
	//desenha as faces laterais de um prisma triangular
	private void solid_prism(double dx, double dy, double dz){
		gl.glPushMatrix();
			gl.glRotated(90.0, 0, -1, 0);
			gl.glTranslated(0, 0, -dz);	
			// Three quads form the two legs and the slanted face. The triangular ends are not
			// drawn.
			gl.glBegin(GL2.GL_QUADS);
				gl.glVertex3d(0,0,0);
				gl.glVertex3d(0,0,dz);
				gl.glVertex3d(0,dy,dz);
				gl.glVertex3d(0,dy,0);
				
				
				gl.glVertex3d(0,0,0);
				gl.glVertex3d(0,0,dz);
				gl.glVertex3d(dx,0,dz);
				gl.glVertex3d(dx,0,0);
				
				gl.glVertex3d(dx,0,0);
				gl.glVertex3d(dx,0,dz);
				gl.glVertex3d(0,dy,dz);
				gl.glVertex3d(0,dy,0);
				
				
			
			gl.glEnd();
		gl.glPopMatrix();
	}
	
	//desenha tubo em coordenada x,y,z
	public void draw_tubo( double[][] coord, double[][] delta_l ){
		color_temp[0] = 0.9f; 
		color_temp[1] = 0.3f;
		color_temp[2] = 0.3f;
		material(drawable);

		// delta_l[i] holds {length, diameter, diameter, axis}; both wire cylinders share the
		// length and start from the same base.
		for(int i = 0; i < coord.length; i++){

			gl.glPushMatrix();
				//posiciona a partir da base do cilindro
				//é importante posicionar a partir da base parque o glutSolidCylinder, por padrão, posiciona o sistema de coordenadas locais a partir da base
				if(delta_l[i][3] == 0)
					gl.glTranslated(coord[i][0] - delta_l[i][0]/2, coord[i][1], coord[i][2]);
				else if(delta_l[i][3] == 1)
					gl.glTranslated(coord[i][0], coord[i][1] + delta_l[i][0]/2, coord[i][2]);
				else if(delta_l[i][3] == 2)
					gl.glTranslated(coord[i][0], coord[i][1], coord[i][2] - delta_l[i][0]/2);
				
				//rotaciona de acordo com os casos
				if(delta_l[i][3] == 0)
					gl.glRotated(90, 0, 1, 0);
				if(delta_l[i][3] == 1)
				    gl.glRotated(90, 1, 0, 0);
				
				//desenha os cilindros interno e externo a partir da base
				glut.glutWireCylinder(delta_l[i][2]/2, delta_l[i][0],  20, 20);
				glut.glutWireCylinder(delta_l[i][1]/2, delta_l[i][0],  20, 20);
				
			gl.glPopMatrix();
		}
	}
	
	
	//desenha elemento cone em coordenada x,y,z
	public void draw_cone( double[][] coord, double[][] delta_l ){
		color_temp[0] = 0.9f; 
		color_temp[1] = 0.3f;
		color_temp[2] = 0.3f;
		material(drawable);

		// glutSolidCone takes the base radius and then the height, so delta_l[i][0] is the radius
		// here; [1] is the height, which sets the offset, and [2] selects the axis.
		for(int i = 0; i < coord.length; i++){

			gl.glPushMatrix();
				//posiciona a partir da base do cone
				//é importante posicionar a partir da base parque o glutSolidCone, por padrão, posiciona o sistema de coordenadas locais a partir da base
				if(delta_l[i][2] == 0)
					gl.glTranslated(coord[i][0] - delta_l[i][1]/2, coord[i][1], coord[i][2]);
				else if(delta_l[i][2] == 1)
					gl.glTranslated(coord[i][0], coord[i][1] + delta_l[i][1]/2, coord[i][2]);
				else if(delta_l[i][2] == 2)
					gl.glTranslated(coord[i][0], coord[i][1], coord[i][2] - delta_l[i][1]/2);
				
				//rotaciona de acordo com os casos
				if(delta_l[i][2] == 0)
					gl.glRotated(90, 0, 1, 0);
				if(delta_l[i][2] == 1)
				    gl.glRotated(90, 1, 0, 0);
				
				//desenha o cone a partir da base
				glut.glutSolidCone(delta_l[i][0], delta_l[i][1],  20, 20);
				
			gl.glPopMatrix();
		}
	}

	//desenha elemento esfera em coordenada x,y,z
	public void draw_esfera( double[][] coord, double[][] delta_l ){
		color_temp[0] = 0.9f; 
		color_temp[1] = 0.5f;
		color_temp[2] = 0.3f;
		material(drawable);

		for(int i = 0; i < coord.length; i++){
			gl.glPushMatrix();
				gl.glTranslated(coord[i][0], coord[i][1], coord[i][2]);
				glut.glutSolidSphere(delta_l[i][0], 20, 20);
			gl.glPopMatrix();
		}
	}
	
	//método que desenha mola em coordenada x,y,z
	public void draw_spring( double x, double y, double z ){
		gl.glPushMatrix();
			gl.glTranslated(x, y, z);
			int s = 100;
			double angle = 0;
			double step = 0.01;
			double rev = 4.0;
			double radius = 0.5;
			this.coord_spiral = new double[s][3];
			
			this.color_temp[0] = 0;
			this.color_temp[1] = 0.9f;
			this.color_temp[2] = 0.7f;
			this.material(this.drawable, this.color_temp);
			
			gl.glPushMatrix();
				gl.glScaled(1, 1, 0.2);
				this.glut.glutSolidCube(1);
			gl.glPopMatrix();
			
			
			this.color_temp[0] = 0;
			this.color_temp[1] = 1;
			this.color_temp[2] = 0;
			this.material(this.drawable, this.color_temp);
			
			gl.glBegin(GL2.GL_LINE_STRIP);
	        for(int i = 0; i < s; i++){
		    	  // 100 points over 4 turns give 25 points per turn, 14.4° apart, each rising 0.01
		    	  // up to 0.99.
		    	  angle = i*2*Math.PI*rev/s;
		            	
		    	  this.coord_spiral[i][0] = radius*Math.cos(angle);
		    	  this.coord_spiral[i][1] = radius*Math.sin(angle);
		    	  this.coord_spiral[i][2] = i*step;
		    	    
		    	  gl.glVertex3d(coord_spiral[i][0], coord_spiral[i][1], coord_spiral[i][2]);
				}
			gl.glEnd();
			
			
		gl.glPopMatrix();
	}

	public void draw_string_1(String text, double x, double y, double z){
		material_2(this.drawable, new float[]{0, 0, 0, 0.3f});
		gl.glPushMatrix();
			// Offsets the text 0.2 on each axis so it sits beside the point it marks.
			gl.glTranslated( x + this.delta_s, y + this.delta_s, z + this.delta_s );
			draw_string(text, 0, 0, 2);
		gl.glPopMatrix();
	}

	public void draw_string_2(String text, double x, double y, double z){
		material_2(this.drawable, new float[]{0, 0, 0, 0.3f});
		gl.glPushMatrix();
			gl.glTranslated(x + this.delta_s, y + this.delta_s, z + this.delta_s);
			draw_string(text, 0, 0, 2);
		gl.glPopMatrix();
	}

	//função que escreve uma string
	private void draw_string(String text, int x, int y, int type){
		// glRasterPos2i goes through the current modelview, so the text lands where the
		// translations before this call put it.
		gl.glRasterPos2i( x, y );
		
		//seta o tipo de fonte: 1 = helvetica 18, 2 = helvetica 12
		if( type == 1 )
			glut.glutBitmapString( GLUT.BITMAP_HELVETICA_18, text );
		else if( type == 2 )
			glut.glutBitmapString( GLUT.BITMAP_HELVETICA_12, text );
	}

	//define se o desenho terá uma cor transparente ou não
	public void set_trasparent(boolean t ){
		//se t = true, deve-se ativar a transparencia dos objetos
		if( t ){
			//limpa o buffer para preenchimento com a cor transparente
			gl.glClear( GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);

			//liga a função de recusar a passagem de um objeto menos transparente sobre outro, ou seja, os 2 objetos serão transparentes
			gl.glEnable( GL.GL_BLEND );

			//se for zero na linha abaixo, a cor do desenho fica invisivel, props 0 retira os graficos do canal de cor
			gl.glBlendFunc( GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA );    

			//define uma cor temporária para todos os desenhos
			gl.glColor4f(1, 0, 0, 0.5f);	

		}else{
			//no caso de transparente == false, por padrão a transparencia é nula, ou seja, desabilitando o blend
			gl.glDisable( GL.GL_BLEND );

		}
	}

	//define o material que será desenhado
	public void material(GLAutoDrawable drawable, float[] vector) {
		GL2 gl = drawable.getGL().getGL2();
		
		mshine = 50.0f;
		
		//define as propriedades do material
		this.mdiffuse = vector;
		// mdiffuse, mspecular and mambient keep the caller's array reference, so later writes to
		// that array change what material(drawable) sends.
		this.mspecular = vector;
		this.mambient = vector;

		gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_AMBIENT, mambient, 0);
		gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_DIFFUSE, mdiffuse, 0);
		gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_SPECULAR, mspecular, 0);
		gl.glMaterialf(GL2.GL_FRONT, GL2.GL_SHININESS, mshine);
		
		//ativa as propriedades da superfície
		gl.glEnable(GL2.GL_LIGHTING);
		
		gl.glEnable(GL2.GL_LIGHT0);
		
		gl.glEnable(GL.GL_DEPTH_TEST);
		
		gl.glEnable(GL2.GL_NORMALIZE);

		gl.glHint(GL2.GL_POLYGON_SMOOTH_HINT, GL2.GL_NICEST);

	}

	public float[] getRGB( float r, float g, float b, float transparency ){
		return new float[]{ r/255, g/255, b/255, transparency };
	}

	public void material_2(GLAutoDrawable drawable, float[] vector) {
	    GL2 gl = drawable.getGL().getGL2();
	    	
	    this.mambient = vector;
		this.mdiffuse = vector;
		this.mspecular = vector;

	    // Shininess 2 gives a broad highlight, against 50 in material. material_2 does not enable
	    // GL_BLEND.
	    this.mshine = 2.0f;
	    	
            gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_AMBIENT, mambient, 0);
            gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_DIFFUSE, mdiffuse, 0);
            gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_SPECULAR, mspecular, 0);
            gl.glMaterialf(GL2.GL_FRONT, GL2.GL_SHININESS, mshine);

            gl.glEnable(GL2.GL_LIGHTING);

        
            gl.glEnable(GL2.GL_LIGHT0);

        
            gl.glEnable(GL.GL_DEPTH_TEST);

            gl.glEnable(GL2.GL_NORMALIZE);
	}
	
	//define o material que será desenhado
	public void material(GLAutoDrawable drawable) {
		// This overload sends color_temp, so writing color_temp and then calling this applies the
		// new color, whatever material or material_2 set before.
		GL2 gl = drawable.getGL().getGL2();
		this.mambient = this.mdiffuse = this.mspecular = color_temp;
		
		mshine = 50.0f;
		
		gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_AMBIENT, mambient, 0);
		gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_DIFFUSE, mdiffuse, 0);
		gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_SPECULAR, mspecular, 0);
		gl.glMaterialf(GL2.GL_FRONT, GL2.GL_SHININESS, mshine);

                gl.glEnable(GL2.GL_LIGHTING);

        
                gl.glEnable(GL2.GL_LIGHT0);

        
                gl.glEnable(GL.GL_DEPTH_TEST);

		gl.glEnable(GL2.GL_NORMALIZE);
		
		// Only this overload enables blending.
		gl.glEnable(GL.GL_BLEND);
		
		gl.glHint(GL2.GL_POLYGON_SMOOTH_HINT, GL2.GL_NICEST);
		 

	}

	public void set_color(float red, float green, float blue){
		this.color_temp[0] = red;
		this.color_temp[1] = green;
		this.color_temp[2] = blue;
		material(this.drawable);
	}
	
	public void setDimensions(int width, int height){
		this.width = width;
		this.height = height;
	}

	public BufferedImage saveScreenshot(String file_name){
		// Reads width × height from the current framebuffer, so setDimensions must match the
		// drawable size (800×600 by default), and the GL context must be current.
		BufferedImage image = Screenshot.readToBufferedImage(this.width, this.height);
		
		data_manager_2 data_manager_2 = new data_manager_2();

		data_manager_2.save_image(image, file_name);
		return image;
	}


	//escreve a escala do desenho
	public void draw_scale(String value){
		// draw_string_1 adds 0.2 to each coordinate, so the text starts at (-0.8, -2.8, 0.2).
		this.draw_string_1("Escala [mm]: " + value, -1, -3, 0);
	}
	
}
