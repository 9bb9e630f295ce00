/*
 * Runs a Swing window whose table lists one damper per row: two coordinates and a type that the
 * user enters, plus a computed displacement, load and load status. The constructor reads the saved
 * matrix, centre-of-gravity array and family index for one of four simulation modes from
 * data_manager_2, fills the table and wires every button and editor back to this object. The
 * table's OK button validates the rows, works out each damper's stiffness, displacement and load
 * through dorlatro, writes the results into columns 4 to 6 and saves the matrix back under the
 * same mode. Key releases and presses on the type combo recompute an equal-stiffness load estimate
 * for the selected row and show it in a red label.
 */
package zalrevex;

import dorlaTro.dorlatro;

import data_manager.data_manager_2;

import data_tools.convert;
import data_tools.copy_data;
import data_tools.find;

import display.dialog;

import aldalin.decimal_format;
import aldalin.disp;

import graphics_3d.graphics_manager;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

import math.math_function;

import tables.AllowedCharsPlainDocument;
import tables.ExcelAdapterCargas;
import tables.tabel_model;

import verificadores.verificador_entradas;

import windowsListener.listener_main_frame;

/**
 * Registers itself as action, key and mouse listener on its own controls. The methods pass data
 * mostly through the shared fields below rather than through parameters, so the order of calls
 * inside each callback matters.
 */
public class interface_dados_amortecedores implements ActionListener,KeyListener,FocusListener,MouseListener{
	
//***********************************************************************************************************************************************	
//*****************************************************     Variáveis     ***********************************************************************	
//***********************************************************************************************************************************************

	
	private String[][] idioma_string;
	
	/**
	 * Column of idioma_string for the chosen language; every idioma_string[n][idioma_col] lookup
	 * in this class picks message row n in that language.
	 */
	private int idioma_col;
	
	/**
	 * Prefix of the red estimate label (message 69 plus ": "); set_carga_estimada appends the
	 * formatted value to it each time.
	 */
	private String carga_est_string;
	
	private JFrame amrt_frame;
	private JFrame main_frame;
	
	private JPanel main_panel;
	private JPanel[] secundary_panel;
	
	private JFrame table_win;
	private JPanel table_panel;
	private JTable tabela_coordenadas;
	private JScrollPane scrollPane;
	
	private JButton Ok_tabela;
	private JButton set_fam;
	private JButton calc_reacoes;
	private JButton load_data_button;
	
	private GridBagConstraints cgridbag;
	private ExcelAdapterCargas tab_coord;
	private tabel_model tbl;
	/**
	 * One editor field per table column, indexed like the columns; column 3 is edited through the
	 * combo instead.
	 */
	private JTextField[] campo_table;
	private TableColumn[] coluna_table;
	/**
	 * Backing rows handed to tbl: num_lines rows by num_cols columns, with column 0 holding the
	 * padded row number.
	 */
	private Object[][] data_table;
	
	private int num_lines = 100; //Linhas visíveis na tabela
	
	/**
	 * Result of verificar_object on the two coordinate columns: index 0 is -1 when every value
	 * passes, otherwise a 0-based row, and index 1 is the failing column within those two.
	 */
	private int[] verif_table;
	private String title_main_win;
	
	private JLabel[] cg_iner_label;
	private JTextField[] cg_iner_textfield;
	private String[] component_name_1;
	private String[] component_name_2;
	
	/**
	 * Catalog of the current family. Column 0 is the damper name, column 1 its stiffness and
	 * columns 2 and 3 its minimum and maximum load, as read by get_amrt_parameters and
	 * get_esc_auto_parameters.
	 */
	private Object[][] data_rig_amrt_catalogo;
	/**
	 * Matrix saved for the current mode. getData_amrt_calc_cg_temp replaces it with a full
	 * snapshot of the table, so after a calculation it holds every table row, results included.
	 */
	private Object[][] data_amrt;
	private Object[][] data_amrt_loaded;
	/**
	 * Filled rows only, holding the coordinate and type columns: its columns 0-1 are read as
	 * coordinates and column 2 as the type name. Its row i belongs to table row linhas[i].
	 */
	private Object[][] data_amrt_calc_cg_temp;
	private int num_cols;
	private int index_prepare_data_to_save;
	/**
	 * The constructor sets this to 2. With 2, ok_tabela replaces data_amrt with the filled table
	 * rows and an all-empty table clears the saved data. With 1, the rows are appended and an
	 * empty table shows an error.
	 */
	private int type; //Tipo de entrada, ok_button (0) ou ok_tabela (1 ou 2)
	private int verif_entradas;
	/**
	 * Only slot 1 is written in this class, by analisar_dados, as the pass flag of the text-field
	 * check.
	 */
	private boolean[] check = {true, false, false};
	private graphics_manager graphics;
	private JLabel carga_estimada_label;
	private JComboBox tipo_amortecedor_combo_box;
	private String[] tipo_amortecedor;
	private int fam_index;
	
	private Object[] entradas_interface_fam_amrt;
	
	/**
	 * Results of the last calculation, one entry per filled row in table order; the
	 * *_carga_estimada arrays hold the equal-stiffness estimate instead.
	 */
	private double[][] coord_amrt;
	private double[][] load_range;
	private double[][] load_range_esc_auto;
	private double[] desloc_amrt;
	private double[] desloc_amrt_carga_estimada;
	private double[] carga_amrt;
	private double[] carga_amrt_estimada;
	private double[] desloc_cg;
	private double[] desloc_cg_carga_estimada;
	/**
	 * Stiffness per filled row, taken from catalog column 1 for the damper chosen in that row.
	 */
	private double[] kam;
	private double[] kam_carga_estimada;
	/**
	 * Chosen per mode in the constructor and stays null for any other mode string. Index 3 is the
	 * total that the estimate divides evenly among the dampers.
	 */
	private double[] cg;
	/**
	 * Catalog row chosen for each filled row, in table order; -1 marks a row with no usable
	 * damper.
	 */
	private int[] index_selected_amrt;
	private String[] selected_amrt_name;
	
	private int num_selected_amrt;
	private int amrt_col = 3; //Numero da coluna que se encontra o tipo de amortecedor
	/**
	 * Table row whose estimate is shown: the row being edited, or else the selected row.
	 */
	private int selected_row;
	/**
	 * Mode key, one of "calc_cg", "calc_cg_def_manual", "calc_cg_def_auto" or "calc_enc". Every
	 * load, save and catalog call below branches on it.
	 */
	private String tipo_sim;
	

//***********************************************************************************************************************************************	
//********************************************************     Construtor     ***********************************************************************	
//***********************************************************************************************************************************************

