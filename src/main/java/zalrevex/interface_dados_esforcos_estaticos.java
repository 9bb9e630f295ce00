package zalrevex;

import dorlaTro.dorlatro;

import data_manager.data_manager_2;

import data_tools.convert;
import data_tools.copy_data;

import display.dialog;

import aldalin.disp;

import graphics_3d.graphics_manager;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import key_listener.key_listener_I;

import math.math_function;

import tables.AllowedCharsPlainDocument;
import tables.table;

import verificadores.verificador_entradas;

import windowsListener.listener_main_frame;

/**
 *<b> interface_dados_esforcos_estaticos </b> Esta classe
 * cria a interface para solicitar os dados
 * sobre a as cargas estaticas sobre o sistema.
 * <p>
 * Tipos de esforco tratados: peso, aceleracao,
 * forcas aplicadas ao sistema e torque.
 *
 */
public class interface_dados_esforcos_estaticos implements
		ActionListener {

	/****
	 ** Criando variáveis *
	 ****/
	
	// a frame do panel 
	private JFrame dados_cg_frame, main_frame;
	private JPanel main_panel;
	private JPanel[] secundary_panel;
	// tamanho da janela
	private int[] size_win = { 250, 120 };
	
	// string indentificadora de idioma, modificado
	// ao considerar internacionalizacao.
	private String[][] idioma_string;
	private int idioma_col;
	private int num_cols;

	/*********** Table Frame *****************/
	private JFrame table_win;
	private JPanel table_panel;
	private table table;
	private JButton Ok_tabela, add_aceleracao;
	private Object[][] data_table;
	private int[] verif_table;

	// configurador de layout das janelas (panel_1
	// e dados_panel)
	private GridBagConstraints cgridbag;
	private JButton ok_button, cancel_button;
	private listener_main_frame listener_main_frame;

	// criando labels para inserir texto nao editavel
	private JLabel[] esforco_label;
	private JTextField[] direcao_textfield;
	private JComboBox direcao_esforco_combo_box;

	private String title_dados_cg_frame;

	// mensagens a serem exibidas
	private String[] component_name_1, component_name_2;
	private int esforco_int, index_temp;
	private String[] tipo_esforco_string, direcao_esforco_string;
	// dados a serem salvos
	private Object[][] data_forca, data_forca_temp;
	private Object[] data_peso, data_acelerecao, data_torque;
	private double[] Efs;	// componentes do esforco
	private int Tfs; // tipo de esforco

	private double A; // auxiliar para programita
	private int num_esforco = 3,
			num_direcao_esforco = 11,
			index_direcao = 1; // variavel auxiliar
	private boolean[] check = { true, true };

	// disponibiliza gerenciador de graficos
	private graphics_manager graphics;
	private int type, index_prepare_data_to_save;

	// ////////////// Construtor /////////////////
	/**
	 * Construtor recebe disponibiliza o frame pai no qual
	 * seus parametros (forca, energia e etc) serao atualizados.
	 * tambem recebe um string indicando o tipo e um int indicando
	 * se a interface mostra dados da forca ou peso.
	 * 
	 * @param main_frame
	 * @param graphics
	 * @param esforco_type
	 *            titulo da janela
	 * @param esforco_int
	 *            tipo de esforco
	 * @param type
	 *            origem da janela
	 */
	public interface_dados_esforcos_estaticos(
			JFrame main_frame, graphics_manager graphics,
			String esforco_type, int esforco_int, int type) {

		this.main_frame = main_frame;
		this.graphics = graphics;
		this.title_dados_cg_frame = esforco_type;
		this.esforco_int = esforco_int;
		this.type = type;
		

		// carregando mensagens para a interface
		load_data_language();

		// carregando dados dos esforcos
		load_dados_esforcos();

		// alocando mensagens para uso do componentes
		inicializar_strings();

		// iniciando e configurando variaveis independente
		// se for vindo do menu main ou continuar
		if (type == 0 || type == 1 || type == 4
				|| type == 5) {
			inicializar_variaveis();
			configurar_variaveis();
			
		}else if (type == 2 || type == 3) {
			inicializar_variaveis_table();
			configurar_variaveis_table();
		}

		// Types 4 and 5 then fill the form with stored data. Only type 4 has data loaded, the
		// acceleration values.
		if (type == 4 || type == 5) {
			put_data_loaded_on_frame();
		}
	}// end construtor

	private void load_data_language() {
		// idioma_string is indexed by message number, and idioma_col selects the language column
		// used in every lookup.
		idioma_string = new data_manager_2()
				.getIdioma_string();
		idioma_col = new data_manager_2()
				.getIdioma_col();
	}

	// carregando dados dos esforcos e aliocando nos campos relativos
	private void put_data_loaded_on_frame() {
		try {
			// carregando dados para a aceleracao de encaminhamento
			if (type == 4) {
				data_acelerecao = new data_manager_2()
						.getData_aceleracao_calc_enc();

				try {
					for (int i = 0; i < direcao_textfield.length; i++) {
						// This casts each stored acceleration entry to String, matching what
						// copy_data_to_object stores. A missing or shorter array only leaves the
						// remaining fields blank.
						direcao_textfield[i].setText((String) data_acelerecao[i]);
					}
				} catch (Exception e) {
				}
			}
		} catch (Exception e) {
		}
	}

	private void put_data_loaded_on_table() {
		try {
			data_forca = new data_manager_2().getReacoes();

			if (!new verificador_entradas().is_object_empty(data_forca)) {
				data_table = new copy_data()
						.copy_cols_range(data_forca, data_table, 0,
								data_forca[0].length);

				for (int i = 0; i < data_forca.length; i++) {
					for (int j = 1; j < data_forca[0].length; j++) {
					}
				}
			}
		} catch (Exception e) {
		}
	}

	// serve apenas para listar as componentes que serao 
	// utilizados nos diversos paineis da interface
	private void inicializar_strings() {

		// carregando componentes automaticamente
		component_name_2 = new String[10];
		component_name_2[0] = idioma_string[262][idioma_col];
		component_name_2[1] = idioma_string[188][idioma_col];
		component_name_2[2] = idioma_string[189][idioma_col];

		// esforco_int selects the load type: 0 weight, 1 acceleration, 2 force, 3 torque. num_cols
		// and the column names below follow from it.
		if (esforco_int == 3) {
			component_name_2[0] = "Dados do torque aplicado ao sistema";
		}

		// carregando componentes diferentes de acordo com
		// o tipo de esforco inserido
		if (esforco_int == 0) {

			num_cols = 4;


			component_name_2[3] = "Componentes do peso do sistema";
			component_name_2[4] = "Ângulo [graus] entre o peso e o eixo XX no plano XY";
			component_name_2[5] = "Ângulo [graus] entre o peso e o eixo XX no plano XZ";
			component_name_2[6] = "Ângulo [graus] entre o peso e o eixo YY no plano YZ";
			component_name_2[7] = "Cossenos diretores ";

			component_name_1 = new String[num_cols];
			component_name_1[0] = "Direção";
			component_name_1[1] = "Cx";
			component_name_1[2] = "Cy";
			component_name_1[3] = "Cz";

			tipo_esforco_string = new String[num_esforco];
			tipo_esforco_string[0] = "Peso";
			tipo_esforco_string[1] = "Força";
			tipo_esforco_string[2] = "Torque";
			
			direcao_esforco_string = new String[num_direcao_esforco];
			direcao_esforco_string[0] = "Não definida";
			direcao_esforco_string[1] = "+X";
			direcao_esforco_string[2] = "-X";
			direcao_esforco_string[3] = "+Y";
			direcao_esforco_string[4] = "-Y";
			direcao_esforco_string[5] = "+Z";
			direcao_esforco_string[6] = "-Z";
			direcao_esforco_string[7] = "XY";
			direcao_esforco_string[8] = "XZ";
			direcao_esforco_string[9] = "YZ";
			direcao_esforco_string[10] = "XYZ";

		} else if (esforco_int == 1) {

			// opcao aceleracao
			num_cols = 3;
			component_name_1 = new String[num_cols];
			component_name_1[0] = idioma_string[221][idioma_col];
			component_name_1[1] = idioma_string[222][idioma_col];
			component_name_1[2] = idioma_string[223][idioma_col];

		} else if (esforco_int == 2) {

			// opcao forcas aplicadas ao sistema
			num_cols = 4;

			component_name_1 = new String[num_cols];
			component_name_1[0] = idioma_string[39][idioma_col];
			component_name_1[1] = "Rxx [N]";
			component_name_1[2] = "Ryy [N]";
			component_name_1[3] = "Rzz [N]";

		} else if (esforco_int == 3) {

			// opcao torque aplicado ao sistema
			num_cols = 4;

			// One entry longer than num_cols; the extra last entry stays null.
			component_name_1 = new String[num_cols + 1];
			component_name_1[0] = "Denominação";
			component_name_1[1] = "Tx [N.m]";
			component_name_1[2] = "Ty [N.m]";
			component_name_1[3] = "Tz [N.m]";
		}

	}// end inicializar_strings();

	private void inicializar_variaveis() {
		// objetos
		dados_cg_frame = new JFrame(title_dados_cg_frame);
		main_panel = new JPanel();

		secundary_panel = new JPanel[4];

		if (esforco_int == 0) {
			secundary_panel[0] = new JPanel(new GridBagLayout());
			direcao_esforco_combo_box = new JComboBox(
					direcao_esforco_string);
		} else if (esforco_int == 1 || esforco_int == 2) {
			 secundary_panel[0] = new JPanel(new GridLayout(num_cols + 1,
					2, 10, 10));

			size_win[0] = 400;
			size_win[1] = 190;

		} else if (esforco_int == 3) {
			secundary_panel[0] = new JPanel(new GridLayout(num_cols + 1,
					2, 10, 10));

			size_win[0] = 400;
			size_win[1] = 230;
		}
		// alocando variáveis
		cgridbag = new GridBagConstraints();

		ok_button = new JButton(component_name_2[1]);
		cancel_button = new JButton(component_name_2[2]);

		// ouvinte de janela para windows
		listener_main_frame = new listener_main_frame(main_frame, 1);

		// criando vetores
		esforco_label = new JLabel[component_name_1.length + 1];
		direcao_textfield = new JTextField[num_cols];
		
	}// end inicializar_variaveis();

	private void configurar_variaveis() {

		// configurar o panel desejado.
		// configurando as propriedades deste JFrame
		dados_cg_frame.setLocation(500, 220);
		dados_cg_frame.setSize(size_win[0], size_win[1]);
		dados_cg_frame.setResizable(false);
		dados_cg_frame.addWindowListener(listener_main_frame);
		// Closing the form disposes only this window and does not exit the program.
		dados_cg_frame
				.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		// botao OK
		ok_button.addActionListener(this);
		ok_button.setActionCommand("ok_button");
		ok_button.addKeyListener(new key_listener_I(ok_button));
		ok_button.setMnemonic('I');

		// botao Cancel
		cancel_button.addActionListener(this);
		cancel_button.setActionCommand("cancel_button");
		cancel_button.addKeyListener(new key_listener_I(cancel_button));
		cancel_button.setMnemonic('C');

		configurar_variaveis_esforco_peso();

		main_panel.add(secundary_panel[0]);
	
		// exibindo a janela
		dados_cg_frame.add(main_panel);
		dados_cg_frame.setVisible(true);

	}// end configurar_variaveis();

	private void inicializar_variaveis_table() {

		table_win = new JFrame(
				idioma_string[232][idioma_col]);

		Ok_tabela = new JButton(idioma_string[233][idioma_col]);
		add_aceleracao = new JButton(idioma_string[234][idioma_col]);
		// The table starts as 100 empty rows of 4 columns, which are the name and three
		// components.
		data_table = new math_function().object_vazio(100, 4);

		cgridbag = new GridBagConstraints();

		String[] amrt_name_temp = (String[]) new data_manager_2()
				.getData_calc_reacoes()[0];

		put_data_loaded_on_table();
		new copy_data().set_value(data_table, amrt_name_temp, 0);

		table = new table(main_frame, component_name_1, data_table,
				null, 100);

		table.setGridy(1);
		table_panel = table.get_table_panel();

		// A column is editable when it lies strictly between the two limits, so none is.
		table.setEditable_col_min(2);
		table.setEditable_col_max(3);
	}

	private void configurar_variaveis_table() {

		// configurando botões da tabela

		Ok_tabela.setVerticalTextPosition(AbstractButton.TOP);
		Ok_tabela.setHorizontalTextPosition(AbstractButton.CENTER);
		Ok_tabela.setMnemonic('O');
		Ok_tabela.setActionCommand("ok_tabela");
		Ok_tabela.addActionListener(this);
		Ok_tabela.setForeground(Color.red);

		add_aceleracao.setVerticalTextPosition(AbstractButton.TOP);
		add_aceleracao
				.setHorizontalTextPosition(AbstractButton.CENTER);
		add_aceleracao.setMnemonic('S');
		add_aceleracao.setActionCommand("add_aceleracao");
		add_aceleracao.addActionListener(this);

		cgridbag.fill = GridBagConstraints.NONE;
		cgridbag.ipadx = 0;
		cgridbag.ipady = 10;
		cgridbag.weighty = 0.0;
		cgridbag.weightx = 4.0;
		cgridbag.gridx = 0;
		cgridbag.gridy = 0;
		cgridbag.insets = new Insets(15, 0, 20, 300);

		table_panel.add(add_aceleracao, cgridbag);
		cgridbag.insets = new Insets(15, 200, 20, 0);
		table_panel.add(Ok_tabela, cgridbag);

		table_win.setSize(990, 440);

		// configurar frame
		table_win.setLocationRelativeTo(null);
		table_win.setResizable(false);

		table_win.addWindowListener(new listener_main_frame(
				main_frame, 1));

		table_win.add(table_panel);
		table_win.setVisible(true);
	}

	// configurando cada modulo contido dentro do painel de acordo com a
	// caracteristica da janela
	private void configurar_variaveis_esforco_peso() {

		// caso de esforco do tipo peso
		if (esforco_int == 0) {

			// configurando combo_box
			direcao_esforco_combo_box.addActionListener(this);
			direcao_esforco_combo_box
					.setActionCommand("direcao_esforco");

			// x1

			esforco_label[0] = new JLabel(component_name_1[0],
					SwingConstants.CENTER);
			esforco_label[0]
					.setBorder(BorderFactory.createEtchedBorder());
			cgridbag.fill = GridBagConstraints.BOTH;
			cgridbag.gridx = 0;
			cgridbag.gridy = 0;
			secundary_panel[0].add(esforco_label[0], cgridbag);
			cgridbag.gridx++;
			secundary_panel[0].add(direcao_esforco_combo_box,
					cgridbag);

			// componente y1
			for (int i = 1; i < num_cols; i++) {
				esforco_label[i] = new JLabel(
						component_name_1[i - 1],
						SwingConstants.CENTER);
				esforco_label[i].setBorder(BorderFactory
						.createEtchedBorder());

				direcao_textfield[i - 1] = new JTextField(
						new AllowedCharsPlainDocument(
								"1234567890.-"), "", 5);
				direcao_textfield[i - 1]
						.addKeyListener(new key_listener_I(
								direcao_textfield[i - 1]));
			}

			// adicionado botoes Cancel e OK
			cgridbag.gridx = 0;
			// Row 4 keeps Cancel and OK below the up to three rows, gridy 1 to 3, that
			// add_item_to_panel inserts later.
			cgridbag.gridy = 4;
			secundary_panel[0].add(cancel_button, cgridbag);
			cgridbag.gridx++;
			secundary_panel[0].add(ok_button, cgridbag);

			// configurando painel do esforco de peso
			secundary_panel[0]
					.setBorder(BorderFactory.createTitledBorder(
							BorderFactory.createEtchedBorder(),
							component_name_2[3]));

			// caso de esforco do tipo aceleracao ou forca
		} else if (esforco_int == 1 || esforco_int == 2) {

			for (int i = 0; i < num_cols; i++) {
				esforco_label[i] = new JLabel(component_name_1[i],
						SwingConstants.CENTER);
				esforco_label[i].setBorder(BorderFactory
						.createEtchedBorder());

				direcao_textfield[i] = new JTextField(
						new AllowedCharsPlainDocument(
								"1234567890.-"), "", 20);

				// The first force field is the name, so it replaces the numeric-only field with a
				// plain one before the listener is attached.
				if (esforco_int == 2 && i == 0) {
					direcao_textfield[i] = new JTextField();
				}

				direcao_textfield[i]
						.addKeyListener(new key_listener_I(
								direcao_textfield[i]));

				secundary_panel[0].add(esforco_label[i]);
				secundary_panel[0].add(direcao_textfield[i]);
			}
			// adicionando os botoes a frame
			secundary_panel[0].add(cancel_button);
			secundary_panel[0].add(ok_button);

			secundary_panel[0]
					.setBorder(BorderFactory.createTitledBorder(
							BorderFactory.createEtchedBorder(),
							component_name_2[0]));

			// caso de esforco do tipo torque
		} else if (esforco_int == 3) {

			for (int i = 0; i < num_cols; i++) {
				esforco_label[i] = new JLabel(component_name_1[i],
						SwingConstants.CENTER);
				esforco_label[i].setBorder(BorderFactory
						.createEtchedBorder());

				if (i > 0) {

					// Torque components accept digits and the point only, without the minus sign
					// that the force and acceleration fields allow.
					direcao_textfield[i] = new JTextField(
							new AllowedCharsPlainDocument(
									"1234567890."), "", 20);
				} else {
					direcao_textfield[i] = new JTextField(20);
				}

				direcao_textfield[i]
						.addKeyListener(new key_listener_I(
								direcao_textfield[i]));

				secundary_panel[0].add(esforco_label[i]);
				secundary_panel[0].add(direcao_textfield[i]);
			}
			// adicionando os botoes a frame
			secundary_panel[0].add(cancel_button);
			secundary_panel[0].add(ok_button);

			secundary_panel[0]
					.setBorder(BorderFactory.createTitledBorder(
							BorderFactory.createEtchedBorder(),
							component_name_2[0]));
		}

	}// end configurar_variaveis_esforco_peso();

	// carregando os dados para interface
	private void load_dados_esforcos() {
		
	}// end load_dados_esforcos();

	private void analisar_entradas() {
		// Reset on every OK press, so a failure from an earlier attempt does not block a corrected
		// entry.
		check[1] = true;

		if (esforco_int == 0) {
			if ("XY".equals(direcao_esforco_combo_box
					.getSelectedItem().toString())
					|| "XZ".equals(direcao_esforco_combo_box
							.getSelectedItem().toString())
					|| "YZ".equals(direcao_esforco_combo_box
							.getSelectedItem().toString())) {

				if (!new verificador_entradas()
						.is_convertible_to_number(direcao_textfield[0]
								.getText())) {
					new dialog(dados_cg_frame,
							"Ângulo inválido", "Error",
							JOptionPane.ERROR_MESSAGE);
					check[1] = false;
				}
			} else if ("XYZ".equals(direcao_esforco_combo_box
					.getSelectedItem().toString())) {

				// Only the first three fields hold the cosines Cx, Cy and Cz. The loop stops one
				// short of the array length, which is num_cols, or 4.
				for (int i = 0; i < direcao_textfield.length - 1; i++) {

					if (!new verificador_entradas()
							.is_convertible_to_number(direcao_textfield[i]
									.getText())) {
						new dialog(
								dados_cg_frame,
								"Valor de "
										+ component_name_1[i + 1]
										+ " inválido",
								"Error", JOptionPane.ERROR_MESSAGE);
						check[1] = false;
						break;
					}
					else {
						if (check[1]) {
							// The three cosines pass if their modulus is within 2% of 1, from 0.98
							// to 1.02. For example 0.6, 0.8 and 0 gives exactly 1. This runs after
							// each field that parses, so it can report before a later field fails.
							double mod = Math.sqrt(new math_function()
									.sum(new copy_data()
											.get_string(
													direcao_textfield,
													3),
											2));
							if (mod > 1.02 || mod < 0.98) {
								new dialog(
										dados_cg_frame,
										"A soma do quadrado dos cossenos diretores deve ser igual a 1!",
										"Error", JOptionPane.ERROR_MESSAGE);
								check[1] = false;
							}
						}
					}
				}
			}
		} else if (esforco_int == 1) {

			// aceleracao: index_temp nao e alterado

		} else if (esforco_int == 2) {
			// Validation begins at this field index. Force and torque start at 1 so their free-text
			// name in field 0 is not parsed as a number. Acceleration keeps the value index_temp
			// already holds, which is 0 unless set before.
			index_temp = 1;

		} else if (esforco_int == 3) {
			index_temp = 1;
		}

		// caso seja diferente de peso entao...
		if (esforco_int > 0) {

			// caso haja campos em branco dar apenas um aviso
			// de que os dados atuais serao apagados.
			if (!new verificador_entradas().is_field_empty2(
					direcao_textfield, 1)) {
				for (int i = index_temp; i < direcao_textfield.length; i++) {
					if (!new verificador_entradas()
							.is_convertible_to_number(direcao_textfield[i]
									.getText())) {
						new dialog(dados_cg_frame, "Valor de "
								+ component_name_1[i]
								+ " inválido", "Error",
								JOptionPane.ERROR_MESSAGE);
						direcao_textfield[i].requestFocus();
						check[1] = false;
						break;
					}
				}
			} // end if campos vazios
			else {
				new dialog(dados_cg_frame, "Dados "
						+ title_dados_cg_frame + " serão apagados!",
						"Informação",
						JOptionPane.INFORMATION_MESSAGE);
			}
		}

		// preparando dados
		if (check[1]) {
			prepare_data_to_save();
		}// end if check 2

	}// end analisar_entradas();
	
	// analise os dados advindos da tabela para força
	private void analisar_dados_tabela() {
		// recebendo dados

		data_table = table.get_data_table();

		if (new verificador_entradas()
				.is_object_empty(data_table)) {

			// caso a tabela esteja vazia entao realize as
			// operacoes a seguir.
			if (type == 2) {
				// An empty table is an error when adding forces. With type 3 it is saved as is,
				// which clears the stored forces.
				new dialog(dados_cg_frame,
						"Tabela sem dados! Impossível salvar dados!",
						"Error", JOptionPane.ERROR_MESSAGE);
			} else if (type == 3) {
				save_data_esforco();
			}

		} else {

			// excluindo linhas nulas
			data_table = new copy_data()
					.copy_line_non_null(table.get_data_table());
			// A first element of -1 means every cell from column 1 on is valid. Otherwise the
			// elements give the row and column of the first bad cell, which the message reports.
			verif_table = new verificador_entradas()
					.verificar_object(data_table, 1,
							data_table[0].length);

			if (verif_table[0] != -1) {
				new dialog(dados_cg_frame, "Campo "
						+ component_name_1[verif_table[1]]
						+ "da força " + data_table[verif_table[0]][0]
						+ " inválido", "Error",
						JOptionPane.ERROR_MESSAGE);
			} else {
				prepare_data_to_save();
			}
		}
	}

	// comporta as operacoes basicas de preparar dados para
	// serem salvos
	private void prepare_data_to_save() {

		// preparando dados e enviando janela
		try {
			// There are six slots. The weight directions only write slots 0 to 2, and torque
			// writes slots 0 to 2 from fields 1 to 3.
			Efs = new math_function().zeros(6);

			// definindo o tipo de esforco
			if (esforco_int == 0) {

				for (int i = 0; i < num_direcao_esforco; i++) {
					if (i == direcao_esforco_combo_box
							.getSelectedIndex()) {
						Tfs = i;
					}
				}

				if ("+X".equals(direcao_esforco_combo_box
						.getSelectedItem().toString())) {
					Efs[0] = 1.0;
				} else if ("-X"
						.equals(direcao_esforco_combo_box
								.getSelectedItem().toString())) {
					Efs[0] = -1.0;
				} else if ("+Y"
						.equals(direcao_esforco_combo_box
								.getSelectedItem().toString())) {
					Efs[1] = 1.0;
				} else if ("-Y"
						.equals(direcao_esforco_combo_box
								.getSelectedItem().toString())) {
					Efs[1] = -1.0;
				} else if ("+Z"
						.equals(direcao_esforco_combo_box
								.getSelectedItem().toString())) {
					Efs[2] = 1;
				} else if ("-Z"
						.equals(direcao_esforco_combo_box
								.getSelectedItem().toString())) {
					Efs[2] = -1.0;
				} else if ("XY"
						.equals(direcao_esforco_combo_box
								.getSelectedItem().toString())) {
					A = Math.toRadians(Double.parseDouble(direcao_textfield[0]
							.getText()));

					Efs[0] = Math.cos(A);
					Efs[1] = Math.sin(A);
					// For XY the cosine and sine fill slots 0 and 1. The unused slot 2 then holds
					// the angle itself in radians. XZ and YZ below store it in their own unused
					// slot the same way.
					Efs[2] = A;
				} else if ("XZ"
						.equals(direcao_esforco_combo_box
								.getSelectedItem().toString())) {
					A = Math.toRadians(Double.parseDouble(direcao_textfield[0].getText()));

					Efs[0] = Math.cos(A);
					Efs[2] = Math.sin(A);
					Efs[1] = A;
				} else if ("YZ"
						.equals(direcao_esforco_combo_box
								.getSelectedItem().toString())) {
					A = Math.toRadians(Double.parseDouble(direcao_textfield[0].getText()));

					Efs[1] = Math.cos(A);
					Efs[2] = Math.sin(A);
					Efs[0] = A;
				} else if ("XYZ"
						.equals(direcao_esforco_combo_box
								.getSelectedItem().toString())) {

					for (int i = 0; i < direcao_textfield.length - 1; i++) {
						Efs[i] = Double
								.parseDouble(direcao_textfield[i]
										.getText());
					}
				}
			} else if (esforco_int == 2) {
				// Tfs codes 11, 12 and 13 mark force, torque and acceleration. They sit above the
				// weight directions, which use the combo index 0 to 10, so the two kinds never
				// share a code.
				Tfs = 11;
			} else if (esforco_int == 3) {
				Tfs = 12; // auxiliar no painel de dados
				// salvos

				for (int i = 1; i < direcao_textfield.length; i++) {
					try {
						Efs[i - 1] = Double
								.parseDouble(direcao_textfield[i]
										.getText());
					} catch (Exception e) {
						// A torque component that does not parse is stored as zero and is not
						// rejected.
						Efs[i - 1] = 0;
					}
				}
			} else if (esforco_int == 1) {
				Tfs = 13;
			}
			copy_data_to_object();

		} catch (Exception e1) {
			new dialog(dados_cg_frame, "Não foi possível salvar os dados!", "Error", JOptionPane.ERROR_MESSAGE);
		}// end catch
	}// end prepare_data_to_save();

	// salvando dados em objetos
	private void copy_data_to_object() {
		if (esforco_int == 0) {
			data_peso = new Object[2];

			// Weight is saved as the pair of direction code and component vector.
			data_peso[0] = Tfs;
			data_peso[1] = Efs;
		} else if (esforco_int == 1) {
			if (!new verificador_entradas()
					.is_field_empty(direcao_textfield)) {
				data_acelerecao = new Object[3];

				for (int i = 0; i < direcao_textfield.length; i++) {

					data_acelerecao[i] = direcao_textfield[i]
							.getText();
				}
			} else {
				data_acelerecao = null;
			}
		} else if (esforco_int == 2) {

			if (!new verificador_entradas()
					.is_field_empty(direcao_textfield)) {

				if (data_table == null) { // formulario: uma forca, a dos campos
					data_table = new Object[][] {new copy_data().copy_data_from_jtextfield(direcao_textfield)};
				}
				data_forca = new Object[data_table.length][data_table[0].length + 1];
				for (int i = 0; i < data_table.length; i++) {
					for (int j = 0; j < data_table[0].length; j++) {
						data_forca[i][j] = data_table[i][j];
					}
					data_forca[i][data_table[0].length] = Tfs;
				}

				// se for advindo do menu principle ele salvara
				// apenas uma component de forca. caso seja da tela
				// de obeto ele salvara tudo.
				if (type == 2) {
					// A window of type 2 appends each confirmed set to what was gathered before.
					// Type 3 replaces the whole set.
					if (data_forca_temp == null) {
						data_forca_temp = data_forca;
					} else {
						data_forca_temp = new copy_data()
								.append(data_forca, data_forca_temp);
					}
				} else if (type == 3) {
					data_forca_temp = data_forca;
				}
			}

			else {
				data_forca = null;
			}
		}

		else if (esforco_int == 3) {
			if (!new verificador_entradas()
					.is_field_empty(direcao_textfield)) {
				// Layout: slot 0 is the name, slots 1 to 3 are Tx, Ty and Tz as text, and slot 4
				// is the code Tfs.
				data_torque = new Object[5];

				data_torque[0] = direcao_textfield[0].getText();

				for (int i = 1; i < data_torque.length - 1; i++) {
					data_torque[i] = direcao_textfield[i].getText();
				}
				data_torque[4] = Tfs;
			} else {
				data_torque = null;
			}
		}

		// enviando para o salve

		save_data_esforco();

	}// end copy_data_to_object();

	// salve os dados tambe inalterando e enviando a janela pai
	// ou seja, nesta entao janela nao e preciso enviar qualquer
	// dado nenhum pra janela pai que no caso e o menu
	private void save_data_esforco() {

		if (esforco_int == 1) {

			new data_manager_2()
					.setData_aceleracao_calc_cg(data_acelerecao);

		}
		new disp("Os dados foram salvos com sucesso!!");

		if (type == 2 || type == 3) {
			table_win.dispose();
		} else {
			dados_cg_frame.dispose();
		}
	}// end save_data_esforco();

	// metodo a ser chamado sempre que novos items forem
	// adicionados ao panel.
	private void add_item_to_panel() {

		
		secundary_panel[0]
				.setBorder(BorderFactory.createTitledBorder(
						BorderFactory.createEtchedBorder(),
						component_name_2[3]));

		// Combo indices 7 to 9 are XY, XZ and YZ, and each needs one angle field. Index minus 3
		// picks its label from component_name_2: XY is 7, giving entry 4, the XY angle text; YZ is
		// 9, giving entry 6.
		if (direcao_esforco_combo_box.getSelectedIndex() > 6
				&& direcao_esforco_combo_box.getSelectedIndex() < 10) {

			// caso seja opcao
			// XY XZ YZ entao removendo tudo e adicionando
			// novamente por questão de organização

			remove_item_from_panel();

			// index_direcao records how many label and field pairs are on the panel, plus one, so
			// remove_item_from_panel removes exactly those. It is 1 for none, 2 for one angle and
			// 4 for three cosines.
			index_direcao = 2;
			cgridbag.gridx = 0;
			cgridbag.gridy = 1;
			esforco_label[1].setText(
					component_name_2[direcao_esforco_combo_box
							.getSelectedIndex() - 3]);
			secundary_panel[0].add(esforco_label[1], cgridbag);
			cgridbag.gridx++;
			secundary_panel[0].add(direcao_textfield[0], cgridbag);

			// With the default 250 by 120 window, the angle layout becomes 410 by 140.
			dados_cg_frame.setSize(size_win[0] + 160, size_win[1] + 20);
		}

		// caso seja opcao de XYZ
		else if (direcao_esforco_combo_box.getSelectedIndex() == 10) {

			remove_item_from_panel();

			index_direcao = 4;
			cgridbag.gridy = 1;
			for (int i = 1; i < num_cols; i++) {
				cgridbag.gridx = 0;
				esforco_label[i].setText(component_name_1[i]);
				// The cosine fields are cleared and re-enabled each time XYZ is chosen, so no
				// earlier angle value stays in field 0.
				direcao_textfield[i - 1].setText("");
				direcao_textfield[i - 1].setEnabled(true);
				secundary_panel[0].add(esforco_label[i],
						cgridbag);
				cgridbag.gridx++;
				secundary_panel[0].add(direcao_textfield[i - 1],
						cgridbag);
				cgridbag.gridy++;

				// configurando janela
				dados_cg_frame
						.setSize(size_win[0] - 1, size_win[1] + 70);

				// configurando painel do esforco de peso
				secundary_panel[0]
						.setBorder(BorderFactory
								.createTitledBorder(
										BorderFactory
												.createEtchedBorder(),
										component_name_2[7]));
			}

		}

		// caso seja opcao de X,Y,Z entao eliminando qualquer
		// espaco pre-existente
		else {

			remove_item_from_panel();
			// Single-axis directions need no values, so the window goes back to the base size.
			dados_cg_frame.setSize(size_win[0], size_win[1]);
		}

	}// end add_item_to_panel();

	// funcao para remover tudo exceto o label de secao
	private void remove_item_from_panel() {

		// This starts at 1 because esforco_label[0] and the combo box on row 0 must stay on the
		// panel.
		for (int i = 1; i < index_direcao; i++) {
			secundary_panel[0].remove(esforco_label[i]);
			secundary_panel[0].remove(direcao_textfield[i - 1]);
		}
		dados_cg_frame
				.setSize(dados_cg_frame.getSize().width,
						dados_cg_frame.getSize().height);
	}

	// funcao para calcular automaticamente as reacoes
	// nos mancais
	private void calc_reacoes_amrt() {
		try {
			double[][] reacoes_amrt = new dorlatro()
					.get_reacoes_amrt();

			for (int i = 0; i < reacoes_amrt.length; i++) {
				for (int j = 0; j < reacoes_amrt[0].length; j++) {
					// Column 0 holds the names, so computed values start at column 1. Each is
					// shown in the pattern "0.00E0", so 1234.5 becomes "1.23E3". An exception
					// stops filling partway and is not reported.
					table.setTableValue(new convert()
							.to_string_formated(
									reacoes_amrt[i][j],
									"0.00E0"), i, j + 1);
				}
			}

		} catch (Exception e) {
		}
	}

	private void save_reacoes() {

		// recebendo dados da tabela
		data_table = new copy_data()
				.copy_line_non_null(table.get_data_table());
		// salvando dados das reacoes para o manager
		new data_manager_2().setReacoes(data_table);

	}

	// ////////////// Tratamento dos eventos
	// //////////////////////////
	@Override
	public void actionPerformed(ActionEvent e) {

		if ("ok_button".equals(e.getActionCommand())) {
			analisar_entradas();

		} else if ("ok_tabela".equals(e.getActionCommand())) {

			// caso seja um esforco de forcas aplicadas ao sistema
			calc_reacoes_amrt();

			if (esforco_int == 2) {
				save_reacoes();
			}

		}else if ("add_aceleracao".equals(e.getActionCommand())) {
			// This opens a second window for acceleration, with esforco_int 1 and type 4, so it is
			// filled with stored acceleration data and is owned by the table window.
			new interface_dados_esforcos_estaticos(table_win,
					graphics, idioma_string[263][idioma_col], 1, 4);
			table.cleanTable(1);
		}

		else if ("cancel_button".equals(e.getActionCommand())) {
			dados_cg_frame.dispose();
		}
		// **eventos referente ao esforco de peso** //

		else if ("tipo_esforco".equals(e.getActionCommand())) {
		}

		else if ("direcao_esforco".equals(e.getActionCommand())) {

			// Each change of direction rebuilds the weight panel to show the fields that direction
			// needs.
			add_item_to_panel();

		}

	}// end actionPerformed(ActionEvent e);

}// end class interface_dados_esforcos_estaticos
