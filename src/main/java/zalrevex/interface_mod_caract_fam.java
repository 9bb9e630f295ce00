/*
 * Opens a spreadsheet-like window for editing the stored characteristics of the catalogued
 * shock-absorber families, and writes the edited rows back through data_manager_2. The constructor
 * runs a fixed chain of steps. It loads the stored rows, then sets the headers and column count.
 * Next it builds a grid of at least 100 rows sized from the loaded data, sets up the editors and
 * layout, and shows the window. Last, it copies the loaded rows into the grid. Pressing the save
 * button checks the grid, builds the array to store according to the mode in type, saves it and
 * closes the window; all steps share state through instance fields.
 */
package zalrevex;

import data_manager.data_manager_2;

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

/**
 * Implements the listener interfaces itself, so the save button, the table and the cell editors
 * report their events straight back to this object.
 */
public class interface_mod_caract_fam implements ActionListener, KeyListener, FocusListener {
    private JFrame dados_fam_frame, main_frame;
    private JPanel  main_panel;
    private JPanel[] secundary_panel;
    private JFrame table_win;
    private JPanel table_panel;
    private JTable tabela_coordenadas;
    private JScrollPane scrollPane;
    private JButton Ok_tabela;
    private GridBagConstraints cgridbag;
    private ExcelAdapterCargas tab_coord;
    private tabel_model tbl;
    private JTextField campo_table[];
    private TableColumn coluna_table[];
    private Object[][] data_table;
    /**
     * Smallest row count of the editing grid; it is raised to the number of loaded rows when more
     * than 100 were loaded.
     */
    private int num_lines = 100;
    /**
     * Result of the grid check: index 0 holds the failing row, or -1 when every row passed, and
     * index 1 holds the failing column.
     */
    private int verif_table[];
    
    private String title_main_win;
    private JLabel cg_iner_label[];
    private JTextField cg_iner_textfield[];
    private String component_name_1[], component_name_2[];
    /**
     * data_caract_fam holds the rows as loaded and later as they will be stored; data_fam_temp
     * keeps the previous array while a copy of it is built.
     */
    private Object[][] data_caract_fam, data_fam_temp;
    private int num_cols;
    private int index_prepare_data_to_save;
    /**
     * Save mode read by the check and save methods: 0 stores one row from the form fields, 1
     * appends the grid rows to the loaded ones, and 2 replaces the stored rows with the grid rows.
     * The constructor fixes it at 2.
     */
    private int type;
    private int verif_entradas;
    /**
     * check[1] records whether the last form check passed; check[0] is only set in the
     * constructor.
     */
    private boolean[] check = new boolean[3];

    public interface_mod_caract_fam(JFrame main_frame) {
        check[0] = true;
        this.main_frame = main_frame;
        type=2;
        // Loading must come first because inicializar_variaveis_table sizes the grid from the
        // loaded row count. inicializar_strings must also run before it, to set num_cols and the
        // headers the table model needs.
        load_dados_fam();
        inicializar_strings();
        inicializar_variaveis_table();
        configurar_variaveis_table();
        // Runs last, once data_table and the window exist, to fill the grid with the loaded rows.
        put_data_loaded_on_table();

    }

    private void inicializar_strings() {
        // Nine columns: the family name followed by eight numeric characteristics. The header
        // array and every per-column array below are sized from this count.
        num_cols = 9;
        component_name_1 = new String[num_cols];
        component_name_1[0] = "Denom. fam\u00EDlia";
        component_name_1[1] = "Freq. inferior [Hz]";
        component_name_1[2] = "Freq. superior [Hz]";
        component_name_1[3] = "Deflex\u00E3o nominal [mm]";
        component_name_1[4] = "Carga min. [Kgf]";
        component_name_1[5] = "Carga m\u00E1x. [Kgf]";
        component_name_1[6] = "Rota\u00E7\u00E3o [RPM]";
        component_name_1[7] = "Coef. calc. isol.";
        component_name_1[8] = "Encapsulado";

        title_main_win = "Caracter\u00EDsticas das fam\u00EDlias de amortecedores catalogados";
        
        component_name_2 = new String[10];
        component_name_2[0] = "Dados das fam\u00EDlias de amortecedores";
        component_name_2[1] = "Inserir dados";
        component_name_2[2] = "Cancelar";
    }

    private void inicializar_variaveis_table() {
        table_win = new JFrame(title_main_win);
        secundary_panel = new JPanel[4];
        campo_table = new JTextField[num_cols];
        // A grid of 100 rows is kept unless more were loaded, so every loaded row fits: 40 stored
        // families give 100 rows, 150 give 150.
        if (!new verificador_entradas().is_object_empty(data_caract_fam)) {
            if (data_caract_fam.length > 100) {
                num_lines = data_caract_fam.length;
            }
        }
        data_table = new math_function().object_vazio(num_lines, num_cols);
        Ok_tabela = new JButton("Salvar dados");
        tbl = new tabel_model(data_table, component_name_1);
        tabela_coordenadas = new JTable(tbl);
        coluna_table = new TableColumn[num_cols];
        scrollPane = new JScrollPane(tabela_coordenadas);
        table_panel = new JPanel(new GridBagLayout());
        cgridbag = new GridBagConstraints();
    }

