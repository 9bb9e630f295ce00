/*
 * Shows a table where each row has free text in column 0, a frequency in column 1 or column 2
 * (column 2 being column 1 times 60), and in column 3 an isolation value computed by dorlatro from
 * that frequency and three stored inputs. The constructor reads those inputs and any saved rows
 * from data_manager_2 for the given tipo_sim, builds and shows the window, and then copies the
 * saved rows in. Each key release in the frequency columns recomputes the edited row. The Ok
 * button checks the table with verificador_entradas, keeps its non-null rows and writes them back
 * under the same tipo_sim before closing the window.
 */
package zalrevex;

import dorlaTro.dorlatro;

import data_manager.data_manager_2;

import data_tools.convert;
import data_tools.copy_data;

import display.dialog;

import aldalin.disp;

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

public class interface_calc_isolacao implements ActionListener,KeyListener,FocusListener {

	
	//INICIALIZAR JFRAME PRINCIPAL 
	private JFrame dados_cg_frame;
	private JFrame main_frame; //frame principal que será compartilhado com todas as interface
	private JPanel main_panel; 
	private JPanel secundary_panel[]; 
	private String [][] idioma_string;
	private int idioma_col;
	//variaveis relacionadas à tabela
	private JFrame table_win;
	private JPanel table_panel;
	private JTable tabela_coordenadas;
	private JScrollPane scrollPane;
	private JButton Ok_tabela;
	private GridBagConstraints cgridbag;
	private ExcelAdapterCargas tab_coord;
	private tabel_model tbl;
	private JTextField[] campo_table;
	private TableColumn coluna_table[];
	private Object[][] data_table;
	/**
	 * Minimum row count of the table; inicializar_variaveis_table raises it to fit larger saved
	 * data.
	 */
	private int num_lines = 100;
	private int[] verif_table;
	private String title_main_win;
	private JButton ok_button;
	private JButton cancel_button;
	//variaveis relacionadas à janela de centro de gravidade
	private listener_main_frame listener_main_frame;

	
	//	INICIALIZAR VARIÁVEIS RELACIONADAS À JFRAME CG
	private JLabel[] cg_iner_label;
	private JTextField[] cg_iner_textfield;
	private String[] component_name_1;
	//inicijando variaveis relacionadas aos dados
	private Object[][] data_isol;
	private Object[][] data_isol_temp;
	private Object[] entradas;
	private int num_cols;
	private int index_prepare_data_to_save;
	private int type; //0: Plana,1:Linear,2:Tabela
	private int verif_entradas;
	/**
	 * check[1] records whether the field validation in analisar_dados passed, and only then is
	 * data saved.
	 */
	private boolean[] check = {true, false, false};
	private String tipo_sim;
	/**
	 * Fex is the frequency in column-1 units, the one passed to get_isolacao; Mtot, Des and
	 * correcao_elast come from entradas and stay fixed while the window is open.
	 */
	private double freq_temp;
	private double Fex;
	private double Mtot;
	private double Des;
	private double correcao_elast;
	
	public interface_calc_isolacao(JFrame main_frame,String tipo_sim) {


		this.main_frame = main_frame;
		this.tipo_sim = tipo_sim;
		
		//entradas: [0] massa total, [1] deflexão dos amortecedores, [2] correção elástica
		load_entradas_isol();
		
		//Tipo de janela a ser montada: 0: Plana, 1: Linear, 2: Tabela 
		type = 2;	

		//carregando dados de isolação salvos
		load_dados_isol();

		// The language table must be loaded before inicializar_strings, because getIS indexes into
		// it.
		load_data_language();
		
		inicializar_strings();
		
		// Runs after load_dados_isol because the row count depends on how many rows were saved.
		inicializar_variaveis_table();
		
		configurar_variaveis_table();
		
		// The window is already visible at this point, so put_data_loaded_on_table repaints after
		// filling it.
		if(type == 2)
			put_data_loaded_on_table();
				
	}
	
	
	private void load_data_language() {
				
		//setando idioma_string e idioma_col do banco de dados
		idioma_string = new data_manager_2().getIdioma_string();
		idioma_col = new data_manager_2().getIdioma_col();
		
	}
	
