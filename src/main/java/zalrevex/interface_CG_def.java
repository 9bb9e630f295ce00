/*
 * Opens a window for the CG-deformation simulation named by tipo_sim, with a three-menu bar and,
 * when the stored version is "completa", an OpenGL canvas redrawn by an Animator. The constructor
 * loads the language table, fills the menu labels, creates the widgets and then wires and shows
 * them, after which it refreshes the shared graphics_manager. Each menu item uses its own label as
 * its action command, so actionPerformed finds the chosen item by comparing that command with the
 * label grid. The isolation item writes total mass, deflection and elastic correction into
 * data_manager_2 and then opens interface_calc_isolacao, which reads them back in that order.
 */
package zalrevex;

import com.jogamp.opengl.util.Animator;

import data_manager.data_manager_2;

import data_tools.find;

import display.dialog;
import display.text_area;

import graphics_3d.graphics_manager;
import graphics_3d.renderer_3d;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLProfile;
import javax.media.opengl.awt.GLCanvas;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import pdf.pdf_creator_2;

import windowsListener.listener_main_frame;

public class interface_CG_def implements ActionListener{
	
	//INICIALIZA JFRAME PRINCIPAL (Do construtor)
	private JFrame main_frame_interface_cg;
	private JPanel main_panel;
	private JPanel secundary_panel[]; 
	private JFrame main_frame; //frame principal que será compartilhado com todas as interface
	private String tipo_sim; //calc_cg,cargas_def,calc_cg_def_manual,calc_cg_def_auto,calc_enc
	//inicializando strings obtidas do banco de dados
	private String [][] idioma_string;
	private int idioma_col;
	
	//INICIALIZA TABELA DE ENTRADA
	private text_area text_area;
	private listener_main_frame listener_main_frame;
	
	//INICIALIZA JMENU	
	private JMenuBar menu_bar;
	private JMenuItem jmenu_main[];//linha
	private JMenu jmenu_secundary[][]; //linha,coluna
	private JMenuItem jmenu_secundary_item[][]; //linha,coluna
	private GridBagConstraints cgridbag;
	/**
	 * Row count of the item arrays; it matches the 10 rows of jmenu_secundary_name so any label
	 * cell has a matching item slot.
	 */
	private int num_lines_jmenu_secundary = 10;
	private int num_cols_jmain_menu;
	private String jmenu_main_name[];
	private String jmenu_secundary_name[][];
	private boolean[] check = {true,true,true};
	
	//INICIALIZA GLCANVAS (Do construtor)
	private GLProfile profile; //The GLProfile represents a set of interfaces which all function together on the graphics card.
	private GLCapabilities capabilities;
	private GLCanvas glcanvas;
	private Animator animator;
	private renderer_3d renderer;
	/**
	 * Pixel sizes as width and height: the canvas is 600 by 450 inside a 900 by 600 frame.
	 */
	private int glcanvas_size [] = {600,450};
	private int main_frame_size []= {900,600};
	
	//INCIALIZA GLRENDER (Às vezes desnecessário)
	private graphics_manager graphics;
	
	
	//metodo construtor da classe	
	public interface_CG_def(JFrame main_frame,String tipo_sim){
		
		this.main_frame = main_frame;
		this.tipo_sim = tipo_sim;
		
		// The order matters: the labels index into the language table, inicializar_variaveis sizes
		// its arrays from num_cols_jmain_menu set by inicializar_strings, and graphics only exists
		// once configurar_variaveis has run load_visualizacao_3d.
		load_data_language();	
		inicializar_strings();
		inicializar_variaveis();
		configurar_variaveis();
		
		graphics.refresh(tipo_sim);
		
	
		
	}
	
	
	private void load_data_language() {
		//setando idioma_string e idioma_col do banco de dados
		idioma_string = new data_manager_2().getIdioma_string();
		idioma_col = new data_manager_2().getIdioma_col();
		
	}
	
	private void inicializar_strings() {
		
		num_cols_jmain_menu = 3; //pois são três jmenus
		
		jmenu_main_name = new String [num_cols_jmain_menu];
		jmenu_main_name[0] = idioma_string[190][idioma_col];
		jmenu_main_name[1] = idioma_string[191][idioma_col];
		jmenu_main_name[2] = idioma_string[192][idioma_col];
		
		// Grid of item labels as row by menu: column 0 holds two items and columns 1 and 2 one
		// each; unfilled cells stay null and get no menu item.
		jmenu_secundary_name = new String [10][num_cols_jmain_menu];
		//cuidado para não misturar depois
		jmenu_secundary_name[0][0] = idioma_string[231][idioma_col];
		jmenu_secundary_name[1][0] = idioma_string[194][idioma_col];

		jmenu_secundary_name[0][1] = idioma_string[195][idioma_col];
		
		jmenu_secundary_name[0][2] = idioma_string[196][idioma_col];

		
		
		
		
	}
	
	
	
