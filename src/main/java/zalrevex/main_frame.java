/*
 * Builds and runs the program's main window. On construction it deletes the .vtemp files in the
 * working directory, loads the language table, localizes the dialog button texts in UIManager, and
 * builds a frame with three menus and eight buttons over a background image. Every button and menu
 * item reports to actionPerformed, which matches its action command. Most commands are passed to a
 * botoes_main_frame instance; language commands also call change_background, which swaps the image
 * and relabels the buttons. The version commands store the choice through data_manager_2.
 */
package zalrevex;

import data_manager.data_manager_2;

import display.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

import key_listener.key_listener_II;

import math.math_function;

import windowsListener.listener_main_frame;

public class main_frame implements ActionListener{
	
	// Caminhos do arquivo de estado e dos arquivos temporários
	final String state_file =	System.getProperty("user.dir").replace("\\", "//") + "/state.vac";
	/**
	 * Working directory; state_file above is built from the same path with each backslash replaced
	 * by two forward slashes.
	 */
	final String origem =	System.getProperty("user.dir");
	
	/**
	 * String.matches needs the whole name to fit, so "a.vtemp" matches but ".vtemp" and
	 * "a.vtemp.bak" do not.
	 */
	final String arq = ".+\\.vtemp";
	
	final File pasta = new File(origem);
	
	/**
	 * Field initializers run before the constructor body, so this is the directory listing taken
	 * when the object is built; clean_file_temp deletes from this snapshot.
	 */
	final File[] arquivos = pasta.listFiles();
	
        
    // Elementos principais da tela do programa    
    private JFrame main_frame;

	private JPanel panel;
    
	/**
	 * Button i takes its text from button_name[i] and its command from button_action_command[i].
	 */
	private JButton[] button_main_frame;
	
	private JMenuBar bar;
	
	private JMenu[] menu_bar;
	
	private JMenuItem tutorial, info_empresa;
	
	private JMenuItem[] arquivo_menu_item, versao_menu_item;
	
	private JMenuItem portugues_menu_item,
			  		  frances_menu_item,
			  		  ingles_menu_item,
			  		  espanhol_menu_item;
	
	// Layout da janela principal
	private GridBagConstraints cgridbag;
	private Icon icone; 
	private ImageIcon background;
	private JLabel backlabel;
	
	// Ouvidor de eventos
	private botoes_main_frame acao_botao;
      
	// Idioma
    private String [][] idioma_string;
    private int idioma_col;    
    private String[] button_name,
    				 button_action_command;

	/**
	 * inicializar_strings and set_text_UIManager read the language table, so load_data_language
	 * must run before both.
	 */
	public main_frame(){	   
            
        // Exclui arquivo temporários
        clean_file_temp();   
        
        // Carrega array com os Strings de acordo com o idioma 
        load_data_language();
        
        // Inicializa as strings //
        inicializar_strings();
        
        // Altera os textos do componente UIManager
        set_text_UIManager();
        
        // Inicializa todos os elementos do JFrame principal 
        inicializar_variaveis();
      
    }
    
    private void inicializar_strings(){  
    	 
    	 // The action command at each index is the string that actionPerformed matches to choose
    	 // the handler.
    	 button_name              = new String[8];
    	 button_action_command    = new String[button_name.length];
    	 
		button_action_command[0] = "dados_projeto";
		button_action_command[1] = "amrt_enc";
		button_action_command[2] = "cargas_def";
		button_action_command[3] = "cg_def_manual";
		button_action_command[4] = "cg_def_auto";
		button_action_command[5] = "mostrar_isol";
		button_action_command[6] = "mostrar_result";
		button_action_command[7] = "imprimir";
		
		button_name[0] = idioma_string[241][idioma_col];
		button_name[1] = idioma_string[242][idioma_col];
		button_name[2] = idioma_string[243][idioma_col];
		button_name[3] = idioma_string[244][idioma_col];
		button_name[4] = idioma_string[245][idioma_col];
		button_name[5] = idioma_string[247][idioma_col];
		button_name[6] = idioma_string[248][idioma_col];
		button_name[7] = idioma_string[249][idioma_col];
		
    }
    