	public interface_dados_amortecedores(JFrame main_frame_in,graphics_manager graphics_in,String tipo_sim_in){
		
		// The constructor has to be called with a mode string; an unknown one leaves cg, fam_index
		// and data_amrt unset.
		this.main_frame = main_frame_in;
		this.graphics = graphics_in;
		this.tipo_sim =  tipo_sim_in;
		
		//Os baixo obtêm o cg de acordo com o tipo de interface
		if(tipo_sim_in.equals("calc_cg")){
			// Only calc_cg takes its cg from dorlatro; the other modes read it from
			// data_manager_2.
			cg = new dorlatro().getCg_calc_cg();
			// fam_index selects the damper family whose type list and catalog are used from here
			// on.
			fam_index = new data_manager_2().getFam_index_data_calc_cg();
		}else if(tipo_sim_in.equals("calc_cg_def_manual")){
			cg = new data_manager_2().getCg_calc_cg_def_manual(); 
			fam_index = new data_manager_2().getFam_index_data_calc_cg_def_manual();
		}
		else if(tipo_sim_in.equals("calc_cg_def_auto")){
			cg = new data_manager_2().getCg_calc_cg_def_auto(); 
			fam_index = new data_manager_2().getFam_index_data_calc_cg_def_auto();
		}else if(tipo_sim_in.equals("calc_enc")){
			cg = new data_manager_2().getCg_calc_enc(); 
			fam_index = new data_manager_2().getFam_index_data_calc_enc();
		}
			
		type = 2;
		// Order matters: the language table feeds every label, the saved data sets the table
		// height, and the strings and combo need fam_index before the table is built and filled.
		load_data_language();
		load_dados_amrt();
		inicializar_strings();
		inicializar_variaveis_table();
		configurar_variaveis_table();		
		put_data_loaded_on_table();	
	}

//***********************************************************************************************************************************************	
//*********************************************************     Métodos     ***********************************************************************	
//***********************************************************************************************************************************************
	
	
	//Método para carregar os dados sobre o idioma
	private void load_data_language(){
		this.idioma_string =  new data_manager_2().getIdioma_string();
		this.idioma_col = new data_manager_2().getIdioma_col();
	}
	
	//Método para recuperar string de acordo com o idioma escolhido
	private String getIS(int line){
		return this.idioma_string[line][idioma_col];
	}
	
	
	/**
	 * Needs fam_index. calc_enc lists every damper type of the family, while the other modes ask
	 * for the "no_enc" subset. get_amrt_parameters reads the catalog with the same filter, because
	 * positions in this list are used as catalog rows.
	 */
	private void inicializar_strings(){
		
		//Nomes das componentes
		num_cols = 7;
		// Seven headers: row number, two coordinates, damper type, then the three result columns
		// that calc_desloc_amrt fills.
		component_name_1 = new String[num_cols];		
		component_name_1[0] = "Nº ";
		component_name_1[1] = idioma_string[199][idioma_col];
		component_name_1[2] = idioma_string[200][idioma_col];
		component_name_1[3] = idioma_string[39][idioma_col];
		component_name_1[4] = idioma_string[40][idioma_col];
		component_name_1[5] = idioma_string[41][idioma_col];
		component_name_1[6] = idioma_string[42][idioma_col];
		
		title_main_win = idioma_string[201][idioma_col];
		
		component_name_2 = new String[10];		
		component_name_2[0] = idioma_string[202][idioma_col];
		component_name_2[1] = idioma_string[203][idioma_col];
		component_name_2[2] = idioma_string[204][idioma_col];
		
		if(tipo_sim.equals("calc_enc")){
			tipo_amortecedor = new data_manager_2().getTipo_amortecedor(fam_index,"all");
		}else{
			tipo_amortecedor = new data_manager_2().getTipo_amortecedor(fam_index,"no_enc");
		}
				
		carga_est_string = idioma_string[69][idioma_col]+": ";
	}
	