	private void inicializar_variaveis() {
		
		//inicializando variáveis
		String title_temp = null;
		// The title follows tipo_sim; any value other than the two handled here leaves the frame
		// without a title.
		if(tipo_sim.equals("calc_cg_def_manual")){
			title_temp = idioma_string[24][idioma_col];
		}
		else if(tipo_sim.equals("calc_cg_def_auto")){
			title_temp = idioma_string[25][idioma_col];
		}
		
		main_frame_interface_cg = new JFrame(title_temp);		
		main_panel = new JPanel(new GridBagLayout());
		secundary_panel = new JPanel[2];
		
		menu_bar = new JMenuBar();
		jmenu_main = new JMenu [jmenu_main_name.length];
		jmenu_secundary = new JMenu [num_lines_jmenu_secundary][num_cols_jmain_menu];
		jmenu_secundary_item = new JMenuItem [num_lines_jmenu_secundary][num_cols_jmain_menu];
		
		listener_main_frame = new listener_main_frame(main_frame,1);
		cgridbag = new GridBagConstraints();		
	}
	
	private void configurar_variaveis() {
		
		// INICIALIZAR JMENU		
		//configurando Jmenu default		
		for(int i=0;i<num_cols_jmain_menu;i++){
			jmenu_main[i] = new JMenu(jmenu_main_name[i]);
		}
		//configurando Jmenu secundarios
		for(int j=0;j<num_cols_jmain_menu;j++){
			// Items are built from row 0 downward with the loop bound taken from
			// find.num_non_null_line for column j, so a label added to this grid also needs a
			// matching branch in actionPerformed.
			for(int i=0;i<new find().num_non_null_line(jmenu_secundary_name,j);i++){
				jmenu_secundary_item[i][j] = new JMenuItem(jmenu_secundary_name[i][j]);
				jmenu_secundary_item[i][j].addActionListener(this);
				// The command is the label text itself, so if two items share a text,
				// actionPerformed runs the first branch that matches it.
				jmenu_secundary_item[i][j].setActionCommand(jmenu_secundary_name[i][j]);
				jmenu_main[j].add(jmenu_secundary_item[i][j]);
			}
		}
		//adicionando componentes jmenu to menu bar
		add_itens_to_bar_menu();
				
		//INICIALIZAR JFRAME PRINCIPAL				
		main_frame_interface_cg.setJMenuBar(menu_bar);
		main_frame_interface_cg.setLocation(300, 50);
		main_frame_interface_cg.setSize(main_frame_size[0], main_frame_size[1]);
		main_frame_interface_cg.setResizable(true);
		main_frame_interface_cg.addWindowListener(listener_main_frame);
		
		// Runs before setVisible so the canvas is already in the content pane when the frame first
		// shows.
		load_visualizacao_3d();
		
		main_frame_interface_cg.setVisible(true);
		
	}
	
	private void add_itens_to_bar_menu() {
		
		for(int i=0;i<jmenu_main.length;i++)
			menu_bar.add(jmenu_main[i]);
		
	}
	
