package zalrevex;

import data_manager.data_manager_2;

import data_tools.convert;

import display.dialog;

import aldalin.decimal_format;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import key_listener.key_listener_I;

import tables.AllowedCharsPlainDocument;

import verificadores.verificador_entradas;

import windowsListener.listener_main_frame;

public class interface_fam_amrt implements ActionListener, KeyListener
{
	private String[][]idioma_string;
	private int idioma_col;


	private String escolha_fam_amr_string;
	private String fam_amr_string;
	private String num_amr_string;
	private String carga_media_string;
	private String familia_string;
	private String freq_nat_string;
	private String deflex_nom_string;
	private String faixa_carga_string;
	private String rotacao_min_string;
	private String tip_string;
	private String avançar_string;
	private String voltar_string;
	private String erro_load_data_principal;

	private Object[][] data_caract_fam;
	private JTable tabela_coordenadas;
	private JFrame familias_frame;
	private JFrame main_frame;
	private JFrame table_win;
	private JPanel main_panel;
	private JPanel header_panel;
	private JPanel fam_panel;
	private JPanel panel_temp;
	private ScrollPane scrool_temp;
	private JLabel media_label;
	private JLabel carga_label;
	private JLabel titulo_label[] = new JLabel[5];
	private JLabel caract_label[] = new JLabel[5];
	private JLabel npt_label[] = new JLabel[1];
	private JTextField npt_text_field;
	private JButton Ok_FAM;
	private JButton back;
	private JComboBox tipo_amortecedor_combo_box;

	private JRadioButton fam[];
	private int Nam;
	private int fam_index;
	private int c;
	private int Npt;
	private int numero_de_familias;

	private double carga_media;
	private double carga_total;
	private String familias[];
	private String titulo[];
	final String caract[] = {"",
			"             MIN                     MÁX",
			"",
			"          MIN                     MÁX",
			""};
	private String caract_fam[][];
	private JLabel caract_fam_label[][];

	private int amrt_col;
	private String tipo_sim;

	private Object[] entradas_interface_fam_amrt;

	public interface_fam_amrt(JFrame main_frame, Object[] entradas_interface_fam_amrt)
	{
		this.main_frame = main_frame;
		this.entradas_interface_fam_amrt = entradas_interface_fam_amrt;

		// Expected layout of the input array: [0] combo box, [1] total load, [2] coordinate table,
		// [3] first damper column (Integer), [4] simulation mode; [5] is read only in the calc_enc
		// branch and must be a JButton.
		tipo_amortecedor_combo_box = (JComboBox)entradas_interface_fam_amrt[0];
		// The total load is converted once here; later changes in the caller are not seen.
		carga_total =  new convert().to_double_2(entradas_interface_fam_amrt[1]);
		tabela_coordenadas = (JTable)entradas_interface_fam_amrt[2];
		amrt_col = (Integer)entradas_interface_fam_amrt[3];
		tipo_sim = (String)entradas_interface_fam_amrt[4];

		load_data_language();

		//matrizes das caracteristicas das familias
		load_dados_fam();

		// inicializar as variaveis uteis de acordo com o idioma escolhido
		inicializar_strings();

		// montar a janela das familias e mostrar na tela
		inicializar_frame();
	}

	//pergar as strings de outros frames
	private void load_data_language()
	{
		idioma_string = new data_manager_2().getIdioma_string();
		idioma_col = new data_manager_2().getIdioma_col();
	}