	private void inicializar_variaveis_table(){
		
		table_win = new JFrame(title_main_win);
		secundary_panel = new JPanel[4];
		campo_table = new JTextField[num_cols];
		
		// The table grows to fit longer saved data: 150 saved rows give 150 lines, while 40 rows
		// keep the default 100.
		if(!new verificador_entradas().is_object_empty(data_amrt)){
			if(data_amrt.length>100){
				num_lines = data_amrt.length;
			}
		}
		data_table = new math_function().object_vazio(num_lines, num_cols);
		set_fam = new JButton(idioma_string[205][idioma_col]);
		calc_reacoes = new JButton(idioma_string[206][idioma_col]);
		
		// Only calc_cg and calc_enc get a load button, each loading the other mode's coordinates;
		// in the other modes it stays null, so later code guards on the mode before touching it.
		if(tipo_sim.equals("calc_cg") ){
			load_data_button = new JButton("Carregar amrt calc enc.");
		}else if (tipo_sim.equals("calc_enc")){
			load_data_button = new JButton("Carregar amrt calc cg");
		}
		
		
		//Limitando as colunas editáveis da tabela
		tbl = new tabel_model(data_table,component_name_1);
		tbl.setEditable_col_min(0);
		
		// In calc_cg_def_auto the damper type is picked by calc_desloc_amrt, so the editable
		// column limit is 3 instead of 4 and the OK button gets a different label.
		if(tipo_sim.equals("calc_cg_def_auto")){
			tbl.setEditable_col_max(3);
			Ok_tabela = new JButton(idioma_string[207][idioma_col]);
		}else{
			tbl.setEditable_col_max(4);
			Ok_tabela = new JButton(idioma_string[208][idioma_col]);
		}
		
		tabela_coordenadas = new JTable(tbl);
		coluna_table = new TableColumn[num_cols];		
		scrollPane = new JScrollPane(tabela_coordenadas);
		table_panel = new JPanel(new GridBagLayout()); //Painel qu eé centralizado a JTable
		cgridbag = new GridBagConstraints();
		
		//Setando o combo_box do tipo_amortecedor
		tipo_amortecedor_combo_box = new JComboBox(tipo_amortecedor);
		tipo_amortecedor_combo_box.addMouseListener(this);
		
		carga_estimada_label = new JLabel(carga_est_string);
	}
	
	
	private void configurar_variaveis_table(){
		carga_estimada_label.setForeground(Color.red);
		
//************************************************   Ok_tabela          *****************************************************************	
		Ok_tabela.setVerticalTextPosition(AbstractButton.TOP);
		Ok_tabela.setHorizontalTextPosition(AbstractButton.CENTER);
		Ok_tabela.setMnemonic(KeyEvent.VK_C);
		Ok_tabela.setActionCommand("ok_tabela");
		Ok_tabela.addActionListener(this);
		Ok_tabela.setForeground(Color.red);
	
//************************************************   set_fam          *****************************************************************	
		set_fam.setVerticalTextPosition(AbstractButton.TOP);
		set_fam.setHorizontalTextPosition(AbstractButton.CENTER);
		set_fam.setMnemonic(KeyEvent.VK_S);
		set_fam.setActionCommand("set_fam");
		set_fam.addActionListener(this);
		
//************************************************   calc_reacoes          *****************************************************************	
		
		calc_reacoes.setVerticalTextPosition(AbstractButton.TOP);
		calc_reacoes.setHorizontalTextPosition(AbstractButton.CENTER);
		calc_reacoes.setMnemonic(KeyEvent.VK_R);
		calc_reacoes.setActionCommand("calc_reacoes");
		calc_reacoes.addActionListener(this);
		
//************************************************   load_data          *****************************************************************	
		
		if(tipo_sim.equals("calc_enc") || tipo_sim.equals("calc_cg")){
			load_data_button.setVerticalTextPosition(AbstractButton.TOP);
			load_data_button.setHorizontalTextPosition(AbstractButton.CENTER);
			load_data_button.setMnemonic(KeyEvent.VK_L);
			load_data_button.setActionCommand("load_data_button");
			load_data_button.addActionListener(this);
		}
		
		
		// The reactions button only works in calc_enc; in every other mode it stays disabled.
		if(!tipo_sim.equals("calc_enc")){
			calc_reacoes.setEnabled(false);
		}
		
//************************************************   tabela_coordenadas          *****************************************************************	
		tabela_coordenadas.setFillsViewportHeight(true);
		tabela_coordenadas.setCellSelectionEnabled(true); //Habilitar seleção de celula
		tabela_coordenadas.getTableHeader().setReorderingAllowed(false); //Desabilitar a mudança de ordem das colunas
		

		
		//Criando os campos de edição das células
		campo_table[0] = new JTextField();		
		for(int i=1; i<num_cols; i++){
			campo_table[i] = new JTextField(new AllowedCharsPlainDocument("1234567890.-"),"",20);		
			if(i<4){
				campo_table[i].addKeyListener(this);
				campo_table[i].addFocusListener(this);
			}
		}		
		
		//Ajustando o tamanho da tabela
		tabela_coordenadas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The second call is the one in effect; the last column absorbs width changes.
		tabela_coordenadas.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		
		//Ajustando a largura das colunas
		for (int i=0; i<num_cols; i++){
			coluna_table[i] = tabela_coordenadas.getColumnModel().getColumn(i); 
			if(i==0){
				coluna_table[i].setCellEditor(new DefaultCellEditor(campo_table[i]));
				coluna_table[i].setPreferredWidth(70);
			}else if(i==1 || i==2){
				coluna_table[i].setCellEditor(new DefaultCellEditor(campo_table[i]));
				coluna_table[i].setPreferredWidth(100);
			}else if(i==3){
				coluna_table[i].setCellEditor(new DefaultCellEditor(tipo_amortecedor_combo_box));
				coluna_table[i].setPreferredWidth(200);
			}
			else{
				coluna_table[i].setCellEditor(new DefaultCellEditor(campo_table[i]));
				coluna_table[i].setPreferredWidth(150);
			}			
		}	
		
		// The estimate label sits alone in grid cell (1,0), above the button row.
		cgridbag.insets = new Insets(0,0,0,0);
		cgridbag.fill = GridBagConstraints.NONE;
		cgridbag.ipadx = 0;
		cgridbag.ipady = 10;
		cgridbag.weighty = 0.0;
		cgridbag.weightx = 0.0;
		cgridbag.gridx = 1;
		cgridbag.gridy = 0;	
		
		table_panel.add(carga_estimada_label,cgridbag);
		
		// The scroll pane spans two grid columns at row 2, and its internal padding of 810 by 300
		// pixels sets the table's visible size.
		cgridbag.insets = new Insets(0,0,0,0);
		cgridbag.fill = GridBagConstraints.BOTH;
		cgridbag.anchor = GridBagConstraints.PAGE_START;
		cgridbag.gridx = 0;		
		cgridbag.gridy = 2;
		cgridbag.ipadx = 810;
		cgridbag.ipady = 300;
		cgridbag.weighty = 0.0;
		cgridbag.weightx = 0.0;
		cgridbag.gridwidth = 2;
		table_panel.add(scrollPane,cgridbag);
		
		//Permitindo que o usuário copie o conteúdo de um array e cole na tabela através do ctrl+c e ctrl+v
		tab_coord = new ExcelAdapterCargas(tabela_coordenadas);
		tabela_coordenadas = tab_coord.getJTable();
		tabela_coordenadas.addKeyListener(this);	
		
//************************************************   Ok_tabela          *****************************************************************			
		cgridbag.insets = new Insets(15,0,0,0);
		cgridbag.fill = GridBagConstraints.NONE;
		cgridbag.ipadx = 0;
		cgridbag.ipady = 10;
		cgridbag.weighty = 0.0;
		cgridbag.weightx = 4.0;
		cgridbag.gridx = 0;
		cgridbag.gridy = 1;
		cgridbag.gridwidth = 1;		
		cgridbag.gridx = 1;
		
		if(tipo_sim.equals("calc_enc")){
			cgridbag.insets = new Insets(15,100,20,0);
			table_panel.add(Ok_tabela,cgridbag);
			
			cgridbag.insets = new Insets(15,0,20,500);
			table_panel.add(set_fam,cgridbag);
			
			cgridbag.insets = new Insets(15,700,20,0);
			table_panel.add(calc_reacoes,cgridbag);
			
			//Exibir o botão caso seja um calc_enc com amr encastrado
			if(new data_manager_2().is_amrt_enc(fam_index)){
				calc_reacoes.setVisible(true);
			}else{
				calc_reacoes.setVisible(false);
			}
			
		}else if( tipo_sim.equals("calc_cg") ){
			cgridbag.insets = new Insets(15,100,20,0);
			table_panel.add(Ok_tabela,cgridbag);
			
			cgridbag.insets = new Insets(15,0,20,500);
			table_panel.add(set_fam,cgridbag);
			
			cgridbag.insets = new Insets(15,700,20,0);
			table_panel.add(load_data_button,cgridbag);
		}		
		else{			
			cgridbag.insets = new Insets(15,100,20,0);
			table_panel.add(Ok_tabela,cgridbag);
			
			cgridbag.insets = new Insets(15,0,20,500);
			table_panel.add(set_fam,cgridbag);
		}
		
//************************************************   table_win         *****************************************************************		
		table_win.setSize(990, 470);
		table_win.setLocationRelativeTo(null); //Setar no centro
		table_win.setResizable(false);
		table_win.addWindowListener(new listener_main_frame(main_frame,1));
		table_win.add(table_panel);		
		table_win.setVisible(true);
	}
	
