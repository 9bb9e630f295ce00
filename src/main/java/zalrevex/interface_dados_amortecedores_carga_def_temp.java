/*
 * Runs a Swing table window where the user enters supports for the "cargas_def" calculation. Table
 * column 0 numbers the rows, columns 1 to 3 take numbers, column 4 takes a type from a combo box,
 * and columns 5 to 7 receive results. The constructor loads language strings, the family index and
 * the stored rows from data_manager_2, then builds and shows the window and copies the stored rows
 * in. Key releases and combo presses show an estimated load for the selected row, while the
 * ok_tabela button validates, computes displacement, load and range status per filled row from
 * catalog stiffness, and saves. Helpers pass data through fields, so cg, tipo_amortecedor and
 * data_amrt_calc_cargas_def_temp must be refreshed before the calculation steps read them.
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
 * Serves as its own listener for buttons, key presses, focus and mouse, but only actionPerformed,
 * keyReleased and mousePressed have bodies that do anything.
 */
public class interface_dados_amortecedores_carga_def_temp implements ActionListener, KeyListener, FocusListener, MouseListener {

    /**
     * Language table read as [string line][idioma_col]; getIS and the direct lookups below both
     * pick one entry from it.
     */
    private String[][] idioma_string;
    private int idioma_col;

//	 interface
    private String carga_est_string;
    private JFrame amrt_frame;
    private JFrame main_frame;
    private JPanel main_panel;
    private JPanel secundary_panel[];
    private JFrame table_win;
    private JPanel table_panel;
    private JTable tabela_coordenadas;
    private JScrollPane scrollPane;
    private JButton Ok_tabela;
    private JButton set_fam;
    private GridBagConstraints cgridbag;
    private ExcelAdapterCargas tab_coord;
    private tabel_model tbl;
    private JTextField campo_table[];
    private TableColumn coluna_table[];
    private Object data_table[][];
    /**
     * Row count of the grid: 100 unless the stored data already holds more rows, in which case it
     * grows to match.
     */
    private int num_lines = 100;
    private int verif_table[];

    private String title_main_win;

    private JLabel cg_iner_label[];
    private JTextField cg_iner_textfield[];

    // Variaveis auxiliares
    private String component_name_1[];
    private String component_name_2[];
    private Object data_rig_amrt_catalogo[][];
    private Object data_amrt_calc_cargas_def[][];
    private Object data_amrt_calc_cargas_def_temp[][];
    private int num_cols;
    private int index_prepare_data_to_save;
    /**
     * The constructor fixes this at 2. analisar_dados_tabela, prepare_data_to_save and
     * save_data_amrt each branch on its value.
     */
    private int type; // Define se está sendo modificada a tabela ou inseridas novas coordenadas
    private int verif_entradas;
    private boolean check[] = {true, false, false};
    private graphics_manager graphics;
    private JLabel carga_estimada_label;
    private JComboBox tipo_amortecedor_combo_box;
    private String tipo_amortecedor[];
    /**
     * Family index from data_manager_2. It selects both the type list for the combo box and the
     * catalog rows that hold stiffness and load range.
     */
    private int fam_index;
//	 dados para a caixa de seleção do tipo de amortecedor
    private Object entradas_interface_fam_amrt[];

    // dados do amortecedores presente na tabela
    private double coord_amrt[][];
    /**
     * One [min, max] pair per filled row, taken from catalog columns 2 and 3 of the chosen type.
     */
    private double load_range[][];
    private double desloc_amrt[];
    private double desloc_amrt_carga_estimada[];
    private double carga_amrt[];
    private double carga_amrt_estimada[];
    private double desloc_cg[];
    private double desloc_cg_carga_estimada[];
    /**
     * Stiffness per filled row from catalog column 1, in the same order as the rows returned by
     * get_linhas_preenchidas.
     */
    private double kam[];
    private double kam_carga_estimada[];
    /**
     * Result of math_function.get_cg over the filled rows. Element 3 scales the estimated
     * stiffness and is handed to interface_fam_amrt, so it must be set before either reads it.
     */
    private double cg[];
    private int index_selected_amrt[];
    private String selected_amrt_name[];
    private int num_selected_amrt;
    /**
     * The columns after it, 5 to 7, hold results: clean_table_results blanks them and
     * calc_desloc_amrt fills them.
     */
    private int amrt_col = 4;	// Coluna referente ao tipo de amortecedor
    /**
     * Passed as entry 4 to interface_fam_amrt.
     */
    private String tipo_sim = "cargas_def";

