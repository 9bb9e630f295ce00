package graphics_3d;

import data_manager.data_manager_2;

import data_tools.convert;
import data_tools.copy_data;
import data_tools.find;

import aldalin.disp;

import javax.media.opengl.GLAutoDrawable;

import math.math_function;

import verificadores.verificador_entradas;

/**
 * <h1>The graphics_manager</h1>
 * <p>It is used to draw the components and to set the global coordinates.</p>
 * <p>This class is used to draw the component and to set global coordinate.</p>
 */
public class graphics_manager {
	
     private renderer_3d renderer; //Renderer
	//--------------------------------------------------------------------------------------------------------
     //Referências de valores (ações)
     private Object[][] data_corpos,
     			 		data_cargas,
     			 		data_amrt_formated,
						data_paralelepipedo,
						data_cilindro,
						data_tubo,
						data_esfera,
						data_cone,
						data_piramide,
						data_prisma;
     private Object[][] data_forca;
     private Object[][] data_forca_senoidal;
     private Object[]   data_peso;
     
    //--------------------------------------------------------------------------------------------------------
     //Coordenadas
     private double[][] coord_corp_normalized;       //Coordenadas da matriz de corpos normalizado
     private double[]   coord_cg_normalized;         //Coordenadas do centro de gravidade normalizado
     private double[]   coord_torque_estatico_normalized;
     private double[]   coord_torque_dinamico_normalized;
     private double[]   cg;                          //Centro de gravidade
     private double[][] coord_amrt_calc_cg_normalized;       //Coordenadas dos amortecedores normalizado
     private double[][] coord_paralelepipedo_normalized, 
     				    coord_cilindro_normalized,
                        coord_tubo_normalized,       
                        coord_cone_normalized,
                        coord_esfera_normalized,
                        coord_piramide_normalized,
                        coord_prisma_normalized; 
     private double[][] coord_carga_normalized;    	//Coordenadas x, y, z e módulo da força
     private double[][] coord_forca_senoidal_normalized;
     private double[][] coord_esforco_rotativo_normalized;
     
     private double[][] direction_principal_rig; 	//Principal rig matrix
     private double[][] direction_carga;  
     private double[][] direction_forca_senoidal;
     private double[][] direction_esforco_rotativo;
     private double[][] direction_torque_dinamico;
     private double[]   direction_peso;
     private double[]   direction_torque_estatico;
     
     private double[][] delta_l_paralelepipedo_normalized,
     				    delta_l_cilindro_normalized, 
     				    delta_l_tubo_normalized, 
     				    delta_l_esfera_normalized, 
     				    delta_l_cone_normalized,
     				    delta_l_piramide_normalized,
     				    delta_l_prisma_normalized;
     
     private double[][] coord_lim;                 //Limites de coordenadas x,y e z sem normalização.
     private double max_coord;                     //Maior coordenada absoluta.
     /**
      * The longest coordinate is drawn at this size. It is three times the axis length reference.
      */
     private double ref = 3.0F * (float) new data_manager_2().get_axis_length_ref(); //Referência para o tamanho máximo do desenho
     
     private String[] name_corp,
     				  name_paralelepipedo,
     				  name_cilindro, 
     				  name_tubo,
     				  name_esfera,
     				  name_cone, 
     				  name_piramide, 
     				  name_prisma,
                      name_forca_estatica,
                      name_forca_senoidal,
                      name_torque_estatica,
                      name_torque_dinamico,
					  component_name;        //Nome retirado da data_amrt_formated

     private int num_corpos,
     			 num_cols_coord_corpos = 2,
     			 num_cols_coord_carga_normalized = 4,
     			 num_amrt_calc_cg,        //Tamanho da data_amrt
     			 num_cargas; 
	//--------------------------------------------------------------------------------------------------------
     //References
     private boolean[] component_visible_2 = {true, false, false}; //Apenas o nome dos corpos está visível na inicialização