	/**
	 * Picks the saved matrix of the current mode; for any other mode string data_amrt stays null
	 * and the table starts empty.
	 */
	private void load_dados_amrt(){
		//Carregando a matriz de dados
		if(tipo_sim.equals("calc_cg")){
			this.data_amrt = new data_manager_2().getData_amrt_calc_cg();
		}		
		else if(tipo_sim.equals("calc_cg_def_manual")){
			this.data_amrt = new data_manager_2().getData_amrt_calc_cg_def_manual(); 
		}
		else if(tipo_sim.equals("calc_cg_def_auto")){
			this.data_amrt = new data_manager_2().getData_amrt_calc_cg_def_auto(); 
		}else if(tipo_sim.equals("calc_enc")){
			this.data_amrt = new data_manager_2().getData_amrt_calc_enc(); 
		}
	}
	
	
	/**
	 * Copies the first num_cols columns of the saved rows into the table, then renumbers column 0
	 * from 1 with left padding, overwriting any stored value there.
	 */
	private void put_data_loaded_on_table(){
		
		if(!new verificador_entradas().is_object_empty(data_amrt)){
			data_table = new copy_data().copy_cols_range(data_amrt, data_table,0,num_cols);
			table_win.repaint();
		}	
		
		//Colocando o número em ordem
		for(int i=0;i<data_table.length;i++){
			data_table[i][0] = "        "+(i+1);
		}		
	}
		
	//Analisando os dados em inserido através dos JTextField	
	private void analisar_dados(){
		// Field 0 must be non-empty; fields 1 onward must pass verificar_jtextfield, which returns
		// -1 when all are valid or the index of the first bad field, used to name its label and
		// move focus there.
		if(new verificador_entradas().is_field_empty(cg_iner_textfield,0)){
			new dialog(amrt_frame, idioma_string[252][idioma_col]+cg_iner_label[0].getText()+"!","Error",JOptionPane.ERROR_MESSAGE);
			cg_iner_textfield[0].requestFocus();
		}else{
			verif_entradas =  new verificador_entradas().verificar_jtextfield(cg_iner_textfield, 1, cg_iner_textfield.length);
			if(verif_entradas == -1){
				check[1] = true;
			}else{
				check[1] = false;	
				new dialog(amrt_frame, idioma_string[253][idioma_col]+cg_iner_label[verif_entradas].getText()+" "+idioma_string[254][idioma_col],"Error",JOptionPane.ERROR_MESSAGE);
				cg_iner_textfield[verif_entradas].requestFocus();
			}
			
			if(check[1]){	prepare_data_to_save(); }
		}
		
	}
	
	/**
	 * Runs when ok_tabela is pressed. An all-empty coordinate and type block either raises an
	 * error (type 1) or clears the saved data (type 2). Otherwise both coordinate columns must be
	 * numeric before anything is saved.
	 */
	private void analisar_dados_tabela(){
		if(new verificador_entradas().is_object_empty(new copy_data().copy_object_cols_range(data_table,1,4))){
			if(type==1){//caso default - todas as celualas apagadas
				new dialog(amrt_frame, idioma_string[216][idioma_col],"Error",JOptionPane.ERROR_MESSAGE);
			//quando o tamanho do data_table é nulo/
			}else if(type==2){
				this.data_amrt = null;
				save_data_amrt();
			}
		}
		else{
		
			Object[][] data_table_verif_temp = new copy_data().copy_selected_cols(data_table, new int[]{1,2});			
			verif_table = new verificador_entradas().verificar_object(data_table_verif_temp, 0, 2);
			
			if(verif_table[0]!=-1){
				// Turns the verifier result into the message: with verif_table {3,1}, header
				// component_name_1[2] (the second coordinate) is named and row 4 is shown 1-based.
				new dialog(amrt_frame, idioma_string[255][idioma_col]+" "+component_name_1[verif_table[1]+1]+" "+idioma_string[256][idioma_col]+" "+(verif_table[0]+1)+" "+idioma_string[254][idioma_col],"Error",JOptionPane.ERROR_MESSAGE);
			}
			else{
				// Blank lines are dropped, so saved rows are the filled table rows in table order.
				if(type==2){data_amrt = new copy_data().copy_line_non_null(this.data_table);
				}else if(type==1){
					data_amrt = new copy_data().append(this.data_amrt, new copy_data().copy_line_non_null(this.data_table));
				}
				prepare_data_to_save();
			}
		}
	}
	