	/**
	 * Text at the given row of the language table, in the column of the active language.
	 */
	private String getIS(int line){
		return idioma_string[line][idioma_col];
	}

	//LOAD CUSTOM DATA
	private void load_entradas_isol() {
		
		
		// Each tipo_sim reads its own stored input triple; a value matching none leaves entradas
		// null and the casts below throw.
		if(tipo_sim.equals("calc_cg"))
			entradas = new data_manager_2().getEntradas_isol_calc_cg();
		else if(tipo_sim.equals("cargas_def"))
			entradas = new data_manager_2().getEntradas_isol_cargas_def();
		else if(tipo_sim.equals("calc_cg_def_manual"))
			entradas = new data_manager_2().getEntradas_isol_calc_cg_def_manual();
		else if(tipo_sim.equals("calc_cg_def_auto"))
			entradas = new data_manager_2().getEntradas_isol_calc_cg_def_auto();
		else if(tipo_sim.equals("calc_enc"))
			entradas = new data_manager_2().getEntradas_isol_calc_enc();
		

		// Each entry must be a Double for these casts to unbox; another stored type throws
		// ClassCastException.
		Mtot = (double)entradas[0];
		Des = (double) entradas[1];
		correcao_elast = (double) entradas[2];
		
	}
	/**
	 * Four column headers, where column 0 takes language row 35 and columns 1 to 3 take rows 212
	 * to 214.
	 */
	private void inicializar_strings() {

		//	INICIALIZAR VARIÁVEIS RELACIONADAS À JFRAME CG
		num_cols = 4;
		component_name_1 = new String[num_cols];
		component_name_1[0] = getIS(35);
		component_name_1[1] = getIS(212);
		component_name_1[2] = getIS(213);
		component_name_1[3] = getIS(214);
		
		title_main_win = getIS(215);
		
	}
	
private void inicializar_variaveis_table(){
		
		//INICIALIZAR VARIÁVEIS TABELA
		table_win = new JFrame(title_main_win);
		secundary_panel = new JPanel[4];
		campo_table = new JTextField[num_cols];
		
		// With no saved rows the table keeps 100 rows; 150 saved rows give a 150-row table, while
		// 40 saved rows still give 100 so blank rows remain for typing.
		if(new verificador_entradas().is_object_empty(data_isol))
			;
		else if(data_isol.length > 100)
			num_lines = data_isol.length;
		
		
		data_table = new math_function().object_vazio(num_lines, num_cols);
		Ok_tabela = new JButton(getIS(112));
		tbl = new tabel_model(data_table,component_name_1);
		// With min -1 and max 3 columns 0 to 2 are editable; the computed column 3 is not.
		tbl.setEditable_col_min(-1); //todas colunas são editáveis
		tbl.setEditable_col_max(3); //todas colunas são editáveis
		tabela_coordenadas = new JTable(tbl);	
		coluna_table = new TableColumn[num_cols];
		scrollPane = new JScrollPane(tabela_coordenadas);
		
		table_panel = new JPanel(new GridBagLayout());
		cgridbag = new GridBagConstraints();
		
		
	}

	
	private void configurar_variaveis_table(){
		
		//INICIALIZAR PANEL TABELA
		
		//configurando Ok_tabela		
		Ok_tabela.setVerticalTextPosition(AbstractButton.TOP);
		Ok_tabela.setHorizontalTextPosition(AbstractButton.CENTER);
		Ok_tabela.setMnemonic(KeyEvent.VK_S); //define atalho do botao para alt+S
		Ok_tabela.setActionCommand("ok_tabela");
		Ok_tabela.addActionListener(this);
		Ok_tabela.setForeground(Color.red);
		
		//configurar_tabela
		tabela_coordenadas.setFillsViewportHeight(true);
		tabela_coordenadas.setCellSelectionEnabled(true);
		//configurar_cabecalho
		tabela_coordenadas.getTableHeader().setReorderingAllowed(false);//impede que a ordem das colunas seja alterada		
		
		//configurandto text field selecioada (linha,coluna)
		campo_table[0] = new JTextField();
		
		for(int i=1;i<num_cols;i++){
			
			// Columns 1 to 3 accept only digits, '.' and '-', while column 0 takes any text.
			campo_table[i] = new JTextField(new AllowedCharsPlainDocument("1234567890.-"), "", 20);
			
			// Only columns 1 and 2, the two frequency forms, get the listeners that trigger
			// recalculation; column 3 is the computed output.
			if(i<num_cols-1){
				campo_table[i].addKeyListener(this);
				campo_table[i].addFocusListener(this);
			}
			
		}
		
		for(int i=0;i<num_cols;i++){
			
			coluna_table[i] = tabela_coordenadas.getColumnModel().getColumn(i);
			coluna_table[i].setCellEditor(new DefaultCellEditor(campo_table[i]));
			coluna_table[i].setPreferredWidth(40);
			
		}
	
		//configurando panels
		
		cgridbag.insets = new Insets(0, 0, 0, 0);
		cgridbag.fill = GridBagConstraints.BOTH;
		cgridbag.anchor = GridBagConstraints.PAGE_START;
		cgridbag.gridx = 0;
		cgridbag.gridy = 1;
		// Internal padding makes the scroll pane at least 810 by 300 pixels, and it spans both
		// grid columns in row 1.
		cgridbag.ipadx = 810;
		cgridbag.ipady = 300;
		cgridbag.weighty = 0.0;
		cgridbag.weightx = 0.0;
		cgridbag.gridwidth=2;
		
		table_panel.add(scrollPane, cgridbag);
		
		//adicionando ExcelAdapterCargas
		tab_coord = new ExcelAdapterCargas(tabela_coordenadas);
		// The field now refers to the table returned by the adapter, and the key listener is added
		// to it so that key releases in the table itself also reach calc_isolacao.
		tabela_coordenadas = tab_coord.getJTable();
		tabela_coordenadas.addKeyListener(this);
		
		//ok button
		cgridbag.insets = new Insets(15, 0, 0, 0);
		cgridbag.fill = GridBagConstraints.NONE;
		cgridbag.ipadx = 0;
		cgridbag.ipady = 10;
		cgridbag.weighty = 0.0;
		cgridbag.weightx = 4.0;
		cgridbag.gridx = 0;
		cgridbag.gridy = 0;
		cgridbag.gridwidth=1;
		
		// The button goes to grid column 1 of row 0, above the table at the right; the gridx of 0
		// set just before is replaced here.
		cgridbag.gridx = 1;
		cgridbag.insets = new Insets(15, 0, 20,50);
		table_panel.add(Ok_tabela,cgridbag);
		
		//definindo janela dos dados da tabela
		table_win.setSize(790,440);
		table_win.setLocation(220, 110);
		table_win.setResizable(false);
		table_win.addWindowListener(new listener_main_frame(main_frame,1));//passar o frame de onde ela veio para modificar o check da mesma
		table_win.add(table_panel);
		table_win.setVisible(true);
		
		
		
		
	}

//	LOAD CUSTOM DATA
	private void load_dados_isol() {
		
		if(tipo_sim.equals("calc_cg"))
			data_isol = new data_manager_2().getData_isol_calc_cg();
		else if(tipo_sim.equals("cargas_def"))
			data_isol = new data_manager_2().getData_isol_calc_cargas_def();
		else if(tipo_sim.equals("calc_cg_def_manual"))
			data_isol = new data_manager_2().getData_isol_calc_cg_def_manual();
		else if(tipo_sim.equals("calc_cg_def_auto"))
			data_isol = new data_manager_2().getData_isol_calc_cg_def_auto();
		else if(tipo_sim.equals("calc_enc"))
			data_isol = new data_manager_2().getData_isol_calc_enc();
		
		
	}