    /**
     * The call order matters. fam_index must be read before inicializar_strings loads the type
     * list. The stored rows must be loaded before inicializar_variaveis_table sizes the grid from
     * them. The window must exist before put_data_loaded_on_table repaints it.
     */
    public interface_dados_amortecedores_carga_def_temp(JFrame main_frame, graphics_manager graphics) {
        this.main_frame = main_frame;
        this.graphics = graphics;
        fam_index = new data_manager_2().getFam_index_data_calc_cargas_def();
        type = 2;	// Indica analisar tabela
        load_data_language();
        load_dados_amrt();
        inicializar_strings();
        inicializar_variaveis_table();
        configurar_variaveis_table();
        put_data_loaded_on_table();
    }

    private void load_data_language() {
        idioma_string = new data_manager_2().getIdioma_string();
        idioma_col = new data_manager_2().getIdioma_col();
    }

    /**
     * Shorthand for a language entry in the current column.
     */
    private String getIS(int line) {
        return idioma_string[line][idioma_col];
    }

//		 metodos relativos a posição da tabela
    private void inicializar_strings() {

        // Eight columns: the row number, three input columns, the type column and three result
        // columns. Each header below is one language entry.
        num_cols = 8;
        component_name_1 = new String[num_cols];
        component_name_1[0] = "Nº ";
        component_name_1[1] = idioma_string[199][idioma_col];
        component_name_1[2] = idioma_string[200][idioma_col];
        component_name_1[3] = idioma_string[38][idioma_col];
        component_name_1[4] = idioma_string[39][idioma_col];
        component_name_1[5] = idioma_string[40][idioma_col];
        component_name_1[6] = idioma_string[41][idioma_col];
        component_name_1[7] = idioma_string[42][idioma_col];
        title_main_win = idioma_string[201][idioma_col];

        component_name_2 = new String[10];
        component_name_2[0] = idioma_string[202][idioma_col];
        component_name_2[1] = idioma_string[203][idioma_col];
        component_name_2[2] = idioma_string[204][idioma_col];
        // getSelected_amrt turns the chosen names into positions in this list, and
        // get_amrt_parameters uses those positions as catalog rows. Both lists are read with the
        // same family index and the "no_enc" flag.
        tipo_amortecedor = new data_manager_2().getTipo_amortecedor(fam_index, "no_enc");
        carga_est_string = String.valueOf(idioma_string[69][idioma_col]) + ": ";
    }

    private void inicializar_variaveis_table() {
//		 criando objetos da tabela
        table_win = new JFrame(title_main_win);
        secundary_panel = new JPanel[4];
        campo_table = new JTextField[num_cols];

        // Sizing example: 120 stored rows give a 120-line grid, while 30 stored rows leave it at
        // 100.
        if (!new verificador_entradas().is_object_empty(data_amrt_calc_cargas_def)) {
            if (data_amrt_calc_cargas_def.length > 100) {
                num_lines = data_amrt_calc_cargas_def.length;
            }
        }

        // Blank grid of num_lines × num_cols that backs the table model.
        data_table = new math_function().object_vazio(num_lines, num_cols);

        Ok_tabela = new JButton(getIS(208));
        set_fam = new JButton(getIS(205));

        tbl = new tabel_model(data_table, component_name_1);
        // Editing limits on the model span columns 0 to 5.
        tbl.setEditable_col_min(0);
        tbl.setEditable_col_max(5);
        tabela_coordenadas = new JTable(tbl);
        coluna_table = new TableColumn[num_cols];
        scrollPane = new JScrollPane(tabela_coordenadas);
        table_panel = new JPanel(new GridBagLayout());
        cgridbag = new GridBagConstraints();
        tipo_amortecedor_combo_box = new JComboBox(tipo_amortecedor);
        // Pressing this combo box inside the type column runs mousePressed and so refreshes the
        // estimate.
        tipo_amortecedor_combo_box.addMouseListener(this);
        carga_estimada_label = new JLabel(carga_est_string);
    }