	//Preparando os dados para serem salvos de acordo com qual método a foi chamada, se foi pelo ok_button (type=0) ou pelo ok_tabela (type=1 ou 2)
	private void prepare_data_to_save(){
		
		// Any exception in copying, calculating or saving lands in the catch below and shows one
		// error dialog; save_data_amrt then stops before its storage calls.
		try{
			if(type==0){	data_amrt_calc_cg_temp = this.data_amrt; // Matriz de dados atualizada presente em main						   			
			
			//Obtendo o número de linha da matriz atual, caso não houvesse uma linha, é sobreposto na próxima linha (num_data_line_current = 0)
			index_prepare_data_to_save = data_amrt_calc_cg_temp.length; 
			// Example: with 3 saved rows the new matrix has 4 rows and the text fields fill row 3;
			// if row 0 is null the fields fill row 0 instead.
			if(new verificador_entradas().is_line_null(data_amrt, 0)){ index_prepare_data_to_save = 0;}
			
			this.data_amrt = new Object[index_prepare_data_to_save+1][num_cols]; //Atualizando a matriz de dados, acrescentando mais uma linha (num_data_line+1)		
			this.data_amrt = new copy_data().copy_lines_range(data_amrt_calc_cg_temp, data_amrt, 0, data_amrt_calc_cg_temp.length); //copiando os valores anteriores
			
			for(int i=0; i<num_cols; i++){	this.data_amrt[index_prepare_data_to_save][i] = cg_iner_textfield[i].getText(); } // Colocando os dados inseridos nos JTextField
				

			}else if (type == 1 || type == 2){
				// Copies every row into a fresh array of the same size; data_amrt needs at least
				// one row here, as row 0 gives the column count.
				data_amrt_calc_cg_temp = this.data_amrt;
				this.data_amrt = new Object[data_amrt_calc_cg_temp.length][data_amrt_calc_cg_temp[0].length];
				this.data_amrt = new copy_data().copy_cols_range(data_amrt_calc_cg_temp,data_amrt,0,data_amrt_calc_cg_temp[0].length);
			}	
			save_data_amrt();
		}
		catch (Exception e){new dialog(amrt_frame, "Não foi possível calcular e salvar os amortecedores!","Error",JOptionPane.ERROR_MESSAGE);}
	}
	
	
	private void save_data_amrt(){
		if(this.data_amrt != null) calc_desloc_amrt(); //tabela esvaziada: nada a calcular
		new disp("Os dados foram salvos com sucesso!!");
		
		//Salvando os dados de acordo com o tipo de interface
		if(tipo_sim.equals("calc_cg")){
			new data_manager_2().setData_amrt_calc_cg(this.data_amrt);
			new data_manager_2().setDesloc_cg_calc_cg(this.desloc_cg);
		}		
		else if(tipo_sim.equals("calc_cg_def_manual")){
			new data_manager_2().setData_amrt_calc_cg_def_manual(this.data_amrt); 
			new data_manager_2().setDesloc_cg_def_manual(this.desloc_cg);
		}
		else if(tipo_sim.equals("calc_cg_def_auto")){
			new data_manager_2().setData_amrt_calc_cg_def_auto(this.data_amrt); 
			new data_manager_2().setDesloc_cg_def_auto(this.desloc_cg);
		}else if(tipo_sim.equals("calc_enc")){
			new data_manager_2().setData_amrt_calc_enc(this.data_amrt); 
			new data_manager_2().setDesloc_cg_calc_enc(this.desloc_cg);
		}
		
		if(graphics != null) graphics.refresh(tipo_sim); //aberta por Resultados: sem visualizacao 3d
	}
	
	
	/**
	 * Snapshots every table cell into data_amrt, then keeps only the filled rows of the coordinate
	 * and type columns. get_linhas_preenchidas relies on this snapshot to map results back to
	 * table rows.
	 */
	public Object[][] getData_amrt_calc_cg_temp(){
		this.data_amrt = new math_function().object_vazio(tabela_coordenadas.getRowCount(), tabela_coordenadas.getColumnCount());
		
		for(int i=0;i<tabela_coordenadas.getRowCount();i++){
			for(int j=0;j<tabela_coordenadas.getColumnCount();j++){
				data_amrt[i][j] = tabela_coordenadas.getValueAt(i, j);
			}
		}
		data_amrt_calc_cg_temp = new copy_data().copy_object_cols_range(data_amrt,1,4);
		data_amrt_calc_cg_temp = new copy_data().copy_line_non_null(data_amrt_calc_cg_temp);
		return data_amrt_calc_cg_temp;
	}
	
	/**
	 * Table row of each line that getData_amrt_calc_cg_temp keeps, in the same order.
	 */
	private int[] get_linhas_preenchidas(){
		// Must run after getData_amrt_calc_cg_temp has refreshed data_amrt. The indices come out
		// ascending, which set_carga_estimada's binary search depends on.
		return new find().get_index_non_null_line(new copy_data().copy_object_cols_range(data_amrt,1,4));
	}
	
	public double[][] getCoord_amrt(Object[][] data_amrt_calc_cg_temp){
		try{
			// Takes columns 0 and 1 of the filled rows as the coordinate pair; on a conversion
			// failure the previous coord_amrt is returned.
			this.coord_amrt = new copy_data().copy_cols_range(data_amrt_calc_cg_temp,0,2);
			return this.coord_amrt;
		}
		catch(Exception e){return this.coord_amrt;}

	}

