/*
 * Builds a small window from which the user picks one of four simulation kinds, in one of three
 * modes ("amrt", "isol" or "mem_calc"). The constructor loads the language table, then the stored
 * tables for the mode, and records in verificadores which kinds hold data. Only then does
 * look_file_temp either show an error or build the window. In the window, radio buttons are
 * enabled per flag. Next hands the selected kind to a data window or to PDF generation, depending
 * on type. Cancel disposes only this window.
 */
package zalrevex;

import data_manager.data_manager_2;

import data_tools.find;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import key_listener.key_listener_I;

import math.math_function;

import pdf.pdf_creator_2;

import verificadores.verificador_entradas;

import windowsListener.listener_main_frame;

public class interface_resultados_simulacao implements ActionListener{

	
    /**
     * Language table: each row is one text entry and each column one language, so every label is
     * read as idioma_string[row][idioma_col].
     */
    private String [][] idioma_string;
    private int idioma_col;
    private Object[] state_vac;
    
    private String avancar_string,cancelar_string, title_main_win, calc_cg_string, cargas_def_string,
    				cg_def_string, calc_cg_tool_tip,cargas_def_tool_tip, cg_def_tool_tip, title1_string, 
    				title2_string,msg_dialog_continuar,msg_executar_sim;
    
    private JFrame main_frame, result_win;
    private JPanel result_panel;
    private JRadioButton[] tipos_sim;
    private JButton next, cancelar;
    
    private Object[][] data_amrt_calc_cargas_def,data_isol_calc_cargas_def,
    				   data_amrt_calc_cg_def_manual,data_isol_calc_cg_def_manual,
    				   data_amrt_calc_cg_def_auto,data_isol_calc_cg_def_auto,
    				   data_amrt_calc_enc,data_isol_calc_enc;
    private boolean verif;
    
    /**
     * One flag per simulation kind, in the fixed order calc_enc, cargas_def, calc_cg_def_manual,
     * calc_cg_def_auto; tipos_sim and the branches of analisar_opcoes use the same indices, so all
     * three must stay aligned.
     */
    private boolean[] verificadores; 
    /**
     * configurar_janela fills exactly four radio buttons by index, so this count must stay 4 or
     * the button array will hold nulls or overflow.
     */
    private int num_col_verificadores = 4;
    
    /**
     * Mode given by the caller; it selects which tables are loaded, the window title and what Next
     * does.
     */
    private String type;
    

	/**
	 * The order matters: inicializar_strings reads the language table loaded first, and
	 * look_file_temp needs both the flags from the data load and the message strings.
	 */
	public interface_resultados_simulacao(JFrame main_frame, String type) {
		
		this.main_frame = main_frame;
		this.type=type;
		
		load_data_language();
		
		// "mem_calc" loads the amrt tables, so the report choices are enabled by damper data. Any
		// other type loads nothing and leaves verificadores unset.
		if (type.equals("amrt") || type.equals("mem_calc"))  load_data_amrt();
		else if (type.equals("isol")) load_data_isol();
		
		inicializar_strings(); 
		
		look_file_temp();
		
	}
	
	private void load_data_language(){  
		idioma_string = new data_manager_2().getIdioma_string();
		idioma_col = new data_manager_2().getIdioma_col();
	}
	
	private void inicializar_strings(){  
		 cancelar_string = idioma_string[14][idioma_col];
		 avancar_string = idioma_string[15][idioma_col];
		 // The title depends on type; the remaining strings are shared by all modes.
		 if (type.equals("amrt"))  title_main_win = idioma_string[113][idioma_col];
		 else if (type.equals("isol"))  title_main_win = idioma_string[235][idioma_col];
		 else if (type.equals("mem_calc"))  title_main_win = idioma_string[129][idioma_col]; // Título: Memorial de Cálculo
		 
		 calc_cg_string = idioma_string[114][idioma_col];
		 cargas_def_string =  idioma_string[115][idioma_col];
		 cg_def_string =  idioma_string[116][idioma_col];
		 calc_cg_tool_tip = idioma_string[117][idioma_col];
		 cargas_def_tool_tip = idioma_string[118][idioma_col];
		 cg_def_tool_tip = idioma_string[119][idioma_col];
		 title1_string = idioma_string[120][idioma_col];
		 title2_string = idioma_string[121][idioma_col];
		 msg_dialog_continuar = idioma_string[122][idioma_col];
		 msg_executar_sim = idioma_string[148][idioma_col];
	}
	