	//PUT CUSTOM DATA LOADED ON JAVA WINDOW
	private void put_data_loaded_on_table() {
		
		//atualizando tabela
		if(new verificador_entradas().is_object_empty(data_isol))
			;
		else{

			// Copies columns 0 to num_cols-1 of the saved rows into the table data.
			data_table = new copy_data().copy_cols_range(data_isol, data_table,0,num_cols);
			table_win.repaint();			
		
		}

	}

	//METODOS PADRÃO DE TABELA
	private void analisar_dados() {
		
		// The first field must be filled; the remaining fields from index 1 are checked by
		// verificar_jtextfield, which returns -1 when all pass or else the index of the bad field.
		if(new verificador_entradas().is_field_empty(cg_iner_textfield,0)){			
			new dialog(dados_cg_frame,idioma_string[252][idioma_col] + " " + cg_iner_label[0].getText()+"!","Error",JOptionPane.ERROR_MESSAGE);	
			cg_iner_textfield[0].requestFocus();
		}else{
			verif_entradas = new verificador_entradas().verificar_jtextfield(cg_iner_textfield,1,cg_iner_textfield.length);
			
			if(verif_entradas == -1)
				check[1] = true;
			else{
				check[1] = false;
				new dialog(dados_cg_frame,idioma_string[253][idioma_col] +" "+ cg_iner_label[verif_entradas].getText()+" "+idioma_string[254][idioma_col],"Error",JOptionPane.ERROR_MESSAGE);
				cg_iner_textfield[verif_entradas].requestFocus();
			}
			
			if(check[1] == true)
				prepare_data_to_save();	
			
		}
		
		
	}