    private void configurar_variaveis_table() {
        carga_estimada_label.setForeground(Color.red);

        Ok_tabela.setVerticalTextPosition(AbstractButton.TOP);
        Ok_tabela.setHorizontalTextPosition(AbstractButton.CENTER);
        Ok_tabela.setMnemonic(KeyEvent.VK_S); //key event mnemonic
        Ok_tabela.setActionCommand("ok_tabela");
        Ok_tabela.addActionListener(this);
        Ok_tabela.setForeground(Color.red);

        set_fam.setVerticalTextPosition(AbstractButton.TOP);
        set_fam.setHorizontalTextPosition(AbstractButton.CENTER);
        set_fam.setMnemonic(KeyEvent.VK_S); //key event mnemonic
        set_fam.setActionCommand("set_fam");
        set_fam.addActionListener(this);

//				 configurando tabela de dados
        tabela_coordenadas.setFillsViewportHeight(true);

//				  turn off column reordering--apenas para visulização            
        tabela_coordenadas.setCellSelectionEnabled(true);
        tabela_coordenadas.getTableHeader().setReorderingAllowed(false);
        // Column 0 keeps a plain field. Every other column gets a field restricted to digits, the
        // point and the minus sign, with this object as key listener so each released key
        // recomputes the estimate.
        campo_table[0] = new JTextField();
        for (int j = 1; j < num_cols; j++) {
            campo_table[j] = new JTextField(new AllowedCharsPlainDocument("1234567890.-"), "", 20);
            campo_table[j].addKeyListener(this);
            campo_table[j].addFocusListener(this);
        }

        tabela_coordenadas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); //set horizontal scroll mode
        tabela_coordenadas.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        for (int j = 0; j < num_cols; j++) {
            coluna_table[j] = tabela_coordenadas.getColumnModel().getColumn(j);

            // Widths: 70 for the number column, 100 for columns 1 and 2, 200 for the type column
            // and 150 for the rest. Column 4 is the only one edited through the combo box.
            if (j == 0) {
                coluna_table[j].setCellEditor(new DefaultCellEditor(campo_table[j]));
                coluna_table[j].setPreferredWidth(70);
            } else if (j == 1 || j == 2) {
                coluna_table[j].setCellEditor(new DefaultCellEditor(campo_table[j]));
                coluna_table[j].setPreferredWidth(100);
            } else if (j == 4) {
                coluna_table[j].setCellEditor(new DefaultCellEditor(tipo_amortecedor_combo_box));
                coluna_table[j].setPreferredWidth(200);
            } else {
                coluna_table[j].setCellEditor(new DefaultCellEditor(campo_table[j]));
                coluna_table[j].setPreferredWidth(150);
            }
        }

//				  configurando painel Secundario 1
        cgridbag.insets = new Insets(0, 0, 0, 0);
        cgridbag.fill = GridBagConstraints.NONE;
        cgridbag.ipadx = 0;
        cgridbag.ipady = 10;
        cgridbag.weighty = 0;
        cgridbag.weightx = 0;
        cgridbag.gridx = 0;
        cgridbag.gridy = 0;
        table_panel.add(carga_estimada_label, cgridbag);

//				  Configurando a tabela
        cgridbag.insets = new Insets(0, 0, 0, 0);
        cgridbag.fill = GridBagConstraints.BOTH;
        cgridbag.anchor = GridBagConstraints.PAGE_START;
        cgridbag.gridx = 0;
        cgridbag.gridy = 1;
        cgridbag.ipadx = 810;
        cgridbag.ipady = 300;
        cgridbag.weighty = 0;
        cgridbag.weightx = 0;
        cgridbag.gridwidth = 2;
        table_panel.add(scrollPane, cgridbag);

