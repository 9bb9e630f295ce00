/*
 * Opens a window with an editable table of bodies for the simulation mode named by tipo_sim, fills
 * it from that mode's data_manager_2 store, and writes the edited rows back when the OK button is
 * pressed. The constructor must run in a fixed order: it loads the stored rows, then the language
 * strings, then the column headers (which set num_cols), then builds and shows the table, then
 * calls put_data_loaded_on_table. The headers must exist before the table model is built. On OK,
 * analisar_dados_tabela validates the table, keeps the rows returned by copy_line_non_null, and
 * save_data_corpos stores them, closes the window and asks graphics to refresh. In calc_cg and
 * calc_enc a second button copies the other mode's stored bodies into the table.
 */
package zalrevex;

import data_manager.data_manager_2;

import data_tools.copy_data;

import display.dialog;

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

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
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

public class interface_dados_corpo implements ActionListener, KeyListener, FocusListener {
	private JFrame dados_cg_frame, main_frame;
	
	private JPanel main_panel;
	private JPanel[] secundary_panel;
	/**
	 * Text lookup table indexed as [message id][idioma_col], where idioma_col selects the language
	 * column.
	 */
	private String [][] idioma_string;
	private int idioma_col;
	
	private JFrame table_win;
	private JPanel table_panel;
	private JTable tabela_coordenadas	;
	private JScrollPane scrollPane;
	private JButton Ok_tabela;
	private JButton load_data_button;
	private GridBagConstraints cgridbag;
	private ExcelAdapterCargas tab_coord;
	private tabel_model tbl;
	private JTextField [] campo_table;
	private TableColumn[] coluna_table;
	private Object [][] data_table;
	/**
	 * Defaults to 100 table rows. It is raised to the stored row count when that is larger, and
	 * forced to 1 in the def modes.
	 */
	private int num_lines = 100;
	private int[] verif_table;
	private String title_main_win;
	
	private JButton ok_button, cancel_button;
	private listener_main_frame listener_main_frame;
	private JLabel[] cg_iner_label;
	private JTextField[] cg_iner_textfield;
	private String[] component_name_1, component_name_2;
	private Object[][]
			data_corpos, data_corpos_loaded, data_corpos_temp;
	/**
	 * type selects the save path. 0 appends one row taken from text fields and disposes
	 * dados_cg_frame. 1 appends the table rows to the stored rows. 2 replaces the stored rows and
	 * disposes table_win.
	 */
	private int
			num_cols, index_prepare_data_to_save, type, verif_entradas;
	/**
	 * check[1] records whether the last analisar_dados validation passed, and it gates
	 * prepare_data_to_save.
	 */
	private boolean[] check = {true, false, false};
	private graphics_manager graphics;
	private String tipo_sim;
	
	public interface_dados_corpo(JFrame main_frame, graphics_manager graphics, String tipo_sim){
		this.main_frame = main_frame;
		this.graphics = graphics;
		this.tipo_sim = tipo_sim;
		// Replace mode, which also makes the constructor copy the stored rows into the table.
		type = 2;
		load_dados_corpos();
		load_data_language();
		inicializar_strings();
		inicializar_variaveis_table();
		configurar_variaveis_table();
		if(type == 2){
			put_data_loaded_on_table();
		}
	}
	
	private void load_data_language() {
		idioma_string = new data_manager_2().getIdioma_string();
		idioma_col = new data_manager_2().getIdioma_col();
	}