	private void load_data_isol(){  
		data_isol_calc_cargas_def = new data_manager_2().getData_isol_calc_cargas_def();
		data_isol_calc_cg_def_manual = new data_manager_2().getData_isol_calc_cg_def_manual();
		data_isol_calc_cg_def_auto = new data_manager_2().getData_isol_calc_cg_def_auto();
		data_isol_calc_enc = new data_manager_2().getData_isol_calc_enc();

		// Starts from four false flags and sets each one to true only if its table is not empty.
		verificadores = new math_function().false_boolean(num_col_verificadores);
		
		if (!new verificador_entradas().is_object_empty(data_isol_calc_enc)) verificadores[0] = true;
		if (!new verificador_entradas().is_object_empty(data_isol_calc_cargas_def)) verificadores[1] = true;
		if (!new verificador_entradas().is_object_empty(data_isol_calc_cg_def_manual)) verificadores[2] = true;
		if (!new verificador_entradas().is_object_empty(data_isol_calc_cg_def_auto)) verificadores[3] = true;

	}
	
	private void load_data_amrt(){  
		data_amrt_calc_cargas_def = new data_manager_2().getData_amrt_calc_cargas_def();
		data_amrt_calc_cg_def_manual = new data_manager_2().getData_amrt_calc_cg_def_manual();
		data_amrt_calc_cg_def_auto = new data_manager_2().getData_amrt_calc_cg_def_auto();
		data_amrt_calc_enc = new data_manager_2().getData_amrt_calc_enc();
			
		verificadores = new math_function().false_boolean(num_col_verificadores);
		
        // Each amrt table goes through clear_selected_col on column 0 before the emptiness test,
        // while the isol tables are tested as loaded.
        if (!new verificador_entradas().is_object_empty(new find().clear_selected_col(data_amrt_calc_enc,0))) verificadores[0]=true;
        if (!new verificador_entradas().is_object_empty(new find().clear_selected_col(data_amrt_calc_cargas_def,0))) verificadores[1]=true;
        if (!new verificador_entradas().is_object_empty(new find().clear_selected_col(data_amrt_calc_cg_def_manual,0))) verificadores[2]=true;
        if (!new verificador_entradas().is_object_empty(new find().clear_selected_col(data_amrt_calc_cg_def_auto,0))) verificadores[3]=true;
        
		
	}
	
	/**
	 * With no flag set, only an error dialog is shown and no window is built. Otherwise the window
	 * is built, shown, and then its buttons are enabled per flag.
	 */
	private void look_file_temp(){
		if (!new verificador_entradas().there_is_true(verificadores))
		{
			JOptionPane.showMessageDialog(main_frame,msg_executar_sim,"Erro",JOptionPane.ERROR_MESSAGE);
		}
		else{
			inicializar_variaveis();
			configurar_janela();
			configurar_jradiobutton();
		}
	}
	
	
	private void inicializar_variaveis(){	
       
		result_win = new JFrame(title_main_win);
        
		// With four flags this is GridLayout(5,2). Because rows is non-zero, GridLayout derives
		// the columns from the component count: 4 radio buttons plus the button panel make 5
		// components, and (5+5-1)/5 = 1, so the result is one column of five rows.
		result_panel = new JPanel(new GridLayout(verificadores.length+1,2));
		
        tipos_sim = new JRadioButton[verificadores.length];

		
		next = new JButton(avancar_string);
		cancelar = new JButton(cancelar_string);
	}
	
	private void configurar_janela(){		
		
		result_win.setLocation(500, 230);
		result_win.setSize(400, 210);
		result_win.setResizable(false);
		// The result window gets listener_main_frame with the main frame and mode 1, unlike the
		// main window, which uses mode 0.
		result_win.addWindowListener(new listener_main_frame(main_frame, 1));
		
		// For language column 2 the width grows from 400 to 520 and the height is unchanged.
		if (idioma_col == 2)  result_win.setSize(520, 210); // Janela mais larga para o idioma 2
	        	
		result_panel.setBorder(BorderFactory.createRaisedBevelBorder());		
		
		tipos_sim[0] =  new JRadioButton(idioma_string[236][idioma_col]);
		tipos_sim[1] =  new JRadioButton(idioma_string[237][idioma_col]);
		tipos_sim[2] =  new JRadioButton(idioma_string[238][idioma_col]);
		tipos_sim[3] =  new JRadioButton(idioma_string[239][idioma_col]);
		
		// The group makes the choice exclusive but starts with nothing selected, so pressing Next
		// before choosing reaches the error branch of analisar_opcoes.
		ButtonGroup group = new ButtonGroup();
		for (int i=0;i<tipos_sim.length;i++) {
			tipos_sim[i].addKeyListener(new key_listener_I(tipos_sim[i]));
			group.add(tipos_sim[i]);
		}
		
		next.setMnemonic(KeyEvent.VK_A);
		next.addActionListener(this);
		next.setActionCommand("next");
		next.addKeyListener(new key_listener_I(next));

		cancelar.setMnemonic(KeyEvent.VK_C);
		cancelar.addActionListener(this);
		cancelar.setActionCommand("cancelar");
		cancelar.addKeyListener(new key_listener_I(cancelar));
		
			for (int i=0;i<tipos_sim.length;i++)
				result_panel.add(tipos_sim[i]);
			
			JPanel temp = new JPanel(new GridLayout(1,2));
			temp.add(cancelar);
			temp.add(next);
			result_panel.add(temp);
			
	
		result_win.add(result_panel);
		result_win.setVisible(true);	
		
	}
	