	// definir as palavras escolhidas baseadas na linguagem ecolhida
	private void inicializar_strings()
	{
		// The row indices are positions in the shared language table, and idioma_col picks the
		// language column.
		avançar_string = idioma_string[15][idioma_col];
		voltar_string = idioma_string[28][idioma_col];
		escolha_fam_amr_string = idioma_string[55][idioma_col];
		fam_amr_string = idioma_string[56][idioma_col];
		num_amr_string = idioma_string[57][idioma_col];
		carga_media_string = idioma_string[58][idioma_col];
		familia_string = idioma_string[59][idioma_col];
		freq_nat_string = idioma_string[60][idioma_col];
		deflex_nom_string = idioma_string[61][idioma_col];
		faixa_carga_string = idioma_string[62][idioma_col];
		rotacao_min_string = idioma_string[63][idioma_col];
		tip_string = idioma_string[70][idioma_col];
		erro_load_data_principal = idioma_string[86][idioma_col];

		titulo = new String[5];

		titulo[0] = familia_string;
		titulo[1] = freq_nat_string; 
		titulo[2] = deflex_nom_string;
		titulo[3] = faixa_carga_string;
		titulo[4] = rotacao_min_string;
	}
	private void inicializar_frame()
	{
		familias_frame = new JFrame(fam_amr_string);
		familias_frame.addWindowListener(new listener_main_frame(main_frame,1));
		familias_frame.setLocation(400,150);
		//painel das familias
		fam_panel = new JPanel();
		main_panel = new JPanel(new GridBagLayout());
		// 3 x 5 cells, filled in order: input row (npt label, field, load caption, load value,
		// spacer), then the five titles, then the five MIN/MAX captions. Adding or removing a
		// header component shifts every later one.
		header_panel = new JPanel(new GridLayout(3,titulo.length));//3 linhas, número de colunas
		//panel que plota a familia do procurado amortecedor amortecedor
		fam_panel.setLayout(new GridLayout(numero_de_familias,2));//uma linha por familia
		// These must be set before setSize below; the fields are declared further down.
		height = 700;//altura da janela
		width = 930;//comprimento da janela
		familias_frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		familias_frame.setResizable(false);
		set_frame_labels(carga_media);
		familias_frame.setSize(width, height);//dimensões utilizadas ALTURA E LARGURA

		// Centres the frame on screen, so it ends up centred rather than at the earlier
		// setLocation position.
		familias_frame.setLocationRelativeTo(null);

		familias_frame.setVisible(true);
	}

	private GridBagConstraints cgridbag;
	private int height;
	private int width;