	/**
	 * Sets num_cols per mode. calc_cg has 4 columns (a name, then ids 182 to 184). The def modes
	 * have 3 and no name column. calc_enc has 5, with id 185 inserted at index 3, so the id 184
	 * column moves to index 4.
	 */
	private void inicializar_strings() {
		if(tipo_sim.equals("calc_cg")){
			num_cols = 4;
			component_name_1 = new String[num_cols];
			component_name_1[0] = idioma_string[35][idioma_col];
			component_name_1[1] = idioma_string[182][idioma_col];
			component_name_1[2] = idioma_string[183][idioma_col];
			component_name_1[3] = idioma_string[184][idioma_col];
		}else if(tipo_sim.equals("calc_cg_def_manual") || tipo_sim.equals("calc_cg_def_auto")){
			num_cols = 3;
			component_name_1 = new String[num_cols];
			component_name_1[0] = idioma_string[182][idioma_col];
			component_name_1[1] = idioma_string[183][idioma_col];
			component_name_1[2] = idioma_string[184][idioma_col];
		}else if(tipo_sim.equals("calc_enc")){
			num_cols = 5;
			component_name_1 = new String[num_cols];
			component_name_1[0] = idioma_string[35][idioma_col];
			component_name_1[1] = idioma_string[182][idioma_col];
			component_name_1[2] = idioma_string[183][idioma_col];
			component_name_1[3] = idioma_string[185][idioma_col];
			component_name_1[4] = idioma_string[184][idioma_col];
		}
		
		title_main_win = idioma_string[186][idioma_col];
		
		component_name_2 = new String[10];
		component_name_2[0] = idioma_string[187][idioma_col];
		component_name_2[1] = idioma_string[188][idioma_col];
		component_name_2[2] = idioma_string[189][idioma_col];
	}

	/**
	 * Needs num_cols and data_corpos already set. For example, 150 stored rows give a 150-row
	 * table, 40 stored rows keep 100, and the def modes always get a single row.
	 */
	private void inicializar_variaveis_table() {
		table_win = new JFrame(title_main_win);
		secundary_panel = new JPanel[4];
		campo_table = new JTextField[num_cols];
		if(!new verificador_entradas().is_object_empty(data_corpos)){
			if(data_corpos.length > 100){
				num_lines = data_corpos.length;
			}
		}
		if(tipo_sim.equals("calc_cg_def_manual") || tipo_sim.equals("calc_cg_def_auto")){
			num_lines = 1;
		}
		data_table = new math_function().object_vazio(num_lines, num_cols);
		Ok_tabela = new JButton(idioma_string[112][idioma_col]);
		// load_data_button exists only in calc_cg and calc_enc, and configurar_variaveis_table
		// touches it only under the same condition.
		if(tipo_sim.equals("calc_cg")){
			load_data_button = new JButton("Carregar dados corpos calc enc.");
		}else if(tipo_sim.equals("calc_enc")){
			load_data_button = new JButton("Carregar dados corpos calc cg");
		}
		tbl = new tabel_model(data_table, component_name_1);
		tabela_coordenadas = new JTable(tbl);
		coluna_table = new TableColumn[num_cols];
		scrollPane  = new JScrollPane(tabela_coordenadas);
		table_panel = new JPanel(new GridBagLayout());
		cgridbag = new GridBagConstraints();
	}