	/**
	 * Full calculation for the filled rows: pick a damper per row, read its stiffness and load
	 * limits from the catalog, get the centre-of-gravity and damper displacements from dorlatro,
	 * convert them to loads and write everything back into the table and data_amrt.
	 */
	private void calc_desloc_amrt(){
		
		data_amrt_calc_cg_temp = getData_amrt_calc_cg_temp(); //Recuperando a matriz de dados de coordenadas
		int[] linhas = get_linhas_preenchidas(); //Linha da tabela de cada resultado
		
		//Obtendo os tipos de amortecedores de acordo com o tipo de interface
		if(tipo_sim.equals("calc_cg")){
			tipo_amortecedor = new data_manager_2().getTipo_amortecedor(new data_manager_2().getFam_index_data_calc_cg(),"no_enc");
		}		
		else if(tipo_sim.equals("calc_cg_def_manual")){
			tipo_amortecedor = new data_manager_2().getTipo_amortecedor(new data_manager_2().getFam_index_data_calc_cg_def_manual(),"no_enc"); 
		}
		else if(tipo_sim.equals("calc_cg_def_auto")){
			tipo_amortecedor = new data_manager_2().getTipo_amortecedor(new data_manager_2().getFam_index_data_calc_cg_def_auto(),"no_enc"); 
		}else if(tipo_sim.equals("calc_enc")){
			tipo_amortecedor = new data_manager_2().getTipo_amortecedor(new data_manager_2().getFam_index_data_calc_enc(),"all"); 
		}
		
		coord_amrt = getCoord_amrt(data_amrt_calc_cg_temp); //Recuperando a matriz de coordenadas
		
		//Recuperando o tipo de amortecedor escolhido para cada linha da tabela
		if(tipo_sim.equals("calc_cg_def_auto")){
			Object[] esc_auto_parameters = get_esc_auto_parameters();
			load_range_esc_auto = (double[][]) esc_auto_parameters[0];
			carga_amrt_estimada = (double[]) esc_auto_parameters[1];
			index_selected_amrt = new dorlatro().getIndex_selected_amrt_auto(load_range_esc_auto, carga_amrt_estimada);
			for(int i=0;i<index_selected_amrt.length;i++){
				if (index_selected_amrt[i] == -1){
					tabela_coordenadas.setValueAt(idioma_string[71][idioma_col],linhas[i],3);
				}else{
					tabela_coordenadas.setValueAt(data_rig_amrt_catalogo[index_selected_amrt[i]][0],linhas[i],3);
				}
			}
		}else{
			// Other modes take the type typed or picked in each row.
			index_selected_amrt = getSelected_amrt();
		}
		
		Object[] amrt_parameters = get_amrt_parameters();
		kam = (double[]) amrt_parameters[0];
		load_range = (double[][]) amrt_parameters[1];
		
		// dorlatro gets the per-row stiffness, coordinates and cg; the damper displacements depend
		// on the centre-of-gravity displacement computed first.
		desloc_cg = new dorlatro().getDesloc_cg(kam, coord_amrt, cg);
		desloc_amrt =  new dorlatro().getDesloc_amrt(kam, coord_amrt, cg, desloc_cg);		
		carga_amrt = calc_carga_amrt(kam,desloc_amrt);
		
		for(int i=0;i<desloc_amrt.length;i++){
			// Displacements are shown multiplied by 1000, and loads as computed, both with one
			// decimal.
			tabela_coordenadas.setValueAt(new decimal_format().format(1000*desloc_amrt[i], "0.0"),linhas[i],4);
			tabela_coordenadas.setValueAt(new decimal_format().format(carga_amrt[i], "0.0"),linhas[i],5);
			// Status checks run in order: negative load, below the minimum, inside the range
			// (limits included), above the maximum.
			if(carga_amrt[i]<0){ tabela_coordenadas.setValueAt(idioma_string[178][idioma_col],linhas[i],6);} //Acima da extensão limite do amortecedor
			else if(carga_amrt[i]<load_range[i][0]){tabela_coordenadas.setValueAt(idioma_string[179][idioma_col],linhas[i],6);}//Abaixo da carga mínima (revisar)
			else if(load_range[i][0]<=carga_amrt[i] && carga_amrt[i]<=load_range[i][1]){tabela_coordenadas.setValueAt(idioma_string[180][idioma_col],linhas[i],6);}//Dentro do range de carga
			else if(carga_amrt[i]>load_range[i][1]){tabela_coordenadas.setValueAt(idioma_string[181][idioma_col],linhas[i],6);} //Carga excedida (verificar)
			
			//Recuperando as informações da tabela
			for(int j=3;j<data_amrt[0].length;j++){
				data_amrt[linhas[i]][j] = tabela_coordenadas.getValueAt(linhas[i], j);
			}
						
			// Runs once per filled row in calc_enc, each time storing the current type,
			// coordinates, stiffness and cg for the reactions window.
			if(tipo_sim.equals("calc_enc")) set_parameters_calc_reacoes();
		}
	}
		
	
	/**
	 * Load = displacement × stiffness / 9.81 per row; for example 0.002 × 49050 / 9.81 = 10.0. The
	 * result also replaces the carga_amrt field, including when an estimate is being computed.
	 */
	public double[] calc_carga_amrt(double[] kam,double[] desloc_amrt){
		carga_amrt = new math_function().zeros(desloc_amrt.length);
		
		for (int i=0;i< desloc_amrt.length;i++){
			carga_amrt[i] = (desloc_amrt[i]*kam[i])/9.81;
		}		
		return carga_amrt;
	}
	
	
	/**
	 * Builds stiffness and [min, max] load for each selected damper from the family catalog; the
	 * two arrays go back in slots 0 and 1.
	 */
	public Object[] get_amrt_parameters(){
		num_selected_amrt = index_selected_amrt.length; //Numero de amortecdores selecionados
		kam = new math_function().zeros(num_selected_amrt);
		load_range = new math_function().zeros(num_selected_amrt,2);
		
		//obtendo o número da família de acordo com o tipo de interface
		boolean is_enc = false;
		if(tipo_sim.equals("calc_cg")){
			fam_index = new data_manager_2().getFam_index_data_calc_cg();
		}		
		else if(tipo_sim.equals("calc_cg_def_manual")){
			fam_index = new data_manager_2().getFam_index_data_calc_cg_def_manual(); 
		}
		else if(tipo_sim.equals("calc_cg_def_auto")){
			fam_index = new data_manager_2().getFam_index_data_calc_cg_def_auto(); 
		}else if(tipo_sim.equals("calc_enc")){
			is_enc = true;
			fam_index = new data_manager_2().getFam_index_data_calc_enc(); 
		}
		
		// The filter must match the one used to build tipo_amortecedor, because
		// index_selected_amrt holds positions in that list.
		if (tipo_sim.equals("calc_enc")){
			data_rig_amrt_catalogo = new data_manager_2().getData_rig_amrt_catalogo(fam_index,"all");
		}else{
			data_rig_amrt_catalogo = new data_manager_2().getData_rig_amrt_catalogo(fam_index,"no_enc");
		}
		 
		// Returns null when any selected index is -1 or at or past the end of the catalog.
		if(new math_function().max(index_selected_amrt)<data_rig_amrt_catalogo.length && Arrays.stream(index_selected_amrt).min().orElse(0)>=0){
			for(int i=0;i<num_selected_amrt;i++){
				kam[i] = new convert().to_double_1(data_rig_amrt_catalogo[index_selected_amrt[i]][1]);			
				load_range[i][0] = new convert().to_double_1(data_rig_amrt_catalogo[index_selected_amrt[i]][2]);
				load_range[i][1] = new convert().to_double_1(data_rig_amrt_catalogo[index_selected_amrt[i]][3]);
			}
			
			Object[] params = new Object[2];
			params[0] = kam;
			params[1] = load_range;
			
			return params;
		}else{
			return null;
		}			
	}
	
	
	public int[] getSelected_amrt(){
		
		// Type names come from column 2 of the filled-row snapshot; their positions in
		// tipo_amortecedor become catalog rows in get_amrt_parameters.
		selected_amrt_name = new copy_data().copy_data_from_object_to_string(data_amrt_calc_cg_temp, 2);
		index_selected_amrt = new find().get_index_equal_elements(selected_amrt_name, tipo_amortecedor);			
		return index_selected_amrt;
	}
	
	
	private void set_carga_estimada(){
		// Clears the old results first, because they no longer match rows being edited.
		clean_table_results();
		try{
			//Recuperando o valor dentro da célula que está se editando, pois não salva o valor na tabela até que o usuário clique em outra célula ou salve
			try{tabela_coordenadas.setValueAt(tabela_coordenadas.getCellEditor().getCellEditorValue(),tabela_coordenadas.getEditingRow(),tabela_coordenadas.getEditingColumn());
				selected_row = tabela_coordenadas.getEditingRow();
			}catch(Exception e){
				selected_row = tabela_coordenadas.getSelectedRow();
			}
			
			//Recuperando a matriz de dados de coordenadas
			data_amrt_calc_cg_temp = getData_amrt_calc_cg_temp();
			
			coord_amrt = getCoord_amrt(data_amrt_calc_cg_temp);
			
			num_selected_amrt = coord_amrt.length; //Numero de amortecdores selecionados
			
			// The total cg[3] is split evenly: cg[3] = 2.0 with 4 filled rows gives 2.0 × 1000 / 4
			// = 500 per damper, and the loads then follow from dorlatro as in the full
			// calculation.
			double rig_estimada = cg[3]*1000/num_selected_amrt;
			kam_carga_estimada = new math_function().array_of_single_value(num_selected_amrt,rig_estimada);
			desloc_cg_carga_estimada = new dorlatro().getDesloc_cg(kam_carga_estimada,coord_amrt,cg);
			desloc_amrt_carga_estimada =  new dorlatro().getDesloc_amrt(kam_carga_estimada, coord_amrt, cg, desloc_cg_carga_estimada);
			carga_amrt_estimada = calc_carga_amrt(kam_carga_estimada,desloc_amrt_carga_estimada);
			
			// The estimates hold only the filled rows, so the table row is turned into its place
			// among them. On a blank row or with no row selected the index fails and the label
			// keeps its old text, because the exception is swallowed.
			carga_estimada_label.setText(carga_est_string+new decimal_format().format(carga_amrt_estimada[Arrays.binarySearch(get_linhas_preenchidas(),selected_row)],"0.0"));
		}catch(Exception e){}
		
	}
	