	private void inicializar_variaveis(){

            
            main_frame = new JFrame("VAC");
            
            // Closing the window does nothing by itself; close handling is left to the
            // listener_main_frame given mode 0.
            main_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            
            main_frame.setSize(745, 665);
            
            main_frame.setResizable(false);
            
            main_frame.addWindowListener(new listener_main_frame(main_frame,0));
            
            main_frame.setLocationRelativeTo(null);
            
            
            panel = new JPanel(new GridBagLayout());
            
            panel.setOpaque(false);
            
            
            // Configurando o menu do frame
            bar = new JMenuBar();
            
            menu_bar = new JMenu[3];
            
            menu_bar[0] = new JMenu(idioma_string[0][idioma_col]);
            menu_bar[0].setMnemonic(KeyEvent.VK_A);           
            menu_bar[1] = new JMenu(idioma_string[1][idioma_col]);
            menu_bar[1].setMnemonic(KeyEvent.VK_I);            
            menu_bar[2] = new JMenu(idioma_string[258][idioma_col]);
            menu_bar[2].setMnemonic(KeyEvent.VK_V); 

            bar.add(menu_bar[0]);
            bar.add(menu_bar[1]);
            bar.add(menu_bar[2]);
            
        arquivo_menu_item = new JMenuItem[4];
        
        for (int i=0;i<4;i++)
        {
        	// The four file items take their text from language rows 2 to 5, i.e. i+2.
        	arquivo_menu_item[i] = new JMenuItem(idioma_string[i+2][idioma_col]);
                arquivo_menu_item[i].addActionListener(this);

        }

            
        tutorial = new JMenuItem("Tutorial");
        
        info_empresa = new JMenuItem("Informação sobre a empresa");      
        
       
        portugues_menu_item = new JMenuItem("Português");        
        
        espanhol_menu_item = new JMenuItem("Español");       
        
        versao_menu_item = new JMenuItem[2];
        
        versao_menu_item[0] = new JMenuItem(idioma_string[260][idioma_col]);
            
        versao_menu_item[1] = new JMenuItem(idioma_string[261][idioma_col]);
              
        // Needs arquivo_menu_item and versao_menu_item already built, since it sets their commands
        // and adds them to the menus.
        set_menu_bar_components();
        
        button_main_frame = new JButton[button_name.length];
        
         for (int i=0;i<button_main_frame.length;i++)
        	button_main_frame[i] = new JButton(button_name[i]);		
		
        configurar_botoes();     
         

            
        // Configuração do layout da janela principal
           
            main_frame.setJMenuBar(bar);
            
            ((JPanel)main_frame.getContentPane()).setOpaque(false);
            
            // At startup the image is always lay_0.png, whatever language column was loaded;
            // change_background later picks lay_<index>.png.
            background = new ImageIcon(getClass().getResource("/Resources_layout_idioma/lay_0.png"));
            
            backlabel = new JLabel(background);
            
            main_frame.getContentPane().setLayout(new FlowLayout());

            main_frame.getContentPane().add(panel);

            // Placing the label on the lowest layer puts it behind the content pane. The content
            // pane and panel are non-opaque, so the image shows through, and setBounds is needed
            // because the layered pane places children only by their bounds.
            main_frame.getLayeredPane().add(backlabel, new Integer(Integer.MIN_VALUE));
            
            backlabel.setBounds(0,0,background.getIconWidth(),background.getIconHeight());
            
            main_frame.setVisible(true);
            
            // Assigned last, after the frame is visible. actionPerformed uses it for every command
            // except basica and completa, so it must exist before any of those actions arrive.
            acao_botao = new botoes_main_frame(main_frame, arquivo_menu_item, menu_bar);
	} 
	   