	private void analisar_dados_tabela() {
		
		// An empty table in the table window clears the stored rows by saving null, rather than
		// reporting an error.
		if(new verificador_entradas().is_object_empty(data_table)){
			if( type==1){
				new dialog(dados_cg_frame,idioma_string[216][idioma_col],"Error",JOptionPane.ERROR_MESSAGE);						
			}else if(type==2){
				data_isol = null;
				save_data_isol();				
			}
		}else{
			
			// verif_table[0] is the failing row or -1, and verif_table[1] its column; the message
			// names that column's header and the row's column-0 text.
			verif_table = new verificador_entradas().verificar_object(data_table,1, data_table[0].length);
			if( verif_table[0] != -1){
				new dialog(dados_cg_frame,idioma_string[253][idioma_col] + " "+component_name_1[verif_table[1]]+" de " +data_table[verif_table[0]][0]+" "+idioma_string[254][idioma_col],"Error",JOptionPane.ERROR_MESSAGE);
				
			}else{
				
				// The table window replaces the stored rows with the table's non-null rows, while
				// the linear window appends them to the existing rows.
				if(type == 2)
					data_isol = new copy_data().copy_line_non_null(data_table);
				else if(type == 1)
					data_isol = new copy_data().append(data_isol,new copy_data().copy_line_non_null(data_table));
				
				prepare_data_to_save();
			}
			
		}
		
		
	}
	
	private void prepare_data_to_save(){

		try {
			
			
			if( type == 0){//janela única
				
				//copiando dados dos componentos na estrutura Object[][] para variável temporária
				data_isol_temp = data_isol;
				
				// A new row goes after the saved rows unless row 0 is empty: with 3 saved rows the
				// array grows to 4, rows 0 to 2 are copied and row 3 takes the field texts.
				index_prepare_data_to_save = data_isol_temp.length;
				
				//verificando se a primeira linha está vasia nesse caso o dado será salvo nessa linha[0]
				if(new verificador_entradas().is_line_null(data_isol, 0))
					index_prepare_data_to_save = 0;
			
				data_isol = new Object[index_prepare_data_to_save+1][num_cols];				
				data_isol = new copy_data().copy_lines_range(data_isol_temp, data_isol, 0, data_isol_temp.length);
				
				
				//atualiza a linha de index_prepare_data_to_save com os dados importados do campo txt				
				for(int j=0;j<num_cols;j++){
					
						data_isol[index_prepare_data_to_save][j] = cg_iner_textfield[j].getText();
						
				}

				
			}else if(type == 1 || type == 2){
				
				// Copies every column into a new array of the same shape, which needs at least one
				// row in data_isol.
				data_isol_temp = data_isol;
				data_isol = new Object[data_isol_temp.length][data_isol_temp[0].length];
				data_isol = new copy_data().copy_cols_range(data_isol_temp, data_isol, 0, data_isol_temp[0].length);

			}
			
			// Any exception in this method is caught silently, so nothing is saved, the window
			// stays open and no message appears.
			save_data_isol();
			
		} catch (Exception e) {
		}
		
	}