	/**
	 * Same estimate as set_carga_estimada, but for every filled row. It reads data_amrt, which
	 * calc_desloc_amrt has just refreshed from the table. On any failure the previous
	 * carga_amrt_estimada is returned unchanged.
	 */
	public double[] getCarga_amrt_estimada(){
		//Recuperando a matriz de dados de coordenadas
		try{
			try{tabela_coordenadas.setValueAt(tabela_coordenadas.getCellEditor().getCellEditorValue(),tabela_coordenadas.getEditingRow(),tabela_coordenadas.getEditingColumn());
			}catch(Exception e){}
					
			tabela_coordenadas.getEditingRow();
			// Uses the two coordinate columns only; no damper type is needed when all stiffnesses
			// are equal.
			data_amrt_calc_cg_temp = new copy_data().copy_object_cols_range(data_amrt,1,3); 
			data_amrt_calc_cg_temp = new copy_data().copy_line_non_null(data_amrt_calc_cg_temp);
			
			coord_amrt = getCoord_amrt(data_amrt_calc_cg_temp);
			
			num_selected_amrt = coord_amrt.length; //Numero de amortecdores selecionados
			
			double rig_estimada = cg[3]*1000/num_selected_amrt;
			kam_carga_estimada = new math_function().array_of_single_value(num_selected_amrt,rig_estimada);
			desloc_cg_carga_estimada = new dorlatro().getDesloc_cg(kam_carga_estimada,coord_amrt,cg);
			desloc_amrt_carga_estimada =  new dorlatro().getDesloc_amrt(kam_carga_estimada, coord_amrt, cg, desloc_cg_carga_estimada);
			carga_amrt_estimada = calc_carga_amrt(kam_carga_estimada,desloc_amrt_carga_estimada);
		}catch(Exception e){}
		
		return carga_amrt_estimada;
	}
	
	
	/**
	 * Used only in calc_cg_def_auto: a [min, max] load pair per catalog entry of the "no_enc"
	 * family, plus the per-row estimate loads, returned in slots 0 and 1. Failures are swallowed,
	 * so the slots may hold earlier values.
	 */
	private Object[] get_esc_auto_parameters(){
		try{
			fam_index = new data_manager_2().getFam_index_data_calc_cg_def_auto();
			data_rig_amrt_catalogo = new data_manager_2().getData_rig_amrt_catalogo(fam_index,"no_enc");
			load_range_esc_auto = new double[data_rig_amrt_catalogo.length][2];
			
			for(int i=0;i<load_range_esc_auto.length;i++){
				load_range_esc_auto[i][0] = new convert().to_double_1(data_rig_amrt_catalogo[i][2]);
				load_range_esc_auto[i][1] = new convert().to_double_1(data_rig_amrt_catalogo[i][3]);
			}
			carga_amrt_estimada = getCarga_amrt_estimada();
		}catch(Exception e){}
		
		Object[] params = new Object[2];
		params[0] = load_range_esc_auto;
		params[1] = carga_amrt_estimada;
		
		return params;
	}
	
	/**
	 * Blanks every column after the type column (4 to 6) in all rows.
	 */
	private void clean_table_results(){
		for(int i=0; i<tabela_coordenadas.getRowCount(); i++){
			for(int j=amrt_col+1; j<tabela_coordenadas.getColumnCount(); j++){
				tabela_coordenadas.setValueAt("",i,j);
			}
		}	
	}
	
	
	/**
	 * The data_manager_2 column count must be at least 6 for the six slots filled here.
	 */
	private void set_parameters_calc_reacoes(){
		Object[] data_calc_reacoes = new Object[new data_manager_2().getNum_cols_data_calc_reacoes()];				
		data_calc_reacoes[0] = new find().get_selected_string(this.tipo_amortecedor,this.index_selected_amrt);//tipo_amortecedor
		data_calc_reacoes[1] = coord_amrt; //Coordenadas
		data_calc_reacoes[2] = getKam_global();	//Matriz de amortecedores		
		data_calc_reacoes[3] = cg; //cg
		data_calc_reacoes[4] = new data_manager_2().getReacoes();
		data_calc_reacoes[5] = new data_manager_2().getData_aceleracao_calc_enc();
		new data_manager_2().setData_calc_reacoes(data_calc_reacoes);
	}	
	