        // ExcelAdapterCargas wraps the table, and the key listener is added to the table it
        // returns. That way keyReleased also fires while the table itself, not a cell editor, has
        // focus.
        tab_coord = new ExcelAdapterCargas(tabela_coordenadas);
        tabela_coordenadas = tab_coord.getJTable();
        tabela_coordenadas.addKeyListener(this);

// configurando os botões
        cgridbag.insets = new Insets(15, 0, 0, 0);
        cgridbag.fill = GridBagConstraints.NONE;
        cgridbag.ipadx = 0;
        cgridbag.ipady = 10;
        cgridbag.weighty = 0;
        cgridbag.weightx = 4;
        cgridbag.gridx = 0;
        cgridbag.gridy = 0;
        cgridbag.gridwidth = 1;
        // Both buttons go into cell (1, 0) beside the label. Only their left and right insets keep
        // them apart.
        cgridbag.gridx = 1;
        cgridbag.insets = new Insets(15, 200, 20, 50);
        table_panel.add(Ok_tabela, cgridbag);
        cgridbag.gridx = 1;
        cgridbag.insets = new Insets(15, 0, 20, 500);
        table_panel.add(set_fam, cgridbag);

        // Fixed-size window that cannot be resized. It is shown here, before
        // put_data_loaded_on_table copies the stored rows in.
        table_win.setSize(990, 440);
        table_win.setLocation(220, 110);
        table_win.setResizable(false);
        table_win.addWindowListener(new listener_main_frame(main_frame, 1));
        table_win.add(table_panel);
        table_win.setVisible(true);
    }

// load data
    private void load_dados_amrt() {
        // The result may be null or empty; every reader checks it with is_object_empty first.
        data_amrt_calc_cargas_def = new data_manager_2().getData_amrt_calc_cargas_def();
    }

    private void put_data_loaded_on_table() {
        if (!new verificador_entradas().is_object_empty(data_amrt_calc_cargas_def)) {
            // Copies stored columns 0 to num_cols into the grid, and the result is assigned back
            // to data_table.
            data_table = new copy_data().copy_cols_range(data_amrt_calc_cargas_def, data_table, 0, num_cols);
            table_win.repaint();
        }
        // Numbering runs after the copy, so any stored column 0 is overwritten. For example, row
        // index 0 shows "        1".
        for (int i = 0; i < data_table.length; i++) {
            data_table[i][0] = "        " + (i + 1);   // atualiza no jtable a numeração de cada linha
        }
    }

// metodo que analisa os dados inseridos na caixa do CG inicial
    private void analisar_dados() {

// caso uma dos campos seja vazio
        if (new verificador_entradas().is_field_empty(cg_iner_textfield, 0)) {
            new dialog(amrt_frame,
                    idioma_string[252][idioma_col] + " " + cg_iner_label[0].getText() + "!",
                    "Error", 0);
            cg_iner_textfield[0].requestFocus();
        } else {

//  verificando os demais campos
            verif_entradas = new verificador_entradas().verificar_jtextfield(cg_iner_textfield, 1, cg_iner_textfield.length);
            if (verif_entradas == -1) {
                check[1] = true;
            } else {
                check[1] = false;
                new dialog(amrt_frame,
                        idioma_string[253][idioma_col] + " "
                        + cg_iner_label[verif_entradas].getText() + " "
                        + idioma_string[254][idioma_col],
                        "Error", 0);
                cg_iner_textfield[verif_entradas].requestFocus();
            }

//			 caso nenhum erro detectado
            if (check[1]) {
                prepare_data_to_save();
            }
        }
    }