	//--------------------------------------------------------------------------------------------------------
	public graphics_manager(renderer_3d renderer) {
		this.renderer = renderer;
	}
	//--------------------------------------------------------------------------------------------------------
	/**<h1>Draw</h1>
	 * This method do:
	 * <li> 1) Set the type of simulation of renderer
	 * <li> 2) Get the data according to the type of simulation
	 * <li> 3) 1st - It set the global coordinate. 2nd - It set the data in the renderer
	 * <br> 4) Set the visible components
	 *
	 * @param tipo_sim - simulation type
	 */
	public void refresh(String tipo_sim){ //Metodo extremamente dependente da ordem que os objetos são chamados
		
		new disp("refresh " + tipo_sim);
		renderer.setImage_to_save(tipo_sim); //Inicializando a imagem a ser salva

		//Get dados das variáveis globais
		if (tipo_sim.equals("calc_cg")) {
			// Each branch fills only the fields it names. The calc_cg_def_manual and
			// calc_cg_def_auto branches keep num_corpos and data_corpos from the previous refresh.
			num_corpos = new data_manager_2().getNum_corpos_calc_cg();
			data_corpos = new data_manager_2().getData_corpos_calc_cg();
			data_amrt_formated = new data_manager_2().getData_amrt_calc_cg_formated();
			cg = new data_manager_2().getCg_calc_cg();
		} 
		else if(tipo_sim.equals("cargas_def")){
			num_corpos = new data_manager_2().getNum_amrt_cargas_def();
			data_corpos = null;
			data_cargas = new data_manager_2().getData_corpos_cargas_def();
			data_amrt_formated = new data_manager_2().getData_amrt_calc_cargas_def_formated();
			cg = new data_manager_2().getCg_calc_cargas();
		}
		
		else if (tipo_sim.equals("calc_cg_def_manual")) {
			data_amrt_formated = new data_manager_2().getData_amrt_calc_cg_def_manual_formated();
			cg = new data_manager_2().getCg_calc_cg_def_manual();
		}
		else if (tipo_sim.equals("calc_cg_def_auto")) {
			data_amrt_formated = new data_manager_2().getData_amrt_calc_cg_def_auto_formated();
			cg = new data_manager_2().getCg_calc_cg_def_auto();
		}
		
		else if(tipo_sim.equals("calc_enc")){
			num_corpos = new data_manager_2().getNum_corpos_calc_enc();
			data_corpos = new data_manager_2().getData_corpos_calc_enc();
			data_amrt_formated = new data_manager_2().getData_amrt_calc_enc_formated();
			cg = new data_manager_2().getCg_calc_enc();
		}
		
		//Inserir uma coluna de "0" na posição 3 da matriz de corpos ---------------------------------------
		if(tipo_sim.equals("calc_cg")){
			
			// A "0" column is inserted at index 3 only for calc_cg. normalize_coord reads body
			// coordinates from column 1 onward, so this must happen before it.
			data_corpos = new copy_data().add_value_and_shift_col(data_corpos, "0", 3);
		}
		
//----------------------------------------------------------------------------------------------------------		
		normalize_coord();
		
		// The def_manual and def_auto modes draw the CG even with no bodies. Otherwise index 20 is
		// hidden.
		if (num_corpos>0 || tipo_sim.equals("calc_cg_def_manual") || tipo_sim.equals("calc_cg_def_auto")) { //Corrigindo o cg na ordem de redimencionamento e acionamento
			
			draw_cg(); 
		}
		else {
			// Index 20 controls the center of gravity drawing, which draw_cg turns on.
			renderer.set_component_visible(20, false);
		}
		
		
		
		if (new verificador_entradas().is_object_empty(data_peso)) {
			renderer.set_component_visible(27, false);
		}
		
		if (component_visible_2[0]) {
			draw_corp_name();
		}
		if (component_visible_2[2]) {
			draw_forca_name();
		}
		//Carregar os valores para o renderer ------------------------------------------------------------------
		
		if (!new verificador_entradas().is_object_empty(data_forca)) {
			
			draw_forca();
		}
		else {
			renderer.set_component_visible(4, false); //gl shape. (componentes estáticos)
		}
		
		// The cargas_def mode draws loads from data_cargas instead of bodies.
		if (!tipo_sim.equals("cargas_def")) {
			
			if (!new verificador_entradas().is_object_empty(data_corpos)) {
				draw_corp();
			}
			
			else {
				// Index 0 is the body geometry and index 1 is the body names.
				renderer.set_component_visible(0, false);
				renderer.set_component_visible(1, false);
			}
		}
		else { //Caso de simulação de cargas definidas
			
			if (!new verificador_entradas().is_object_empty(data_cargas)) {
				draw_carga();
			}

			else {
				renderer.set_component_visible(4, false);
				renderer.set_component_visible(5, false);
			}
		}

		//Nomes dos amortecedores
		if (!new verificador_entradas().is_object_empty(data_amrt_formated)) {
			
			draw_amrt(); //coordenadas       
			
			if (component_visible_2[1]) {
				
				draw_amrt_name();// Nome dos amortecedores (valor das coordenadas)
			}
			
			else {
				renderer.set_component_visible(3, false);
			}
		}
		else {
			// Index 2 is the shock absorbers and index 3 is their names.
			renderer.set_component_visible(2, false);
			renderer.set_component_visible(3, false);
		}
		
		new verificador_entradas().is_object_empty(data_forca);

		//Solid(nome;lx;coord x, y, z) 
		if (!new verificador_entradas().is_object_empty(data_paralelepipedo)) {
			
			draw_paralelepipedo();
		}
		else {
			renderer.set_component_visible(6, false); //gl shape. (componentes estáticos)
		}
		
	}
	//--------------------------------------------------------------------------------------------------------
	/**<h1>Normalize coord</h1>
	 * This method normalizes the values according to the referece value 'ref'  
	 *  
	 * 
	 */
	private void normalize_coord(){
        
		//Padrão para os objetos renderizados no gl.
        coord_lim = new math_function().zeros(3, 2); //Linhas: eixos x,y e z. Colunas: lim inferior e limite superior
        
        try {
			
        	//Coordenadas originais - sem alteração e completas
			if (!new verificador_entradas().is_object_empty(data_corpos)) {
				
				coord_corp_normalized = new copy_data().copy_cols_range(data_corpos, 1, 4);
				
				//Coord lim
				coord_lim = new math_function().get_lim(new math_function().get_lim(coord_corp_normalized), coord_lim);
			}
        
        
			
        } catch (Exception e) {
        	// A failure here keeps the limits gathered so far, and processing goes on with the
        	// next data set.
        	new disp("Data corpos vazio");
        }

		try {
			
			if (!new verificador_entradas().is_object_empty(data_amrt_formated)) {
				num_amrt_calc_cg = data_amrt_formated.length;

				coord_amrt_calc_cg_normalized = new double[num_amrt_calc_cg][num_cols_coord_corpos];

				coord_amrt_calc_cg_normalized = new copy_data().copy_cols_range(data_amrt_formated, 0, 2);

				//Adicionar uma coluna de 0's
				coord_amrt_calc_cg_normalized   = new copy_data().add_value(coord_amrt_calc_cg_normalized, 0.0, 2);

				//Coord lim
				coord_lim = new math_function().get_lim(new math_function().get_lim(coord_amrt_calc_cg_normalized), coord_lim);
			}
		} catch (Exception e) {
			new disp("Data amrt vazio");
		}
		
		//Carga ---------------------------------------------------------------------------------------------
		try {
			if (!new verificador_entradas().is_object_empty(data_cargas)) {
				
				num_cargas = data_cargas.length;

				// All columns are kept, including the force modulus at index 3. draw_carga later
				// reads it as the magnitude.
				coord_carga_normalized = new convert().to_double(data_cargas);
				
				//Coord lim considerando a última coluna
				coord_lim = new math_function().get_lim(new math_function().get_lim(coord_carga_normalized), coord_lim);
			}
			
		} catch (Exception e) {}
		//----------------------------------------------------------------------------------------------------

		//Ajustar coord_lim, dividir pela maior aresta (renderizar nó maior do que as demais) -----------------
		max_coord = new math_function().max_abs(coord_lim);
		// The scale is set from the raw, unnormalized maximum. For example, 50 with 10 divisions
		// gives 5.
		renderer.setEscala(max_coord/new data_manager_2().getNum_div());
		

		//Valor muito baixo.
		if (max_coord > 0) { //referência
			// From here on max_coord is the divisor used by every draw_* method. For example, a
			// largest coordinate of 600 with ref 30 gives 20, so 600 is drawn at 30.
			max_coord = max_coord/ref; //Normalizar
			coord_lim = new math_function().normalize(coord_lim, max_coord); 
		}
		else {
			// With no data, or all zeros, a divisor of 1e-3 is used to avoid dividing by zero.
			// Every limit becomes 1e-3.
			max_coord = 1e-3;
			coord_lim = new math_function().produto(new math_function().ones(3, 2), 1e-3); //3 linhas e 2 colunas
		}
		
		//Alteração global no renderer 
		renderer.set_max_coord(max_coord);
		renderer.setCoord_lim(coord_lim);    
	
	}
	//--------------------------------------------------------------------------------------------------------
	/**<h1>Draw CG</h1>
	 * This method draw the center of gravity
	 * 
	 */
	private void draw_cg() {
		try {
			// cg needs at least four entries. When cg[3] is 0, the CG is hidden.
			if (cg[3] != 0) {
				// The field is replaced on each call, so the CG is scaled once per refresh.
				coord_cg_normalized = new math_function().normalize(cg, max_coord);		
				renderer.setCoord_cg_normalized(coord_cg_normalized);
				//Hierarquia de componentes visiveis

				renderer.set_component_visible(20, true);
			}
			else {
				renderer.set_component_visible(20, false);
			}

		} 
		catch (Exception e) {

		}
	}
	//--------------------------------------------------------------------------------------------------------
	/**<h1>Draw corps</h1>
	 * This method draw the corps.
	 * 
	 */
	private void draw_corp() {
		try {
				// Normalizing in place assumes normalize_coord has just rebuilt this field. A
				// second call without that step would divide the coordinates again.
				coord_corp_normalized = new math_function().normalize(coord_corp_normalized, max_coord);
				renderer.setCoord_corp_normalized(coord_corp_normalized);
				//Hierarquia de componentes visiveis
				renderer.set_component_visible(0, true);
		
		} 
		catch (Exception e) {
		}
	}
	//--------------------------------------------------------------------------------------------------------
	/**<h1>Draw force name</h1>
	 * This method draw the forces names.
	 * 
	 */
	private void draw_forca_name() {		
			
		if (!new verificador_entradas().is_object_empty(data_forca)) {
			
			// Column 0 of each force row is the name shown on screen.
			name_forca_estatica = new copy_data().copy_data_from_object_to_string(data_forca, 0);
			renderer.setName_forca_estatica(name_forca_estatica);
			// Index 5 is the static force names and index 22 is the sinusoidal force names.
			renderer.set_component_visible(5, true);
		}
		else {
			renderer.set_component_visible(5, false);
		}
		
		
		if (!new verificador_entradas().is_object_empty(data_forca_senoidal)) {
			
			name_forca_senoidal = new copy_data().copy_data_from_object_to_string(data_forca_senoidal, 0);
			renderer.setName_forca_senoidal(name_forca_senoidal);
			renderer.set_component_visible(22, true);
		}
		else {
			renderer.set_component_visible(22, false);
		}
	}
	//--------------------------------------------------------------------------------------------------------
	/**<h1>Draw corps names</h1>
	 * This method draw the corps names.
	 * 
	 */
	private void draw_corp_name() {		
		//corps
		if (!new verificador_entradas().is_object_empty(data_corpos)) {
			
			// Names come from column 0. Each shape uses an odd visibility index for its names: 7,
			// 9, 11, 13, 15, 17 and 19.
			name_corp = new copy_data().copy_data_from_object_to_string(data_corpos, 0);
			renderer.setName_corp(name_corp);
			renderer.set_component_visible(1, true);
		}
		else {
			renderer.set_component_visible(1, false);
		}	
		//-----------------------------------------------------------------------------------------------
		if (!new verificador_entradas().is_object_empty(data_paralelepipedo)) {
			
			name_paralelepipedo = new copy_data().copy_data_from_object_to_string(data_paralelepipedo, 0);
			renderer.setName_paralelepipedo(name_paralelepipedo);
			renderer.set_component_visible(7, true);
		}
		else {
			renderer.set_component_visible(7, false);
		}	
		//-----------------------------------------------------------------------------------------------	
		if (!new verificador_entradas().is_object_empty(data_cilindro)) {
			
			name_cilindro = new copy_data().copy_data_from_object_to_string(data_cilindro, 0);
			renderer.setName_cilindro(name_cilindro);
			renderer.set_component_visible(9, true);
		}
		else {
			renderer.set_component_visible(9, false);
		}
		//-----------------------------------------------------------------------------------------------
		if (!new verificador_entradas().is_object_empty(data_tubo)) {
			
			name_tubo = new copy_data().copy_data_from_object_to_string(data_tubo, 0);
			renderer.setName_tubo(name_tubo);
			renderer.set_component_visible(11, true);
		}
		else {
			renderer.set_component_visible(11, false);
		}
		//-----------------------------------------------------------------------------------------------
		if (!new verificador_entradas().is_object_empty(data_esfera)) {
			
			name_esfera = new copy_data().copy_data_from_object_to_string(data_esfera, 0);
			renderer.setName_esfera(name_esfera);
			renderer.set_component_visible(13, true);
		}
		else {
			renderer.set_component_visible(13, false);
		}
		//-----------------------------------------------------------------------------------------------
		if (!new verificador_entradas().is_object_empty(data_cone)) {
			
			name_cone = new copy_data().copy_data_from_object_to_string(data_cone, 0);
			renderer.setName_cone(name_cone);
			renderer.set_component_visible(15, true);
		}
		else {
			renderer.set_component_visible(15, false);
		}
		//-----------------------------------------------------------------------------------------------
		if (!new verificador_entradas().is_object_empty(data_piramide)) {
			
			name_piramide = new copy_data().copy_data_from_object_to_string(data_piramide, 0);
			renderer.setName_piramide(name_piramide);
			renderer.set_component_visible(17, true);
		}
		else {
			renderer.set_component_visible(17, false);
		}
		//-----------------------------------------------------------------------------------------------
		if (!new verificador_entradas().is_object_empty(data_prisma)) {
			
			name_prisma = new copy_data().copy_data_from_object_to_string(data_prisma, 0);
			renderer.setName_prisma(name_prisma);
			renderer.set_component_visible(19, true);
		}
		else {
			renderer.set_component_visible(19, false);
		}
	}
	//--------------------------------------------------------------------------------------------------------
	/**<h1>Draw amortecedor name</h1>
	 * This method draw the shock absorbers names.
	 * 
	 */
	private void draw_amrt_name() {		
		
		// Column 0 of each shock absorber row is its label. Index 3 shows it.
		component_name = new copy_data().copy_data_from_object_to_string(data_amrt_formated, 0);
		renderer.setAmrt_name(component_name);
		renderer.set_component_visible(3, true);		
	}
	//--------------------------------------------------------------------------------------------------------
	/**<h1>Draw Amortecedor</h1>
	 * This method draw the shock absorbers.
	 * 
	 */
	private void draw_amrt() {
		

		try {
				// Like draw_corp, this relies on normalize_coord having just rebuilt the field.
				// Otherwise the coordinates are scaled twice.
				coord_amrt_calc_cg_normalized = new math_function().normalize(coord_amrt_calc_cg_normalized, max_coord);
				renderer.setCoord_amrt_normalized(coord_amrt_calc_cg_normalized);
				renderer.setDirection_principal_rig(direction_principal_rig);
				//Hierarquia de componentes visiveis
				renderer.set_component_visible(2, true);

		} 
		catch (Exception e) {
		}		
		
	}
	//--------------------------------------------------------------------------------------------------------
	/**<h1>Draw paralelepipedo</h1>
	 * This method draw the paralelepipedo.
	 * 
	 */
	private void draw_paralelepipedo() {
		
		try {
			// Positions and dimensions are divided by the same max_coord, so the box keeps its
			// proportions relative to the rest of the scene.
			coord_paralelepipedo_normalized = new math_function().normalize(coord_paralelepipedo_normalized, max_coord);
			delta_l_paralelepipedo_normalized = new math_function().normalize(delta_l_paralelepipedo_normalized, max_coord);
			renderer.setCoord_paralelepipedo_normalized(coord_paralelepipedo_normalized);
			renderer.setDelta_l_paralelepipedo_normalized(delta_l_paralelepipedo_normalized);
			//Hierarquia de componentes visiveis
			renderer.set_component_visible(6, true);
		} 
		catch (Exception e) {
		}	
		
	}
	//--------------------------------------------------------------------------------------------------------
	/**<h1>Draw carga</h1>
	 * This method draw the forces.
	 * 
	 */
	private void draw_carga(){
				
		try {
				// There is one direction row of x, y and z per load, all starting at zero.
				direction_carga = new math_function().zeros(coord_carga_normalized.length, 3);
				
				//Força aponta para baixo como único requisito. Vetor de força = [0, 0, -coord_carga]
				for (int i = 0; i < coord_carga_normalized.length; i++) {
					// Loads always point along -z. A modulus of 250 gives [0, 0, -250] before it
					// is reduced to a unit vector.
					direction_carga[i][2] = -coord_carga_normalized[i][3];
				}
				//Removendo a última coluna - (módulo da força)
				coord_carga_normalized = new find().clear_selected_cols(coord_carga_normalized, new int[]{3});

				coord_carga_normalized = new math_function().normalize(coord_carga_normalized, max_coord);
				// The direction keeps only its orientation, so arrow length does not depend on the
				// modulus.
				direction_carga = new math_function().normalize_max_line(direction_carga); //Vetor unitário - Direção

				renderer.setCoord_forca_normalized(coord_carga_normalized);
				renderer.setDirection_forca(direction_carga);

				//Hierarquia de componentes visiveis
				renderer.set_component_visible(4, true);
	
		} 
		catch (Exception e) {
		}
	}
	
	/**
	 * Draws the static forces from the coord_carga_normalized and direction_carga fields as they
	 * currently stand, then shows index 4.
	 */
	private void draw_forca(){
		
		try {
			
			//Normalização
			coord_carga_normalized = new math_function().normalize(coord_carga_normalized, max_coord);
			direction_carga = new math_function().normalize_max_line(direction_carga); //Vetor unitário - Direção

			renderer.setCoord_forca_normalized(coord_carga_normalized);
			renderer.setDirection_forca(direction_carga);
			//Hierarquia de componentes visiveis
			renderer.set_component_visible(4, true);
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	//--------------------------------------------------------------------------------------------------------
	public void set_component_visible_2(int index, boolean value){
		// Only indices 0 to 2 exist, and any other index throws. The change takes effect on the
		// next refresh.
		component_visible_2[index] = value;
	}
	//--------------------------------------------------------------------------------------------------------
	public GLAutoDrawable getDrawable(){
		return renderer.getGlDrawable();
	}

//======================================================================================================= 
}//fim da classe