	private void configurar_botoes(){

		int y_increment	= 50,
			x_increment	= 30;
        // One constraints object is changed for each button; GridBagLayout keeps a copy at each
        // add, so later changes do not move buttons already placed.
        cgridbag		= new GridBagConstraints();
        cgridbag.ipadx	= 210;
        cgridbag.ipady	= 35; 
        cgridbag.weighty= 0.0;
        cgridbag.weightx= 0.0;
        cgridbag.gridx	= 0;
        cgridbag.gridy	= 0; 

        for (int i=0;i< button_main_frame.length;i++){
    		
    		//Ordem dos cgridbag.insets(top, left, bottom, right)
        	if (i<2)
        		cgridbag.insets = new Insets(135, 10, 10, 10);
        	else
        		cgridbag.insets = new Insets(20, 10, 10, 10);
        	
    		button_main_frame[i].setActionCommand(button_action_command[i]);    		
    		button_main_frame[i].addActionListener(this);    		
    		button_main_frame[i].addKeyListener(new key_listener_II(i,button_main_frame));
    		button_main_frame[i].setHorizontalTextPosition(JButton.LEFT);
    		panel.add(button_main_frame[i], cgridbag);
    		button_main_frame[i].setPreferredSize(new Dimension(130,25));
    		// Cell indices advance in steps of 30 and 50 rather than 1. GridBagLayout gives empty
    		// columns and rows no size, so these gaps only order the cells and add no space.
    		cgridbag.gridx=x_increment*
    					(1-new math_function().delta_equal(cgridbag.gridx, x_increment));
    		cgridbag.gridy+=y_increment*new math_function().is_odd(i);
    		button_main_frame[i].setBackground(Color.gray);
   		
            
        }
		
	}
	
	private void set_menu_bar_components(){
		
		// Menu ações
            
        arquivo_menu_item[0].setActionCommand("nova_sim");
        
        arquivo_menu_item[1].setActionCommand("salvar_arq");
            
        arquivo_menu_item[2].setActionCommand("abrir_arq");
            
        arquivo_menu_item[3].setActionCommand("sair");
            
        tutorial.setActionCommand("TUTORIAL");
        
        // Menu idioma
        
        portugues_menu_item.addActionListener(this);
        portugues_menu_item.setActionCommand("portugues");

        
        versao_menu_item[0].addActionListener(this);
        versao_menu_item[0].setActionCommand("completa");
            
        versao_menu_item[1].addActionListener(this);
        versao_menu_item[1].setActionCommand("basica");
            
        espanhol_menu_item.addActionListener(this);
        espanhol_menu_item.setActionCommand("espanhol");
            
            
            
        for (int i=0;i<arquivo_menu_item.length;i++)
        	menu_bar[0].add(arquivo_menu_item[i]);
        	
        menu_bar[1].add(portugues_menu_item);
        menu_bar[1].add(espanhol_menu_item);
        
        menu_bar[2].add(versao_menu_item[0]);
        menu_bar[2].add(versao_menu_item[1]);
		
	}
		
	
	// Carrega as matrizes com os Strings de cada idioma
	private void load_data_language(){  
		idioma_string = new data_manager_2().getIdioma_string();
		idioma_col = new data_manager_2().getIdioma_col();
	}
        
        
        private void set_text_UIManager(){
            UIManager.put("OptionPane.yesButtonText", idioma_string[78][idioma_col]);
            UIManager.put("OptionPane.noButtonText", idioma_string[79][idioma_col]);  
            UIManager.put("OptionPane.cancelButtonText", idioma_string[14][idioma_col]);
            // The save text drops the last four characters of row 3, and the open text keeps the
            // first six of row 4; e.g. a ten-character label becomes six characters. Rows shorter
            // than that make substring throw.
            UIManager.put("FileChooser.saveButtonText", idioma_string[3][idioma_col].substring(0, idioma_string[3][idioma_col].length()-4));
            UIManager.put("FileChooser.openButtonText", idioma_string[4][idioma_col].substring(0, 6));         
        }
        
   /**
    * A file that cannot be deleted stays in place without notice, because the result of
    * File.delete is not checked.
    */
   private void clean_file_temp(){
	    for (int i=0;i<arquivos.length;i++)
	    			if (arquivos[i].getName().matches(arq))
	    				arquivos[i].delete();
	    }

	// Ouvidor de eventos dos botões do frame
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Language commands pass the same index, 0 to 3, to both definir_idioma and
		// change_background, so the stored language and the labels stay in step.
		if ("dados_projeto".equals(e.getActionCommand())) {
			acao_botao.inserir_dados_projeto();	
		} 
		
		else if ("calc_cg".equals(e.getActionCommand())) {
			acao_botao.calculoCG();		
		} 
		
		else if ("cargas_def".equals(e.getActionCommand())) {
			acao_botao.set_amort_cargas();		
		} 
		
		else if ("cg_def_manual".equals(e.getActionCommand())) {
			acao_botao.set_amort_manual();	
		} 
		