// metodo que analisa os dados inseridos na tabela
    private void analisar_dados_tabela() {

// caso a tabela esteja vazio de alguma forma (colunas de entrada)
        if (new verificador_entradas().is_object_empty(new copy_data().copy_object_cols_range(data_table, 1, 5))) {
            if (type == 1) {
                new dialog(amrt_frame, getIS(216), "Error", JOptionPane.ERROR_MESSAGE);
            } else if (type == 2) {
                data_amrt_calc_cargas_def = null;
                save_data_amrt();
            }
        } else {

//			 Verificando erros
            Object data_table_verif_temp[][] = new copy_data().copy_selected_cols(data_table, new int[] {1, 2, 3});
            verif_table = new verificador_entradas().verificar_object(data_table_verif_temp, 0, 3);

// caso haja algum erro
            if (verif_table[0] != -1) {
                new dialog(amrt_frame,
                        idioma_string[255][idioma_col] + " "
                        + component_name_1[verif_table[1] + 1] + " "
                        + idioma_string[256][idioma_col] + " "
                        + (verif_table[0] + 1) + " "
                        + idioma_string[254][idioma_col],
                        "Error", 0);
            } else {

// caso não tenha erro e seja para subistituir os dados atuais da tabela
                if (type == 2) {
                    // Keeps only the lines that hold data, replacing the stored rows.
                    data_amrt_calc_cargas_def = new copy_data().copy_line_non_null(data_table);
                } // caso não tenha erro e seja para adicionar à tabela elementos prévios
                else if (type == 1) {
                    data_amrt_calc_cargas_def = new copy_data().append(data_amrt_calc_cargas_def, new copy_data().copy_line_non_null(data_table));
                }
                prepare_data_to_save();
            }
        }

    }

    private void prepare_data_to_save() {
        // Any exception, including the one calc_desloc_amrt rethrows through save_data_amrt, ends
        // here as an error dialog, before anything is stored.
        try {
// caso o dados seja para adicionar no botão ok num jtextfield 
            if (type == 0) {
                data_amrt_calc_cargas_def_temp = data_amrt_calc_cargas_def;
                index_prepare_data_to_save = data_amrt_calc_cargas_def_temp.length;

//				 verificar se tem linha null já pronta para adicionar dados
                if (new verificador_entradas().is_line_null(data_amrt_calc_cargas_def, 0)) {
                    index_prepare_data_to_save = 0;
                }
                data_amrt_calc_cargas_def = new Object[index_prepare_data_to_save + 1][num_cols];
                data_amrt_calc_cargas_def = new copy_data().copy_lines_range(data_amrt_calc_cargas_def_temp, data_amrt_calc_cargas_def, 0, data_amrt_calc_cargas_def_temp.length);
                for (int j = 0; j < num_cols; j++) {
                    data_amrt_calc_cargas_def[index_prepare_data_to_save][j] = cg_iner_textfield[j].getText();
                }
            } // caso o dados seja para adicionar ou substituir valores da tabela pronto para guardar 
            else if ((type == 1) || (type == 2)) {
                // Types 1 and 2 copy the rows into a fresh array of the same dimensions.
                // calc_desloc_amrt then writes its results into that copy.
                data_amrt_calc_cargas_def_temp = data_amrt_calc_cargas_def;

                data_amrt_calc_cargas_def = new Object[data_amrt_calc_cargas_def_temp.length][data_amrt_calc_cargas_def_temp[0].length];
                data_amrt_calc_cargas_def = new copy_data().copy_cols_range(data_amrt_calc_cargas_def_temp, data_amrt_calc_cargas_def, 0, data_amrt_calc_cargas_def_temp[0].length);
            }

            save_data_amrt();
        } catch (Exception e) {
            new dialog(amrt_frame, "Não foi possível calcular e salvar os amortecedores!", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Stores the rows and desloc_cg, confirms with a message and refreshes the "cargas_def"
     * graphics when a manager was given.
     */
    private void save_data_amrt() {

// caso o dados seja para adicionar no botão ok num jtextfield 
        if (type == 0) {
            amrt_frame.dispose();
        } // caso o dados seja para adicionar na tabela 
        else if ((type == 1) || (type == 2)) {
            // With the stored rows set to null by an emptied table, no result columns are computed
            // and null is stored.
            if (data_amrt_calc_cargas_def != null) calc_desloc_amrt(); // tabela esvaziada: nada a calcular

        }
        // desloc_cg is whatever the last calc_desloc_amrt produced.
        new data_manager_2().setData_amrt_calc_cargas_def(data_amrt_calc_cargas_def);
        new data_manager_2().setDesloc_cg_calc_cargas_def(desloc_cg);
        new disp("Os dados foram salvos com sucesso!!");
// atualizar grafico
        if (graphics != null) graphics.refresh("cargas_def"); // aberta por Resultados: sem visualizacao 3d
    }

//	 Obter dados dos amortecedores
    public Object[][] getData_amrt_cargas_def_temp() {

        try {
            // Copies input columns 1 to 4, then drops the lines that hold no data. Blank table
            // rows therefore do not appear in the result.
            data_amrt_calc_cargas_def_temp = new copy_data().copy_object_cols_range(data_table, 1, 5);
            data_amrt_calc_cargas_def_temp = new copy_data().copy_line_non_null(data_amrt_calc_cargas_def_temp);

//	  			calcula o CG
            set_cg_cargas_def(data_amrt_calc_cargas_def_temp);
            // With four copied columns, length - 2 targets index 2, the table column 3 that the cg
            // step has just consumed. getSelected_amrt reads the type from index 2 of the result.
            data_amrt_calc_cargas_def_temp = new find().clear_selected_cols(data_amrt_calc_cargas_def_temp, new int[] {
                        data_amrt_calc_cargas_def_temp[0].length - 2
                    });
        } catch (Exception e) {
        }
        return data_amrt_calc_cargas_def_temp;
    }

//	 linha da tabela de cada apoio que getData_amrt_cargas_def_temp mantém, na mesma ordem
    private int[] get_linhas_preenchidas() {
        return new find().get_index_non_null_line(new copy_data().copy_object_cols_range(data_table, 1, 5));
    }

    /**
     * Converts the first two columns of the filtered rows to doubles, one row per support.
     */
    public double[][] getCoord_amrt(Object data_amrt_cargas_def_temp[][]) {
        coord_amrt = new copy_data().copy_cols_range(data_amrt_cargas_def_temp, 0, 2);
        return coord_amrt;
    }

//	 Calculos
    private void calc_desloc_amrt() {
        try {

// obter coodenadas dos amortecedores
            data_amrt_calc_cargas_def_temp = getData_amrt_cargas_def_temp();
            int[] linhas = get_linhas_preenchidas(); // linha da tabela de cada resultado
            // Reread with the current family index so the names match the same family as the
            // catalog read in get_amrt_parameters.
            tipo_amortecedor = new data_manager_2().getTipo_amortecedor(new data_manager_2().getFam_index_data_calc_cargas_def(), "no_enc");
            coord_amrt = getCoord_amrt(data_amrt_calc_cargas_def_temp);

// obter modelo de amortecedores selecionados na tabela
            index_selected_amrt = getSelected_amrt();

// obeter dados do amortecedores tais como rigidez e range de carga
            Object temp[] = get_amrt_parameters();
            kam = (double[]) temp[0];
            load_range = (double[][]) temp[1];
// obter deslocamento do cg na condiçao inicial informada
            desloc_cg = new dorlatro().getDesloc_cg(kam, coord_amrt, cg);

// obeter deslocamento do amortecedor na condicção inicial
            desloc_amrt = new dorlatro().getDesloc_amrt(kam, coord_amrt, cg, desloc_cg);

// obter as cargas e distribuir na tabela
            carga_amrt = calc_carga_amrt(kam, desloc_amrt);

            for (int i = 0; i < desloc_amrt.length; i++) {
                // Displacement times 1000 with one decimal: 0.0025 shows as "2.5". Load goes to
                // column 6 and status to column 7.
                tabela_coordenadas.setValueAt(new decimal_format().format((desloc_amrt[i] * 1000), "0.0"), linhas[i], 5 + 0);
                tabela_coordenadas.setValueAt(new decimal_format().format(carga_amrt[i], "0.0"), linhas[i], 5 + 1);
                // Negative loads are tested first, so they are reported as negative even when the
                // minimum is negative too. With a range of 10 to 50: -2 is negative, 5 is below,
                // 30 is within and 60 is above.
                if (carga_amrt[i] < 0) {
                    tabela_coordenadas.setValueAt(getIS(178), linhas[i], 5 + 2);  // carga negativa
                } else if (carga_amrt[i] < load_range[i][0]) {
                    tabela_coordenadas.setValueAt(getIS(179), linhas[i], 5 + 2);  // abaixo da faixa de carga
                } else if (load_range[i][0] <= carga_amrt[i] && carga_amrt[i] <= load_range[i][1]) {
                    tabela_coordenadas.setValueAt(getIS(180), linhas[i], 5 + 2);  // dentro da faixa de carga
                } else if (carga_amrt[i] > load_range[i][1]) {
                    tabela_coordenadas.setValueAt(getIS(181), linhas[i], 5 + 2); // acima da faixa de carga
                }

// atualizando os dados no object principal
                for (int j = (5 - 1); j < data_amrt_calc_cargas_def[0].length; j++) {
                    data_amrt_calc_cargas_def[linhas[i]][j] = tabela_coordenadas.getValueAt(linhas[i], j);
                }
            }
        } catch (Exception e) {
            // Rethrown unchecked so it passes out of save_data_amrt before the setData calls run.
            throw new IllegalStateException(e); // nada e salvo: prepare_data_to_save avisa o usuario
        }
    }

    /**
     * Each load is displacement × stiffness / 9.81. For example, 0.002 × 49050 / 9.81 = 10. The
     * field is replaced by the result, and each call overwrites it.
     */
    public double[] calc_carga_amrt(double kam[], double desloc_amrt[]) {
        carga_amrt = new math_function().zeros(desloc_amrt.length);
        for (int i = 0; i < desloc_amrt.length; i++) {
            carga_amrt[i] = (desloc_amrt[i] * kam[i]) / 9.81;
        }
        return carga_amrt;
    }

    /**
     * Looks up catalog rows by index_selected_amrt, so getSelected_amrt must run first. Returns
     * {kam, load_range} as an Object pair that the caller casts back.
     */
    public Object[] get_amrt_parameters() {
        num_selected_amrt = index_selected_amrt.length;
        kam = new math_function().zeros(num_selected_amrt);
        load_range = new math_function().zeros(num_selected_amrt, 2);
//		 obeter dados do catalogo de amortecedores
        fam_index = new data_manager_2().getFam_index_data_calc_cargas_def();
        data_rig_amrt_catalogo = new data_manager_2().getData_rig_amrt_catalogo(fam_index, "no_enc");
        for (int i = 0; i < num_selected_amrt; i++) {
            // Catalog column 1 holds the stiffness used in calc_carga_amrt.
            kam[i] = new convert().to_double_1(data_rig_amrt_catalogo[index_selected_amrt[i]][1]);
//			 faixa de carga: minimo na coluna 0 e maximo na coluna 1
            load_range[i][0] = new convert().to_double_1(data_rig_amrt_catalogo[index_selected_amrt[i]][2]);
            load_range[i][1] = new convert().to_double_1(data_rig_amrt_catalogo[index_selected_amrt[i]][3]);
        }

        Object temp[] = new Object[2];
        temp[0] = kam;
        temp[1] = load_range;

        return temp;
    }

    /**
     * Reads the type name at index 2 of the filtered rows and finds its position in
     * tipo_amortecedor.
     */
    public int[] getSelected_amrt() {
//  	 obtendo dados de quais amortecedores estao selecionados
        selected_amrt_name = new copy_data().copy_data_from_object_to_string(data_amrt_calc_cargas_def_temp, 2);
        index_selected_amrt = new find().get_index_equal_elements(selected_amrt_name, tipo_amortecedor);
        return index_selected_amrt;
    }

//	 "ESTIMAR" a carga no amortecedor baseado na rigidez -> [K_cg/(num_amrt)]
    private void set_carga_estimada() {
        // Blanks columns 5 to 7 on every row so earlier results do not sit beside the new
        // estimate.
        clean_table_results();

        try {
            // O valor da célula em edição só vai para a tabela quando o usuário troca de célula
            try {
                // With no cell being edited, getCellEditor returns null and the swallowed
                // exception skips this step.
                tabela_coordenadas.setValueAt(tabela_coordenadas.getCellEditor().getCellEditorValue(), tabela_coordenadas.getEditingRow(), tabela_coordenadas.getEditingColumn());
            } catch (Exception e) {
            }
            int selected_row = tabela_coordenadas.getSelectedRow();
            data_amrt_calc_cargas_def_temp = getData_amrt_cargas_def_temp();
            coord_amrt = getCoord_amrt(data_amrt_calc_cargas_def_temp);

            num_selected_amrt = coord_amrt.length;
            // Gives every filled row the same stiffness: cg[3] × 1000 split evenly. With cg[3] =
            // 2.0 and four rows each gets 500.
            double rig_estimada = (cg[3] * 1000) / num_selected_amrt;
            kam_carga_estimada = new math_function().array_of_single_value(num_selected_amrt, rig_estimada);
            desloc_cg_carga_estimada = new dorlatro().getDesloc_cg(kam_carga_estimada, coord_amrt, cg);
            desloc_amrt_carga_estimada = new dorlatro().getDesloc_amrt(kam_carga_estimada, coord_amrt, cg, desloc_cg_carga_estimada);
            carga_amrt_estimada = calc_carga_amrt(kam_carga_estimada, desloc_amrt_carga_estimada);
            // The estimates hold only the filled rows, so the table row is turned into its place
            // among them. On a blank row or with no row selected the exception is swallowed and
            // the label is left unchanged.
            carga_estimada_label.setText(carga_est_string + new decimal_format().format(carga_amrt_estimada[Arrays.binarySearch(get_linhas_preenchidas(), selected_row)], "0.0"));
        } catch (Exception e) {
        }
    }

    private void set_cg_cargas_def(Object data_amrt_calc_cargas_def_temp[][]) {
        // Builds an n × 4 matrix: columns 0 and 1 from the first two copied columns, column 3 from
        // the third, and column 2 left at zero.
        double coord_cargas_def[][] = new math_function().zeros(data_amrt_calc_cargas_def_temp.length, 4);
        for (int i = 0; i < coord_cargas_def.length; i++) {
            coord_cargas_def[i][0] = new convert().to_double_1(data_amrt_calc_cargas_def_temp[i][0]);
            coord_cargas_def[i][1] = new convert().to_double_1(data_amrt_calc_cargas_def_temp[i][1]);
            coord_cargas_def[i][3] = new convert().to_double_1(data_amrt_calc_cargas_def_temp[i][2]);
        }

        cg = new math_function().get_cg(coord_cargas_def);
    }

    /**
     * Loops over every row of the table, not just the filled ones.
     */
    private void clean_table_results() {
        for (int i = 0; i < tabela_coordenadas.getRowCount(); i++) {
            for (int j = this.amrt_col + 1; j < tabela_coordenadas.getColumnCount(); j++) {
                tabela_coordenadas.setValueAt("", i, j);
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if ("ok_button".equals(e.getActionCommand())) {
            analisar_dados();
        } else if ("ok_tabela".equals(e.getActionCommand())) {
            analisar_dados_tabela();
        } else if ("cancel_button".equals(e.getActionCommand())) {
            amrt_frame.dispose();
        } else if ("set_fam".equals(e.getActionCommand())) {
//				 salva os dados inseridos na tabela antes de passar para o caixa de diaogos secundaria
            getData_amrt_cargas_def_temp();
            if (cg == null) { // tabela mal preenchida: sem carga total
                new dialog(table_win, "Preencha corretamente a tabela antes de escolher a família!", "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
//				 passa os dados para a caixa de dialogos secundaria para selecionar o tipo de amortecedor
            entradas_interface_fam_amrt = new Object[5];
            entradas_interface_fam_amrt[0] = tipo_amortecedor_combo_box;
            entradas_interface_fam_amrt[1] = cg[3];
            entradas_interface_fam_amrt[2] = tabela_coordenadas;
            entradas_interface_fam_amrt[3] = amrt_col;
            entradas_interface_fam_amrt[4] = tipo_sim;
            new interface_fam_amrt(table_win, entradas_interface_fam_amrt);
        }
    }

// ações ao inserir valores na tabela
    @Override
    public void keyPressed(KeyEvent e) {

    }

    @Override
    public void keyReleased(KeyEvent e) {
        // Recomputes the estimate after each released key in a cell field or the table.
        set_carga_estimada();
    }

    @Override
    public void keyTyped(KeyEvent e) {

    }

    @Override
    public void focusGained(FocusEvent event) {

    }

    @Override
    public void focusLost(FocusEvent event) {

    }

    @Override
    public void mouseClicked(MouseEvent event) {

    }

    @Override
    public void mouseEntered(MouseEvent event) {

    }

    @Override
    public void mouseExited(MouseEvent event) {

    }

    @Override
    public void mousePressed(MouseEvent event) {
        // Fires for presses on the type combo box, the only component this listener was added to
        // here.
        set_carga_estimada();
    }

    @Override
    public void mouseReleased(MouseEvent event) {

    }

}