	/**
	 * Wires the buttons, installs one editor per column, lays out the table and buttons, and shows
	 * the window. Because it calls setVisible, the window appears before put_data_loaded_on_table
	 * runs.
	 */
	private void configurar_variaveis_table() {
		
		Ok_tabela						.setVerticalTextPosition(AbstractButton.TOP);
		Ok_tabela						.setHorizontalTextPosition(AbstractButton.CENTER);
		Ok_tabela						.setMnemonic(KeyEvent.VK_S);
		Ok_tabela						.setActionCommand("ok_tabela");
		Ok_tabela						.addActionListener(this);
		Ok_tabela						.setForeground(Color.red);
		if(tipo_sim.equals("calc_enc") || tipo_sim.equals("calc_cg")){
			load_data_button						.setVerticalTextPosition(AbstractButton.TOP);
			load_data_button						.setHorizontalTextPosition(AbstractButton.CENTER);
			load_data_button						.setMnemonic(KeyEvent.VK_L);
			load_data_button						.setActionCommand("load_data_button");
			load_data_button						.addActionListener(this);
		}

		tabela_coordenadas	.setFillsViewportHeight(true);
		tabela_coordenadas	.setCellSelectionEnabled(true);
		tabela_coordenadas.getTableHeader().setReorderingAllowed(false);

		// the first column holds a free-text name; the others accept only numbers
		int index_temp = 0;
		if(tipo_sim.equals("calc_cg") || tipo_sim.equals("calc_enc")){
			campo_table[0] = new JTextField();
			index_temp = 1;
		}else if(tipo_sim.equals("calc_cg_def_manual") || tipo_sim.equals("calc_cg_def_auto")){
			index_temp = 0;
		}
		// Numeric editors accept only digits, '.' and '-'. Key and focus listeners go only on
		// columns past index 3, which only calc_enc has.
		for(int i = index_temp; i < num_cols; i++) {
			campo_table[i] = new JTextField( new AllowedCharsPlainDocument("1234567890.-"),"", 20);
			if(i > 3){
				campo_table[i].addKeyListener(this);
				campo_table[i].addFocusListener(this);
			}
		}
		// Each column gets its own editor. In the def modes index_temp is 0, so every column is
		// numeric; otherwise column 0 keeps the unrestricted JTextField.
		for(int i = 0; i < num_cols; i++) {
			coluna_table[i] = tabela_coordenadas.getColumnModel().getColumn(i);
			coluna_table[i].setCellEditor(new DefaultCellEditor(campo_table[i]));
			coluna_table[i].setPreferredWidth(40);
		}
		
		// The scroll pane goes in row 1, spanning both grid columns, enlarged by 810 by 300 pixels
		// of internal padding.
		cgridbag.insets					= new Insets(0,0,0,0);
		cgridbag.fill					= GridBagConstraints.BOTH;
		cgridbag.anchor					= GridBagConstraints.PAGE_START;
		cgridbag.gridx					= 0;
		cgridbag.gridy					= 1;
		cgridbag.ipadx					= 810;
		cgridbag.ipady					= 300;
		cgridbag.weighty				= 0;
		cgridbag.weightx				= 0;
		cgridbag.gridwidth				= 2;
		table_panel.add(scrollPane, cgridbag);
		
	    // The table is wrapped in ExcelAdapterCargas and the field is replaced by the JTable it
	    // returns, so later setValueAt calls use that reference.
	    tab_coord = new ExcelAdapterCargas(tabela_coordenadas);
	    tabela_coordenadas = tab_coord.getJTable();
		tabela_coordenadas.addKeyListener(this);

		cgridbag.insets					= new Insets(15,0,0,0);
		cgridbag.fill					= GridBagConstraints.NONE;
		cgridbag.ipadx					= 0;
		cgridbag.ipady					= 10;
		cgridbag.weighty				= 0; // altura
		cgridbag.weightx				= 4.0; // largura
		cgridbag.gridx					= 0; //coluna
		cgridbag.gridy					= 0; // linha
		cgridbag.gridwidth				= 1;
		// gridx is overridden to 1, so the buttons sit in row 0, column 1, above the table. When
		// there are two buttons they share that cell and their different insets offset them.
		cgridbag.gridx					= 1;
		if(tipo_sim.equals("calc_enc") || tipo_sim.equals("calc_cg")){
			cgridbag.insets					= new Insets(0,0,20,50);
			table_panel.add(Ok_tabela, cgridbag);
			cgridbag.insets					= new Insets(15,200,0,0);
			table_panel.add(load_data_button, cgridbag);
		}else{
			cgridbag.insets					= new Insets(15,0,20,50);
			table_panel.add(Ok_tabela, cgridbag);
		}

		table_win.setSize(990, 440);
		table_win.setLocation(220, 110);
		table_win.setResizable(false);
		// Closing the window reports to listener_main_frame with main_frame and the code 1.
		table_win.addWindowListener(new listener_main_frame(main_frame, 1));

		table_win.add(table_panel);
		table_win.setVisible(true);
	}

	/**
	 * Chooses the store getter by mode; for any other tipo_sim value data_corpos stays null.
	 */
	private void load_dados_corpos() {
		if(tipo_sim.equals("calc_cg")){
			data_corpos = new data_manager_2().getData_corpos_calc_cg();
		}else if(tipo_sim.equals("calc_cg_def_manual")){
			data_corpos = new data_manager_2().getData_cg_def_manual();
		}else if(tipo_sim.equals("calc_cg_def_auto")){
			data_corpos = new data_manager_2().getData_cg_def_auto();
		}else if(tipo_sim.equals("calc_enc")){
			data_corpos = new data_manager_2().getData_corpos_calc_enc();
		}
	}
	
	/**
	 * Runs only when the store returned data, copying columns 0 up to num_cols into data_table
	 * before repainting.
	 */
	private void put_data_loaded_on_table(){
		if(!new verificador_entradas().is_object_empty(data_corpos)){
			data_table = new copy_data().copy_cols_range(data_corpos, data_table, 0, num_cols);
			table_win.repaint();
		}
	}
	