	private void set_frame_labels(double carga)
	{
		//labels
		media_label = new JLabel(carga_media_string,JLabel.RIGHT);//"Carga média:
		carga_label = new JLabel("--",JLabel.LEFT);
		npt_label[0] = new JLabel(num_amr_string);//número de amortecedor
		// Only digits are accepted, so Npt can never be negative or fractional.
		npt_text_field = new JTextField(new AllowedCharsPlainDocument("1234567890"),"",20);
		npt_text_field.addKeyListener(this);
		npt_text_field.setToolTipText(tip_string);
		npt_text_field.setActionCommand("npt_text");
		npt_text_field.addActionListener(this);


		//labels de carga em vermelho
		media_label.setForeground(Color.red);
		carga_label.setForeground(Color.red);



		JLabel Vazio_vet[] = new JLabel[11];
		for (int i=0;i<10;i++)
		{
			Vazio_vet[i] = new JLabel("");
		}


		//um radiobutton para cada familia carregada
		for (int i=0;i<familias.length;i++)
		{
			fam[i] = new JRadioButton(familias[i]);
			fam[i].setActionCommand(familias[i]);
			fam[i].addKeyListener(new key_listener_I(fam[i]));
		}
		//o conjunto de radiobutton deve ser uma opcao por vez
		ButtonGroup group = new ButtonGroup();
		for (int i=0;i<familias.length;i++)
		{
			group.add(fam[i]);
		}

		//Labels importar as strings relativas a familia e deslocamentos

		for (int i=0;i<5;i++)
		{
			titulo_label[i] = new JLabel(titulo[i]);
			titulo_label[i].setBorder(BorderFactory.createEtchedBorder());//bordas préenchidas
			caract_label[i] = new JLabel(caract[i]);
		}

		//labels de todas as amortecedor

		for (int i=0;i<familias.length;i++)
		{
			for (int j=0;j<4;j++)
			{
				caract_fam_label[i][j] = new JLabel(caract_fam[i][j],JLabel.CENTER);
			}
		}

		//painel superior com o numero de amortecedor, a carga media e os titulos
		header_panel.add(npt_label[0]);//number of amortecedor
		header_panel.add(npt_text_field);
		media_label.setBorder(BorderFactory.createEmptyBorder());
		header_panel.add(media_label);//"Carga média
		carga_label.setBorder(BorderFactory.createEmptyBorder());
		header_panel.add(carga_label);
		Vazio_vet[0].setBorder(BorderFactory.createEmptyBorder());
		Vazio_vet[1].setBorder(BorderFactory.createEmptyBorder());
		Vazio_vet[2].setBorder(BorderFactory.createEmptyBorder());
		header_panel.add(Vazio_vet[2]);
		for (int i=0;i<5;i++)
		{
			header_panel.add(titulo_label[i]);
		}
		for (int i=0;i<5;i++)
		{
			header_panel.add(caract_label[i]);//todas as strings referentes aos valores mínimos e máximos
		}

		//painel que contém todas as amortecedor, como radiobuttons e labels
		fam_panel.add(caract_fam_label[0][0]);
		for (int i=0;i<familias.length;i++)
		{
			fam_panel.add(fam[i]);
			for (int j=0;j<4;j++)
			{
				fam_panel.add(caract_fam_label[i][j]);
			}
		}
		//botão que confirma a familia selecionada
		Ok_FAM = new JButton("Selecionar família");
		Ok_FAM.setMnemonic(KeyEvent.VK_O);
		Ok_FAM.addActionListener(this);
		Ok_FAM.setActionCommand("Ok_FAM");
		Ok_FAM.addKeyListener(new key_listener_I(Ok_FAM));

		back = new JButton(voltar_string);
		back.setMnemonic(KeyEvent.VK_B);
		back.addActionListener(this);
		back.setActionCommand("back");
		back.addKeyListener(new key_listener_I(back));

		fam_panel.setBorder(BorderFactory.createTitledBorder(escolha_fam_amr_string));

		cgridbag = new GridBagConstraints();
		cgridbag.fill = GridBagConstraints.NONE;
		cgridbag.ipadx = 0;
		cgridbag.ipady = 0;
		cgridbag.weighty = 0.00d;
		cgridbag.weightx = 0.00d;
		cgridbag.gridx = 0;
		cgridbag.gridy = 0;
		cgridbag.insets = new Insets(0, 0, 0, 0);
		main_panel.add(header_panel,cgridbag);

		int w,h;
		panel_temp = new JPanel();
		scrool_temp = new ScrollPane();
		scrool_temp.add(fam_panel);

		w = 900;
		h = 450;
		scrool_temp.setSize(w, h);
		panel_temp.add(scrool_temp);
		cgridbag.gridy = 1;

		// The scroll pane has a fixed size, so it takes no padding in either mode.
		cgridbag.ipady = 0;
		cgridbag.ipadx = 0;

		main_panel.add(panel_temp,cgridbag);

		cgridbag.gridy = 2;
		cgridbag.ipady = 0;
		cgridbag.ipadx = 100;
		cgridbag.insets = new Insets(30, 0, 0, 0);
		main_panel.add(Ok_FAM,cgridbag);

		familias_frame.add(main_panel);//adicionar painel de controle

	}
	//funcao que determina de quais familias sera  mostrado as caracteristicas da tabela original
	private void load_dados_fam()
	{
		//vinherar do data_manager para atualizar os dados das familias
		if(tipo_sim.equals("calc_enc"))
			data_caract_fam = new data_manager_2().getData_caract_fam();
		else
			data_caract_fam = new data_manager_2().getData_caract_fam_no_enc();

		//inicializar os vetores de strings para as familias de amortecedor
		familias = new String[data_caract_fam.length];
		//matriz de caracteristicas das familias de amortecedor selecionados
		caract_fam = new String[data_caract_fam.length][4];
		caract_fam_label = new JLabel[data_caract_fam.length][4];
		//matriz com toodos os radiobuttons
		fam = new JRadioButton[data_caract_fam.length];
		//numero de familias
		numero_de_familias = data_caract_fam.length;
		// Each data row is cast to String: name at 0, min/max pairs at 1-2 and 4-5, single values
		// at 3 and 6. The pairs go into columns 0 and 2, which sit under the headers captioned
		// MIN/MAX.
		for (int i=0;i<data_caract_fam.length;i++)
		{
			familias[i] = (String) data_caract_fam[i][0];//nome
			caract_fam[i][0] = (String) data_caract_fam[i][1] + "                       " + (String) data_caract_fam[i][2];//min + max
			caract_fam[i][1] = (String) data_caract_fam[i][3];//frequencia
			caract_fam[i][2] = (String) data_caract_fam[i][4] + "                       " + (String) data_caract_fam[i][5];//min + max
			caract_fam[i][3] = (String) data_caract_fam[i][6];//rotacao

		}
	}