    private void configurar_variaveis_table() {
        Ok_tabela.setVerticalTextPosition(AbstractButton.TOP);
        Ok_tabela.setHorizontalTextPosition(AbstractButton.CENTER);
        Ok_tabela.setMnemonic(KeyEvent.VK_S);
        Ok_tabela.setActionCommand("ok_tabela");
        Ok_tabela.addActionListener(this);
        Ok_tabela.setForeground(Color.RED);
        tabela_coordenadas.setFillsViewportHeight(true);
        tabela_coordenadas.setCellSelectionEnabled(true);
        tabela_coordenadas.getTableHeader().setReorderingAllowed(false);
        // Column 0 holds the family name, so its editor accepts any text. The numeric columns from
        // index 1 get editors limited to digits, the dot and the minus sign.
        campo_table[0] = new JTextField();
        for (int i = 1; i < num_cols; i++) {
            campo_table[i] = new JTextField(new AllowedCharsPlainDocument("1234567890.-"), "", 20);
            // Only the columns from index 4 onwards also send key and focus events to this object.
            if (i > 3)
            {
                campo_table[i].addKeyListener(this);
                campo_table[i].addFocusListener(this);
            }
        }
        // Each column is bound to the editor built above for the same index, so campo_table and
        // the table columns must have the same length.
        for (int i = 0; i < num_cols; i++) {
            coluna_table[i] = tabela_coordenadas.getColumnModel().getColumn(i);
            coluna_table[i].setCellEditor(new DefaultCellEditor(campo_table[i]));
            coluna_table[i].setPreferredWidth(40);
        }
        cgridbag.insets = new Insets(0, 0, 0, 0);
        cgridbag.fill = GridBagConstraints.BOTH;
        cgridbag.anchor = GridBagConstraints.PAGE_START;
        cgridbag.gridx = 0;
        cgridbag.gridy = 0;
        // The scroll pane spans both grid columns and gets large internal padding, so the table
        // fills most of the 990 by 440 window.
        cgridbag.ipadx = 810;
        cgridbag.ipady = 300;
        cgridbag.weighty = 0.0;
        cgridbag.weightx = 0.0;
        cgridbag.gridwidth = 2;
        table_panel.add(scrollPane, cgridbag);
        // The table is wrapped after it is placed in the scroll pane, and the field is then
        // pointed at the table the adapter returns, so the key listener is added to that one.
        tab_coord = new ExcelAdapterCargas(tabela_coordenadas);
        tabela_coordenadas = tab_coord.getJTable();
        tabela_coordenadas.addKeyListener(this);
        cgridbag.insets = new Insets(15, 0, 0, 0);
        cgridbag.fill = GridBagConstraints.NONE;
        cgridbag.ipadx = 0;
        cgridbag.ipady = 10;
        cgridbag.weighty = 0.0;
        cgridbag.weightx = 4.0;
        cgridbag.gridx = 0;
        cgridbag.gridy = 20;
        cgridbag.gridwidth = 1;
        // gridx is set twice; the later value puts the save button in the second grid column,
        // below the table, with a 50-pixel right margin.
        cgridbag.gridx = 1;
        cgridbag.insets = new Insets(15, 0, 0, 50);
        table_panel.add(Ok_tabela, cgridbag);
        table_win.setSize(990, 440);
        table_win.setLocation(220, 110);
        table_win.setResizable(false);
        table_win.addWindowListener(new listener_main_frame(main_frame, 1));
        table_win.add(table_panel);
        // The window is already visible when put_data_loaded_on_table runs, which is why that
        // method repaints after copying.
        table_win.setVisible(true);
    }

    private void load_dados_fam() {
        data_caract_fam = new data_manager_2().getData_caract_fam();
    }

    private void put_data_loaded_on_table() {
        // Skipped when nothing was loaded, which leaves the grid blank.
        if (!new verificador_entradas().is_object_empty(data_caract_fam)) {   
            data_table = new copy_data().copy_cols_range(data_caract_fam, data_table, 0, num_cols);
            table_win.repaint();
        }
    }