		else if ("cg_def_auto".equals(e.getActionCommand())) {
			acao_botao.set_amort_auto();
			
		} 
		
		else if ("amrt_enc".equals(e.getActionCommand())) {
			acao_botao.set_amrt_enc();
			
		} 
		
		else if ("mostrar_isol".equals(e.getActionCommand())) {
			acao_botao.calculo_isolacao();
			
		} 
		
		else if ("mostrar_result".equals(e.getActionCommand())) {
			acao_botao.mostrar_resultados();	
		} 
		
		else if ("imprimir".equals(e.getActionCommand())) {
			acao_botao.print();
			
		} 
		
		else if ("nova_sim".equals(e.getActionCommand())) {
			acao_botao.nova_simulacao();
			
		} 
		
		else if ("salvar_arq".equals(e.getActionCommand())) {
			acao_botao.salvar_arquivo();
		
		} 
		else if ("abrir_arq".equals(e.getActionCommand())) {
			acao_botao.abrir_arquivo(); 
		}
		
		else if ("sair".equals(e.getActionCommand())) {
			acao_botao.sair();
		} 
		
		else if ("portugues".equals(e.getActionCommand())) {
			acao_botao.definir_idioma(0);
			change_background(0);
		} 
			
		else if ("ingles".equals(e.getActionCommand())) {
			acao_botao.definir_idioma(1);
			change_background(1);
		} 
		
		else if ("frances".equals(e.getActionCommand())) {
			acao_botao.definir_idioma(2);
			change_background(2);
		} 
		
		else if ("espanhol".equals(e.getActionCommand())) {
			acao_botao.definir_idioma(3);
			change_background(3);
		} 
		
      else if ("basica".equals(e.getActionCommand())) {  
				// The version is stored through data_manager_2 and an information dialog is shown
				// in the current language; the main window itself is not rebuilt.
				new data_manager_2().setVersao("basica");
				new dialog(main_frame, idioma_string[259][idioma_col], idioma_string[17][idioma_col],JOptionPane.INFORMATION_MESSAGE);
			} 
			
			else if ("completa".equals(e.getActionCommand())) {  
				new data_manager_2().setVersao("completa");
				new dialog(main_frame, idioma_string[259][idioma_col], idioma_string[17][idioma_col],JOptionPane.INFORMATION_MESSAGE);
			} 
		
		
	}
	
	/**
	 * The parameter shadows the field and is copied into it, so later lookups such as the version
	 * dialog texts use the new column; the table is not reloaded because it already holds every
	 * language column. For example, espanhol passes 3 and loads lay_3.png.
	 */
	private void change_background(int idioma_col){
		
		this.idioma_col = idioma_col;		
		main_frame.getLayeredPane().remove(backlabel);
	    ((JPanel)main_frame.getContentPane()).setOpaque(false);        
		background = new ImageIcon(getClass().getResource("/Resources_layout_idioma/lay_"+idioma_col+".png"));
		backlabel = new JLabel(background);
		main_frame.getContentPane().setLayout(new FlowLayout());
        // Adding panel again moves it back into the content pane, because Container.add first
        // removes a component from its current parent.
        main_frame.getContentPane().add(panel);
        main_frame.getLayeredPane().add(backlabel, new Integer(Integer.MIN_VALUE));
        backlabel.setBounds(0,0,background.getIconWidth(),background.getIconHeight());
        
		// Uses the same rows as inicializar_strings. Here only the buttons, the version items and
		// the third menu title are relabeled.
		button_main_frame[0].setText(idioma_string[241][idioma_col]);
		button_main_frame[1].setText(idioma_string[242][idioma_col]);
		button_main_frame[2].setText(idioma_string[243][idioma_col]);
		button_main_frame[3].setText(idioma_string[244][idioma_col]);
		button_main_frame[4].setText(idioma_string[245][idioma_col]);
		button_main_frame[5].setText(idioma_string[247][idioma_col]);
		button_main_frame[6].setText(idioma_string[248][idioma_col]);
		button_main_frame[7].setText(idioma_string[249][idioma_col]);
		
		versao_menu_item[0].setText(idioma_string[260][idioma_col]);
		versao_menu_item[1].setText(idioma_string[261][idioma_col]);
		
		menu_bar[2].setText(idioma_string[258][idioma_col]);
			
		main_frame.setVisible(true);	
		
	}
	
}