	/**
	 * In both branches a renderer and a graphics_manager are created, so graphics is never left
	 * null for the constructor's refresh or for the data windows opened from the menus; only the
	 * "completa" branch adds a visible canvas.
	 */
	private void load_visualizacao_3d() {
		
		String versao = new data_manager_2().getVersao();
		
		//carregar apenas a parte de visualizacao 3d de graphics e nao as classes relacionadas
		//ao floodpanel
		if(versao.equals("completa")){
			
			profile = GLProfile.get(GLProfile.GL2); //pegando perfil GL2
			capabilities = new GLCapabilities(profile);
			glcanvas = new GLCanvas(capabilities);
			
			renderer = new renderer_3d();
			glcanvas.setSize(glcanvas_size[0], glcanvas_size[1]);
			glcanvas.addGLEventListener(renderer);
			animator = new Animator(glcanvas);
			animator.start();
			// Stopping the animator on close halts the redraw loop that start began on the canvas.
			main_frame_interface_cg.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {animator.stop();}
			});
			
			
			graphics = new graphics_manager(renderer);
			main_frame_interface_cg.getContentPane().add(glcanvas);//adicionando painel gráfico
			
			}
		else{
			renderer = new renderer_3d();
			
			graphics = new graphics_manager(renderer);
		}
			
			
	}

	
	/**
	 * The data window receives this frame, the shared graphics and tipo_sim.
	 */
	private void add_corpo(){
		
		//criando inteface dados gerais
		new interface_dados_corpo(main_frame_interface_cg,graphics,tipo_sim);
		
	}
	
	private void add_amrt(){
		
		//criando inteface dados gerais amortecedores
		new interface_dados_amortecedores(main_frame_interface_cg,graphics,tipo_sim);		
		
	}
	
	
	/**
	 * Parameters are drawn only when a folder was approved, but finalizar runs either way; any
	 * exception is caught and shown as an error message.
	 */
	private void gerar_mem_calc() {
		
		try {
			
			// One creator object carries the chosen folder from choose_folder_to_save through to
			// drawing and finalizar.
			pdf_creator_2 pdf_draw_function = new pdf_creator_2(tipo_sim,graphics);
			
			//carregando caminho para salvar arquivo
			pdf_draw_function.choose_folder_to_save();			
			
			if(pdf_draw_function.get_approve_option()){			
				
				pdf_draw_function.draw_simulation_parameters();
		
			}	
			pdf_draw_function.finalizar();		
			
			
		} catch (Exception e1) {			
			new dialog(main_frame_interface_cg, "Não foi possível gerar o memorial de cálculo!", "Error", JOptionPane.ERROR_MESSAGE);
		}		
		
	}
	
	
	/**
	 * Packs the three isolation inputs for the active simulation and stores them before the
	 * isolation window opens, because that window's constructor reads them immediately; any
	 * tipo_sim other than the two handled does nothing.
	 */
	private void calc_isolacao() {
		
		//setando dados para interface da tabela na interface de isolação
		Object entradas_isol[]= new Object[3];		
		
		if(tipo_sim.equals("calc_cg_def_manual")){
			
			
			double cg[] = new data_manager_2().getCg_calc_cg_def_manual();
			double desloc_cg[] = new data_manager_2().getDesloc_cg_def_manual();
			double correcao_elast = new data_manager_2().getCorrecao_elast_cg_def_manual();
			
			// Total mass is taken from index 3 of the stored CG array and deflection from index 0
			// of the displacement array.
			double Mtot = cg[3];
			double Des = desloc_cg[0];
			
			
			// The slots are mass, deflection, correction; interface_calc_isolacao casts entries 0,
			// 1 and 2 back to double in this same order, and the autoboxed Double values are what
			// make those casts succeed.
			entradas_isol [0] = Mtot;
			entradas_isol [1] = Des;
			entradas_isol [2] = correcao_elast;
			
			new data_manager_2().setEntradas_isol_calc_cg_def_manual(entradas_isol);
			
			//abrindo interface de cálculo de isolação
			new interface_calc_isolacao(main_frame_interface_cg,"calc_cg_def_manual");
			
		}else if(tipo_sim.equals("calc_cg_def_auto")){
		
			
			double cg[] = new data_manager_2().getCg_calc_cg_def_auto();
			double desloc_cg[] = new data_manager_2().getDesloc_cg_def_auto();
			double correcao_elast = new data_manager_2().getCorrecao_elast_cg_def_auto();
			
			double Mtot = cg[3];
			double Des = desloc_cg[0];
		
		
			entradas_isol [0] = Mtot;
			entradas_isol [1] = Des;
			entradas_isol [2] = correcao_elast;
		
			new data_manager_2().setEntradas_isol_calc_cg_def_auto(entradas_isol);
		
			//abrindo interface de cálculo de isolação
			new interface_calc_isolacao(main_frame_interface_cg,"calc_cg_def_auto");
	
			
		}
	
		
		
	}
	
	private void set_vista_mem_calc() {
		
		new dialog(main_frame_interface_cg,"A imagem mostrada na tela foi salva para ser mostrada na memória de cálculo!","Informação",JOptionPane.INFORMATION_MESSAGE);		
	
		//refresh screen
		graphics.refresh(tipo_sim);
		
		
	}
	
	
	public void actionPerformed(ActionEvent e) {
		
		// Branches are tested top to bottom against the labels from inicializar_strings: body
		// data, dampers, isolation, calculation memorial, then the view help dialog.
		if(jmenu_secundary_name[0][0].equals(e.getActionCommand())){
			
			add_corpo();
			
		}else if(jmenu_secundary_name[1][0].equals(e.getActionCommand())){
			
			add_amrt();
			
		}else if(jmenu_secundary_name[0][1].equals(e.getActionCommand())){
				
			calc_isolacao();
			
		
		}else if(jmenu_secundary_name[0][2].equals(e.getActionCommand())){
			
			gerar_mem_calc();
		
		}else if(jmenu_secundary_name[1][2].equals(e.getActionCommand())){

			
		}else if(jmenu_secundary_name[2][2].equals(e.getActionCommand())){	
			
			new dialog(main_frame_interface_cg,"Para definir a vista clique na tela e use as "
					+ "teclas direcionais para transladar e mouse para rotacionar o sistema!","Informação", JOptionPane.INFORMATION_MESSAGE);
			
		}
		
	}
	
	
	
	
}