	/**
	 * Field 0 must be non-empty. verificar_jtextfield then checks fields 1 onward and returns -1
	 * when all pass, otherwise the index of the first bad field, which is named in the dialog and
	 * given focus.
	 */
	private void analisar_dados() {
		if(new verificador_entradas().is_field_empty(cg_iner_textfield, 0)) {
			new dialog(dados_cg_frame, idioma_string[252][idioma_col] + " " +
					cg_iner_label[0].getText() + "!", "Error", 0);
			cg_iner_textfield[0].requestFocus();
		}else{
			verif_entradas = new verificador_entradas().verificar_jtextfield(cg_iner_textfield, 1, cg_iner_textfield.length);
			if(verif_entradas == -1){
				check[1] = true;
			}else{
				check[1] = false;
				new dialog(dados_cg_frame, idioma_string[253][idioma_col] + " " + 
						cg_iner_label[verif_entradas].getText() + " " + 
						idioma_string[254][idioma_col], "Error", 0);
				cg_iner_textfield[verif_entradas].requestFocus();
			}
			if(check[1]){
				prepare_data_to_save();
			}
		}
	}

	/**
	 * An empty table in type 1 shows an error. In type 2 it stores null, clearing that mode's data
	 * and closing the window.
	 */
	private void analisar_dados_tabela() {
		if(new verificador_entradas().is_object_empty(data_table)){
			if(type == 1){
				new dialog(dados_cg_frame, idioma_string[216][idioma_col], "Error", JOptionPane.ERROR_MESSAGE);			
			}else if(type == 2){
				data_corpos = null;
				save_data_corpos();				
			}
		}else{
			if(tipo_sim.equals("calc_enc") || tipo_sim.equals("calc_cg")){
				// calc_enc and calc_cg validation starts at column 1 so the free-text name is
				// skipped. The def modes have no name column and start at 0.
				verif_table = new verificador_entradas().verificar_object(data_table, 1, data_table[0].length);
			}else if(tipo_sim.equals("calc_cg_def_manual") || tipo_sim.equals("calc_cg_def_auto")){
				verif_table = new verificador_entradas().verificar_object(data_table, 0 , data_table[0].length);
			}
				// verif_table holds {row, column} of the first bad cell, or -1 in slot 0 when all
				// pass. For example, a bad value at row 3, column 2 names component_name_1[2], and
				// in calc_enc also the body name data_table[3][0].
				if(verif_table[0] != -1){
					if(tipo_sim.equals("calc_enc")){
						new dialog(dados_cg_frame, idioma_string[255][idioma_col] + " " + 
						component_name_1[verif_table[1]]  + " " + 
								idioma_string[257][idioma_col] + " " + data_table[verif_table[0]][0] + " " +
								idioma_string[254][idioma_col], "Error", 0);
					}else{
						new dialog(dados_cg_frame, idioma_string[255][idioma_col] + " " + 
						component_name_1[verif_table[1]]  + " " + 
								idioma_string[254][idioma_col], "Error", 0);
					}
			}else{
				// Type 2 replaces the stored rows with the table's rows; type 1 appends them.
				if(type == 2){
					data_corpos = new copy_data().copy_line_non_null(data_table);
				}else if(type == 1){
					data_corpos = new copy_data().append(data_corpos, new copy_data().copy_line_non_null(data_table));
				}
				prepare_data_to_save();
			}
		}
	}

	/**
	 * For type 0, the new array is one row longer than the stored one. If stored row 0 is null it
	 * has one row, so the fields fill row 0. For example, 3 stored rows give 4 rows, and the text
	 * fields fill row 3. Types 1 and 2 copy into a fresh array of the same shape. Any exception
	 * here skips save_data_corpos, so nothing is stored and the window stays open.
	 */
	private void prepare_data_to_save(){
		try{
			if(type == 0){
				data_corpos_temp = data_corpos;
				index_prepare_data_to_save = data_corpos_temp.length;
				if(new verificador_entradas().is_line_null(data_corpos, 0)){
					index_prepare_data_to_save = 0;
				}
				data_corpos = new Object[index_prepare_data_to_save + 1][num_cols];
				data_corpos = new copy_data().copy_lines_range(data_corpos_temp, data_corpos, 0, data_corpos_temp.length);
				for(int j = 0; j < num_cols; j++){
					data_corpos[index_prepare_data_to_save][j] = cg_iner_textfield[j].getText();
				}
			}else if(type == 1 || type == 2){
				data_corpos_temp = data_corpos;
				data_corpos = new Object[data_corpos_temp.length][data_corpos_temp[0].length];
				data_corpos = new copy_data().copy_cols_range(data_corpos_temp, data_corpos, 0, data_corpos_temp[0].length);
			}
			save_data_corpos();
		}catch(Exception e){
		}
	}