	/**
	 * Kinds whose flag is false are disabled, so the user can only pick kinds whose tables hold
	 * data.
	 */
	private void configurar_jradiobutton(){		
		for(int i=0;i<verificadores.length;i++)
			tipos_sim[i].setEnabled(verificadores[i]);	
		
	}
	
	
	/**
	 * Checks type first and then the first selected button. amrt opens
	 * interface_dados_amortecedores with the kind string, except cargas_def, which uses its own
	 * class. isol opens interface_calc_isolacao. mem_calc writes a PDF. The result window stays
	 * open in each case.
	 */
	private void analisar_opcoes(){		
		
		if (type.equals("amrt")){
			if (tipos_sim[0].isSelected())
				new interface_dados_amortecedores(result_win, null, "calc_enc");
				
			else if (tipos_sim[1].isSelected())
				new interface_dados_amortecedores_carga_def_temp(result_win,null);
			
			else if (tipos_sim[2].isSelected())
				new interface_dados_amortecedores(result_win, null, "calc_cg_def_manual");
			
			else if (tipos_sim[3].isSelected())
				new interface_dados_amortecedores(result_win, null, "calc_cg_def_auto");			
			
			else JOptionPane.showMessageDialog(result_win,msg_dialog_continuar,"Erro",JOptionPane.ERROR_MESSAGE);
			
		}

		else if (type.equals("isol")){
			if (tipos_sim[0].isSelected()){
				new interface_calc_isolacao(result_win, "calc_enc");
				
			}
				else if (tipos_sim[1].isSelected()){
					new interface_calc_isolacao(result_win, "cargas_def");
				}
				else if (tipos_sim[2].isSelected()){
					new interface_calc_isolacao(result_win, "calc_cg_def_manual");
				}
				else if (tipos_sim[3].isSelected()){

					new interface_calc_isolacao(result_win, "calc_cg_def_auto");

				}
					else JOptionPane.showMessageDialog(result_win,msg_dialog_continuar,"Erro",JOptionPane.ERROR_MESSAGE);
		}
		
		else if (type.equals("mem_calc")){
			if (tipos_sim[0].isSelected())
				create_mem_calc("calc_enc");  
				
			else if (tipos_sim[1].isSelected())
				create_mem_calc("cargas_def");
					
			else if (tipos_sim[2].isSelected())
				create_mem_calc("calc_cg_def_manual");
					
			else if (tipos_sim[3].isSelected())
				create_mem_calc("calc_cg_def_auto");			
					
			else JOptionPane.showMessageDialog(result_win,msg_dialog_continuar,"Erro",JOptionPane.ERROR_MESSAGE);
				
		}
	}
	
    /**
     * Asks for a folder first. Simulation parameters are drawn only if the user approved the
     * choice, but finalizar runs either way. Any exception along the way ends in one error dialog.
     */
    public void  create_mem_calc(String type_sim ){
    	
    	try {
			pdf_creator_2 pdf1 = new pdf_creator_2(type_sim, null);

    	    pdf1.choose_folder_to_save();
		    if (pdf1.get_approve_option())   pdf1.draw_simulation_parameters();
		    pdf1.finalizar();

			
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(result_win,"Não foi possível gerar o memorial de cálculo!","Erro",JOptionPane.ERROR_MESSAGE);
		}
    	

    }
	
	
 	// Ouvidor de eventos dos botões do frame
	
	@Override
	public void actionPerformed(ActionEvent e){
		
        // Commands are matched by the strings set in configurar_janela. Cancel disposes only the
        // result window, so the main frame is untouched.
        if ("next".equals(e.getActionCommand())) {
        	analisar_opcoes();
        }      	
        else if ("cancelar".equals(e.getActionCommand()))
        	result_win.dispose();
	
    }
	
	
	
}