	//salvar a carga media e exibir na janela de familias
	public void setCarga_media()
	{
		// ler o numero de amortecedor na caixa de texto
		// verifica se Npt e interger
		try
		{
			// If reading the field throws, for example on empty text, the catch blanks the label.
			// The field only takes digits, so 0 can still arrive; it is blanked the same way.
			Npt = new convert().to_int(npt_text_field.getText());
			if (Npt == 0) throw new ArithmeticException("Npt = 0");
			//calcular carga media dividindo a carga total pelo numero de amortecedor
			carga_media = carga_total / Npt;

			//mostar na tela
			carga_label.setText(new decimal_format().format(carga_media)+ " Kgf");
		}
		catch(Exception e)
		{
			carga_label.setText("");
		}

	}

	//aplicar a familia selecionada e atualizar os tipos de amortecedor da janela principal
	public void setTipo_amortecedor_combo_box()
	{
		// Any exception in this block, including from reading the selected index, shows message
		// 209. The frame stays open because dispose only runs after the model is set.
		try 
		{
			//indice da familia selecionada
			fam_index = new verificador_entradas().get_index_selected_radio_button(fam);

			// The index is stored under the current mode. An unrecognised tipo_sim stores nothing
			// but still loads the "no_enc" damper types below.
			if(tipo_sim.equals("calc_cg"))
			{
				new data_manager_2().setFam_index_data_calc_cg(fam_index);
			}
			else if(tipo_sim.equals("cargas_def"))
			{
				new data_manager_2().setFam_index_data_calc_cargas_def(fam_index);
			}
			else if(tipo_sim.equals("calc_cg_def_manual"))
			{
				new data_manager_2().setFam_index_data_calc_cg_def_manual(fam_index);
			}
			else if(tipo_sim.equals("calc_cg_def_auto"))
			{
				new data_manager_2().setFam_index_data_calc_cg_def_auto(fam_index);
			}
			else if(tipo_sim.equals("calc_enc"))
			{
				JButton calc_reacoes = (JButton) entradas_interface_fam_amrt[5];
				new data_manager_2().setFam_index_data_calc_enc(fam_index);
				// The reaction button is only shown when the chosen family satisfies is_amrt_enc.
				if(new data_manager_2().is_amrt_enc(fam_index))
					calc_reacoes.setVisible(true);
				else
					calc_reacoes.setVisible(false);
			}

			//mudar a cada seleção do frame principal os tipos em formato String de amortecedor
			DefaultComboBoxModel model=null;
			// Uses the same all/no_enc split as load_dados_fam, so the combo types come from the
			// same family list that was shown.
			if(tipo_sim.equals("calc_enc"))
			{
				model = new DefaultComboBoxModel<>(new data_manager_2().getTipo_amortecedor(fam_index,"all"));
			}
			else
			{
				model = new DefaultComboBoxModel<>(new data_manager_2().getTipo_amortecedor(fam_index,"no_enc"));
			}
			// Replacing the model discards the combo's previous selection in the main window.
			tipo_amortecedor_combo_box.setModel(model);

			//fechar a frame
			familias_frame.dispose();

			//limpar as colunas de amortecedor da tabela de coordenadas
			for (int i=0;i<tabela_coordenadas.getRowCount();i++)
			{
				for (int j=amrt_col;j<tabela_coordenadas.getColumnCount();j++)
				{
					tabela_coordenadas.setValueAt("", i, j);
				}

			}

		}
		catch(Exception e)
		{

			new dialog(familias_frame,idioma_string[209][idioma_col],"Error",JOptionPane.ERROR_MESSAGE);

		}

	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		if ("Ok_FAM".equals(e.getActionCommand()))
			setTipo_amortecedor_combo_box();
		else if ("back".equals(e.getActionCommand()))
		{

		}

	}

	public void keyPressed(KeyEvent arg0)
	{

	}

	//recalcular a carga media a cada tecla liberada
	public void keyReleased(KeyEvent arg0)
	{
		setCarga_media();
	}

	public void keyTyped(KeyEvent arg0)
	{

	}

}