	/**
	 * Writes to the store for the mode, disposes the window matching type, shows a message through
	 * disp, then calls graphics.refresh(tipo_sim).
	 */
	private void save_data_corpos() {
		if(tipo_sim.equals("calc_cg")){
			new data_manager_2().setData_corpos_calc_cg(data_corpos);
		}else if(tipo_sim.equals("calc_cg_def_manual")){
			new data_manager_2().setData_cg_def_manual(data_corpos);
		}else if(tipo_sim.equals("calc_cg_def_auto")){
			new data_manager_2().setData_cg_def_auto(data_corpos);
		}else if(tipo_sim.equals("calc_enc")){
			new data_manager_2().setData_corpos_calc_enc(data_corpos);
		}
		if(type == 0){
			dados_cg_frame.dispose();
		}else if(type == 1 || type == 2){
			table_win.dispose();
		}
		new disp("Os dados foram salvos com sucesso!!");
		graphics.refresh(tipo_sim);
	}
	
	/**
	 * Copies the other mode's bodies into the table, remapping columns. calc_cg reads the 5-column
	 * calc_enc rows, drops column 3 and moves column 4 into 3. calc_enc reads the 4-column calc_cg
	 * rows, blanks column 3 and moves column 3 into 4.
	 */
	private void load_data_corpos(){
		if(tipo_sim.equals("calc_cg")){
			data_corpos_loaded = new data_manager_2().getData_corpos_calc_enc();
			for(int i = 0; i < data_corpos_loaded.length; i ++){
				tabela_coordenadas.setValueAt(data_corpos_loaded[i][0], i, 0);
				tabela_coordenadas.setValueAt(data_corpos_loaded[i][1], i, 1);
				tabela_coordenadas.setValueAt(data_corpos_loaded[i][2], i, 2);
				tabela_coordenadas.setValueAt(data_corpos_loaded[i][4], i, 3);
			}
		}else if(tipo_sim.equals("calc_enc")){
			data_corpos_loaded = new data_manager_2().getData_corpos_calc_cg();
			for(int i = 0; i < data_corpos_loaded.length; i ++){
				tabela_coordenadas.setValueAt(data_corpos_loaded[i][0], i, 0);
				tabela_coordenadas.setValueAt(data_corpos_loaded[i][1], i, 1);
				tabela_coordenadas.setValueAt(data_corpos_loaded[i][2], i, 2);
				tabela_coordenadas.setValueAt("", i, 3);
				tabela_coordenadas.setValueAt(data_corpos_loaded[i][3], i, 4);
			}
		}
		// clear the remaining rows below the loaded data
		for(int i = data_corpos_loaded.length; i < tabela_coordenadas.getRowCount(); i++){
			for(int j = 0; j < tabela_coordenadas.getColumnCount(); j++){
				tabela_coordenadas.setValueAt("", i, j);
			}
		}
	}
	
	/**
	 * Routes clicks by action command string. In this class Ok_tabela sends "ok_tabela" and
	 * load_data_button sends "load_data_button".
	 */
	public void actionPerformed(ActionEvent e) {
		if ("ok_button".equals(e.getActionCommand())) {
			analisar_dados();
		} else if ("ok_tabela".equals(e.getActionCommand())) {
			analisar_dados_tabela();
		} else if ("load_data_button".equals(e.getActionCommand())) {
			load_data_corpos();
		} else if ("cancel_button".equals(e.getActionCommand())) {
			dados_cg_frame.dispose();
		}
	}
	
	/**
	 * These handlers are registered on the table and on the editors of columns past index 3, but
	 * they take no action.
	 */
	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	public void focusGained(FocusEvent event) {
	}

	public void focusLost(FocusEvent event) {
	}
}
