/*
 * Shows a five-field project-data form. The first four fields are filled from the data_manager_2
 * store and the fifth with today's date. On confirm, all five field texts are written back to the
 * store and the window closes. The constructor loads language strings, then resolves labels, then
 * builds components, then lays them out. Layout also shows the window and loads the stored values.
 * A menu item empties every field.
 */
package zalrevex;

import data_manager.data_manager_2;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;

import key_listener.key_listener_I;

import windowsListener.listener_main_frame;

public class interface_dados_projeto implements ActionListener {

	private String[][] idioma_string;
	private int idioma_col;
	final String aux_temp = System.getProperty("user.dir").replace("\\", "//") + "/data_aux.vtemp";
	private String option_string, clean_win_string, title_project_win, title_border_panel, confirmar_string, cancelar_string;
	private String[] campos_dados_projeto;
	private String msg_dialog_save, information, title_dialog_save;
	private String[] header;

	private JMenuBar bar;
	private JMenu fileMenu;
	private JMenuItem clean_win;
	private JFrame project_win, main_frame;
	private JPanel project_panel;
	private JLabel label[];
	private JTextField text_field[];
	private JButton Ok, cancelar;
	private Object data_mem_calc[];
	/**
	 * Formats dates as two-digit day, two-digit month and four-digit year, separated by slashes;
	 * used only for the last field's default.
	 */
	private DateFormat df;

	public interface_dados_projeto(JFrame main_frame){
		this.main_frame = main_frame;
		load_data_language();
		inicializar_strings();
		inicializar_variaveis();
		configurar_variaveis();
	}

	private void load_data_language() {
    	idioma_string = new data_manager_2().getIdioma_string();
    	idioma_col = new data_manager_2().getIdioma_col();
	}

    private void inicializar_strings() {
    	campos_dados_projeto = new String[5];
		campos_dados_projeto[0] = idioma_string[133][idioma_col];
		campos_dados_projeto[1] = idioma_string[134][idioma_col];
		campos_dados_projeto[2] = idioma_string[135][idioma_col];
		campos_dados_projeto[3] = idioma_string[136][idioma_col];
		campos_dados_projeto[4] = idioma_string[137][idioma_col];
		
		title_project_win = idioma_string[144][idioma_col];
		title_border_panel = idioma_string[145][idioma_col];
		confirmar_string = idioma_string[146][idioma_col];
		cancelar_string = idioma_string[14][idioma_col];
		option_string = idioma_string[89][idioma_col];
		clean_win_string = idioma_string[92][idioma_col];
		msg_dialog_save = idioma_string[111][idioma_col];
		information = idioma_string[17][idioma_col];
		title_dialog_save = idioma_string[147][idioma_col];
	}

	private void inicializar_variaveis(){
		project_win			= new JFrame(title_project_win);
		// Six grid rows hold five label and field pairs plus a final row for the cancel and
		// confirm buttons.
		project_panel		= new JPanel(new GridLayout(6,2));
		JMenuBar bar		= new JMenuBar();
		fileMenu			= new JMenu(option_string);
		fileMenu		.setMnemonic(KeyEvent.VK_O);

		clean_win			= new JMenuItem (clean_win_string); 

        bar				.add(fileMenu);

		project_win			.setJMenuBar(bar);

		label	= new JLabel[5];
		text_field	= new JTextField[5];
		Ok	= new JButton(confirmar_string);
		cancelar	= new JButton(cancelar_string);
		
		df = new SimpleDateFormat("dd/MM/yyyy");

		header = new String[5];
	}

	private void configurar_variaveis(){

		project_win			.setSize(530,240);
		project_win			.setLocation(420,230);
		project_win			.setResizable(false);
		project_win			.addWindowListener(new listener_main_frame(main_frame, 1));

		for(int i = 0; i < label.length; i ++){
			label[i]		= new JLabel(campos_dados_projeto[i]);
		}
		// Stops before the last field, which is built separately with a date.
		for(int i = 0; i < text_field.length - 1; i ++){
			text_field[i]	= new JTextField();
		}
		// the last field is pre-filled with today's date
		text_field[text_field.length - 1]	= new JTextField(df.format(new Date()));
		
		for(int i = 0; i < label.length; i ++){
			label[i]		.setBorder(BorderFactory.createEtchedBorder());
			// Each field, and below each button, gets its own key_listener_I bound to that
			// component.
			text_field[i]		.addKeyListener(new key_listener_I(text_field[i]));
			project_panel .add(label[i]);
			project_panel .add(text_field[i]);
		}
		Ok	.addKeyListener(new key_listener_I(Ok));
		Ok				.setMnemonic(KeyEvent.VK_C);
		Ok				.addActionListener(this);
		Ok				.setActionCommand("confirmar");
		cancelar	.addKeyListener(new key_listener_I(cancelar));
		cancelar		.setMnemonic(KeyEvent.VK_A);
		cancelar		.addActionListener(this);
		cancelar		.setActionCommand("cancelar");

		project_panel	.add(cancelar);
		project_panel	.add(Ok);

		project_panel.setBorder(BorderFactory.createTitledBorder(title_border_panel));

		clean_win	.setMnemonic(KeyEvent.VK_C);
		clean_win	.setActionCommand("clean_win");
		clean_win	.addActionListener(this);
		fileMenu	.add(clean_win);

		project_win	.add(project_panel);
		project_win			.setVisible(true);

		put_data_loaded_in_frame();
	}

	/**
	 * Restores only fields 0 to 3, casting the stored entries to String, so a stored date in slot
	 * 4 is not shown and today's date stays. Any exception, such as from a null array or a
	 * non-String entry, leaves the fields as built.
	 */
	private void put_data_loaded_in_frame(){
		try{
			data_mem_calc = new data_manager_2().getData_mem_calc();
			for(int i = 0; i < text_field.length - 1; i ++){
				text_field[i]	.setText((String) data_mem_calc[i]);
			}
		}catch(Exception e){

		}
	}

	/**
	 * Copies all five texts, including the date, into a new array sized by the label count.
	 */
	private void prepare_data_to_save(){
		data_mem_calc = new Object[campos_dados_projeto.length];
		for(int i = 0; i < campos_dados_projeto.length; i++){
			data_mem_calc[i] = text_field[i].getText();
		}
		save_data_mem_calc();
	}

	/**
	 * Stores the array first, then closes the form.
	 */
	private void save_data_mem_calc() {
 		new data_manager_2().setData_mem_calc(data_mem_calc);
 		project_win.dispose();
	}

    @Override
	public void actionPerformed(ActionEvent e) {
		if ("confirmar".equals(e.getActionCommand())) {
			prepare_data_to_save();
		} else if ("cancelar".equals(e.getActionCommand())) {
			project_win.dispose();
		} else if ("clean_win".equals(e.getActionCommand())) {
			for(int i = 0; i < text_field.length; i ++){
				text_field[i]	.setText("");
			}
		}
	}
}