    private void analisar_dados() {
        // Form path: field 0 must be filled, and the other fields are checked from index 1. A
        // return of -1 means all of them passed; any other value is the index of the field to
        // report and focus.
        if (new verificador_entradas().is_field_empty( cg_iner_textfield, 0)) {
            new dialog(dados_fam_frame, "É necessário preencher do campo " + cg_iner_label[0].getText() + "!", "Error", JOptionPane.ERROR_MESSAGE);
            cg_iner_textfield[0].requestFocus();
        } else {
            verif_entradas = new verificador_entradas().verificar_jtextfield(cg_iner_textfield, 1, cg_iner_textfield.length);
            if (verif_entradas == -1) {
                check[1] = true;
            } else {
                check[1] = false;
                new dialog(dados_fam_frame, "Valor do campo " + cg_iner_label[verif_entradas].getText() + " inválido", "Error", JOptionPane.ERROR_MESSAGE);
                cg_iner_textfield[verif_entradas].requestFocus();
            }
            // Only a form that passed every check reaches the save step.
            if (check[1]) {
                prepare_data_to_save();
            }

        }

    }

    private void analisar_dados_tabela() {
        // An all-empty grid means different things by mode: mode 1 has nothing to append and
        // refuses, while mode 2 stores null and so clears every family.
        if (new verificador_entradas().is_object_empty(data_table)) {
            if (type == 1) {
                new dialog(dados_fam_frame, "Tabela sem dados! Impossível salvar dados!", "Error", JOptionPane.ERROR_MESSAGE);
            } else if (type == 2)
            {
                data_caract_fam = null;
                save_data_corpos();
            }
        } else {
            // The check starts at column 1, so the name column is not checked. The message quotes
            // the failing column header and the name in column 0 of the failing row.
            verif_table = new verificador_entradas().verificar_object(data_table, 1, data_table[0].length);
            if (verif_table[0] != -1) {
                new dialog(dados_fam_frame, "Campo " + component_name_1[verif_table[1]] + "do corpo " + data_table[verif_table[0]][0] + " inválido", "Error", JOptionPane.ERROR_MESSAGE);
            } else {
                if (type == 2) {
                    // Only non-null rows are kept, so blank lines between or after entries are
                    // dropped before saving.
                    data_caract_fam = new copy_data().copy_line_non_null(data_table);
                } else if (type == 1) {
                    data_caract_fam = new copy_data().append(data_caract_fam, new copy_data().copy_line_non_null(data_table));
                }
                prepare_data_to_save();

            }
        }
    }

    private void prepare_data_to_save() {
        try {
            // Mode 0 copies the old rows into an array one row longer and writes the form fields
            // into the new last row. Example: 3 stored rows give a 4-row array with the new entry
            // at index 3. If row 0 is null the data counts as empty, the index becomes 0 and a
            // single-row array is built.
            if (type == 0) {
                data_fam_temp = data_caract_fam;
                index_prepare_data_to_save = data_fam_temp.length;
                if (new verificador_entradas().is_line_null(data_caract_fam, 0)) {
                    index_prepare_data_to_save = 0;
                }
                data_caract_fam = new Object[index_prepare_data_to_save + 1][num_cols];
                data_caract_fam = new copy_data().copy_lines_range(data_fam_temp, data_caract_fam, 0, data_fam_temp.length);
                for (int j = 0; j < num_cols; j++) {
                    data_caract_fam[index_prepare_data_to_save][j] = cg_iner_textfield[j].getText();
                }
            } else if ((type == 1) || (type == 2)) {
                // Modes 1 and 2 copy the rows into a new array of the same size, taking the width
                // from row 0, so an array with no rows throws here.
                data_fam_temp = data_caract_fam;
                data_caract_fam = new Object[data_fam_temp.length][data_fam_temp[0].length];
                data_caract_fam = new copy_data().copy_cols_range(data_fam_temp, data_caract_fam, 0, data_fam_temp[0].length);
            }
            // Saving runs inside the try, so an exception while storing is caught and ignored
            // along with any from copying. No message is shown and the window stays open.
            save_data_corpos();

        } catch (Exception e) {
        }
    }

    private void save_data_corpos() {
        // Stores the array, then closes the window the mode used (the form frame for mode 0, the
        // table window otherwise) before confirming success.
        new data_manager_2().setData_caract_fam(data_caract_fam);
        if (type == 0) {
            dados_fam_frame.dispose();
        } else if ((type == 1) || (type == 2)) {
            table_win.dispose();
        }
        new disp("Os dados foram salvos com sucesso!!");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Dispatches on the action command strings; the save button in the table window sends
        // ok_tabela.
        if ("ok_button".equals(e.getActionCommand())) {
            analisar_dados();
        } else if ("ok_tabela".equals(e.getActionCommand())) {
            analisar_dados_tabela();
        } else if ("cancel_button".equals(e.getActionCommand())) {
            dados_fam_frame.dispose();
        }
    }

    /**
     * The key and focus handlers do nothing; they exist to meet the listener interfaces this class
     * implements.
     */
    @Override
    public void keyPressed(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void keyTyped(KeyEvent e) {

    }

    @Override
    public void focusGained(FocusEvent fe) {

    }

    @Override
    public void focusLost(FocusEvent fe) {

    }
}