	//SAVE DATA ON BANK
	private void save_data_isol() {
				
		// Each tipo_sim writes to its own store, mirroring load_dados_isol so the next opening of
		// this window reads back what was saved.
		if(tipo_sim.equals("calc_cg"))
			new data_manager_2().setData_isol_calc_cg(data_isol);
		else if(tipo_sim.equals("cargas_def"))
			new data_manager_2().setData_isol_calc_cargas_def(data_isol);		
		else if(tipo_sim.equals("calc_cg_def_manual"))
			new data_manager_2().setData_isol_calc_cg_def_manual(data_isol);		
		else if(tipo_sim.equals("calc_cg_def_auto"))
			new data_manager_2().setData_isol_calc_cg_def_auto(data_isol);		
		else if(tipo_sim.equals("calc_enc"))
			new data_manager_2().setData_isol_calc_enc(data_isol);

		// Closes whichever window the current type built, then reports success.
		if( type == 0)
			dados_cg_frame.dispose();
		else if( type == 1 || type == 2)
			 table_win.dispose();

		new disp("Os dados foram salvos com sucesso!!");
	}

	//CALCULAR ISOLACAO
	private void calc_isolacao() {
	
		
		try {
			// Commits the editor's current text to the model first, because while typing the new
			// value is held only in the cell editor; when no cell is being edited the call throws
			// and the catch leaves the table unchanged.
			tabela_coordenadas.setValueAt(tabela_coordenadas.getCellEditor().getCellEditorValue(), tabela_coordenadas.getEditingRow(), tabela_coordenadas.getEditingColumn());
			int l= tabela_coordenadas.getEditingRow();
			int c= tabela_coordenadas.getEditingColumn();
			
			if(c== 1 || c== 2){ 				
				
				freq_temp = new convert().to_double(tabela_coordenadas.getValueAt(l,c).toString());
				
				// The parsed value is what is used below; text such as "-" or "1.2." throws
				// NumberFormatException and the row is left as it was.
				freq_temp = Double.parseDouble(tabela_coordenadas.getValueAt(l,c).toString());
				
				
				// Typing 25 in column 1 gives Fex = 25 and writes "1500.00" to column 2; typing
				// 1500 in column 2 gives Fex = 25 and writes "25.00" to column 1. Either way
				// column 3 then gets get_isolacao of Fex with the stored mass, deflection and
				// correction, formatted to two decimals.
				if(c==1){							
					Fex = freq_temp;
					tabela_coordenadas.setValueAt(new convert().to_string_formated(freq_temp*60.0, "0.00"), l, 2);	
				}else if(c==2){			
					Fex = freq_temp/60.0;
					tabela_coordenadas.setValueAt(new convert().to_string_formated(freq_temp/60.0, "0.00"), l, 1);	
				}
				
				//preencher coluna 3 com a isolação				
				tabela_coordenadas.setValueAt(new convert().to_string_formated(new dorlatro().get_isolacao(Fex, Mtot, Des, correcao_elast), "0.00"),l,3);
				
			}	
			
		} catch (Exception e2) {

		}
		
	}
	
	//ACTION PERFORM
	public void actionPerformed(ActionEvent e) {
		
		// Within this class only Ok_tabela registers this listener, with the command "ok_tabela".
		if("ok_button".equals(e.getActionCommand()))
			analisar_dados();
		else if("ok_tabela".equals(e.getActionCommand()))
			analisar_dados_tabela();
		else if("cancel_button".equals(e.getActionCommand()))
			dados_cg_frame.dispose();
	}

	@Override
	public void keyPressed(KeyEvent arg0) {
				
	}

	/**
	 * Key release is used because by then the typed character is already in the field, so the
	 * recalculation sees the full new text.
	 */
	@Override
	public void keyReleased(KeyEvent arg0) {
		
		//recalculando isolação a cada tecla liberada		
		calc_isolacao();	
		
	}

	@Override
	public void keyTyped(KeyEvent arg0) {
		
	}

	@Override
	public void focusGained(FocusEvent arg0) {

		
	}

	@Override
	public void focusLost(FocusEvent arg0) {

	}

	
}