	/**
	 * Only for calc_enc with an encastrated family: recomputes and saves, then opens the
	 * static-loads table with this window as parent. Any other case shows message 250.
	 */
	private void calc_reacoes(){	

		if(tipo_sim.equals("calc_enc")){
			if(new data_manager_2().is_amrt_enc(new data_manager_2().getFam_index_data_calc_enc())){
				 try{save_data_amrt();
				 //Chamando a tabela de esforços estáticos na estrutura encastrada
				 new interface_dados_esforcos_estaticos(table_win,graphics,idioma_string[220][idioma_col],2,3);
				 }catch(Exception e){new dialog(amrt_frame, "Não foi possível calcular e salvar os amortecedores!","Error",JOptionPane.ERROR_MESSAGE);}
			}else{
				new dialog(amrt_frame, idioma_string[250][idioma_col],"Error",JOptionPane.ERROR_MESSAGE);
			}
		}else{
			new dialog(amrt_frame, idioma_string[250][idioma_col],"Error",JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Per-row stiffness for three directions. When the stored elasticity correction is 0, a kam of
	 * 5000 gives [5000, 1, 1]; with any other value it gives [5000, 5000, 5000].
	 */
	private double[][] getKam_global(){
		double[][] kam_global = new double[kam.length][3]; // Matriz de coeficientes dos amortecedores (lx,ly e lz);
		
		//Verificando se a correção de elasticidade foi definida ou não
		double correcao_elast_temp;
		correcao_elast_temp = new data_manager_2().getCorrecao_elast_calc_enc();
		
		if (correcao_elast_temp==0){
			
			for(int i=0;i<kam_global.length;i++){
				kam_global[i][0] = kam[i];
				kam_global[i][1] = 1;
				kam_global[i][2] = 1;
			}
			return kam_global;
		}else{
			for(int i=0;i<kam_global.length;i++){
				for(int j=0;j<kam_global[0].length;j++){
					kam_global[i][j] = kam[i];
				}
			}
		}
		
		
		return kam_global;
	}
	
	
	/**
	 * Copies the coordinate columns of the other mode's saved rows into table rows 0 onward and
	 * blanks their result columns; types and rows past the loaded count are left as they are.
	 */
	private void load_amrt_coord(){
		//verificando o tipo de estrutura
		
		if(tipo_sim.equals("calc_cg")){
			data_amrt_loaded = new data_manager_2().getData_amrt_calc_enc();
		}else if(tipo_sim.equals("calc_enc")){
			data_amrt_loaded = new data_manager_2().getData_amrt_calc_cg();
		}
		
		for (int i=0; i<data_amrt_loaded.length; i++){ 
			tabela_coordenadas.setValueAt(data_amrt_loaded[i][1], i, 1);
			tabela_coordenadas.setValueAt(data_amrt_loaded[i][2], i, 2);
			
			//Apagando os dados gerados
			for(int j=4; j<tabela_coordenadas.getColumnCount(); j++){
				tabela_coordenadas.setValueAt("",i, j);
			}
		}		
	}
	
//***********************************************************************************************************************************************	
//*****************************************************     Actions Listeners     ***********************************************************************	
//***********************************************************************************************************************************************


	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Dispatches on the command strings set in configurar_variaveis_table.
		if ("ok_button".equals(e.getActionCommand())) { //Analise de todas as entradas inseridas no JTextField
			analisar_dados();
		}
		else if ("ok_tabela".equals(e.getActionCommand())) { //Analise de todas as entradas inseridas na tabela
			analisar_dados_tabela();
		}else if ("cancel_button".equals(e.getActionCommand())) { //Fecha a janela
			amrt_frame.dispose();
		}else if ("load_data_button".equals(e.getActionCommand())) { //Carrega as coordenadas da outra simulação
			load_amrt_coord();
		}else if ("calc_reacoes".equals(e.getActionCommand())){
			calc_reacoes();
		}else if ("set_fam".equals(e.getActionCommand())){//Chamando a interface responsável por setar o amortecedor
			// Packs the combo, cg total, table, type column, mode and reactions button into six
			// slots in this order for interface_fam_amrt.
			entradas_interface_fam_amrt = new Object[6];
			entradas_interface_fam_amrt[0] = tipo_amortecedor_combo_box;
			entradas_interface_fam_amrt[1] = cg[3];
			entradas_interface_fam_amrt[2] = tabela_coordenadas;
			entradas_interface_fam_amrt[3] = amrt_col;
			entradas_interface_fam_amrt[4] = tipo_sim;
			entradas_interface_fam_amrt[5] = calc_reacoes;
			new interface_fam_amrt(table_win, entradas_interface_fam_amrt);	
		}
		return;
	}

//***********************************************************************************************************************************************	
//*****************************************************     Key Listeners     ***********************************************************************	
//***********************************************************************************************************************************************
	@Override
	public void keyPressed(KeyEvent e) {
	}
	
	@Override
	public void keyReleased(KeyEvent e) {
		// Fired by fields 1 to 3 and by the table, so every keystroke recomputes the estimate.
		set_carga_estimada();    
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}
	
	
//***********************************************************************************************************************************************	
//*****************************************************     Focus Listeners     ***********************************************************************	
//***********************************************************************************************************************************************
	@Override
	public void focusGained(FocusEvent e) {
	}
	
	@Override
	public void focusLost(FocusEvent e) {
	}

//***********************************************************************************************************************************************	
//*****************************************************     Mouse Listeners     ***********************************************************************	
//***********************************************************************************************************************************************
	@Override
	public void mouseClicked(MouseEvent e) {
	}	

	@Override
	public void mouseEntered(MouseEvent e) {
	}
	
	
	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Fired by presses on the type combo, so the estimate follows the row being edited.
		set_carga_estimada();
		return;		
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}
}
