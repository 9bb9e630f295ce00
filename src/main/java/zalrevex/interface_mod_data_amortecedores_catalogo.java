/*
 * Opens a spreadsheet-like window for editing the catalogue of shock absorbers in one family,
 * chosen by the index given to the constructor, and writes the edited rows back through
 * data_manager_2 under that same index. The constructor loads the family's rows, sets four column
 * headers and a title carrying the index, builds and shows a grid of at least 100 rows, then fills
 * it with the loaded rows. Pressing the save button checks the grid, builds the array to store
 * according to the mode in type, saves it and closes the window. Instance fields carry all state
 * between these steps, so the setup order matters.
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
 * Acts as its own listener, so the save button and the table report their events straight back to
 * this object.
 */
public class interface_mod_data_amortecedores_catalogo implements ActionListener, KeyListener, FocusListener {
    private JFrame dados_amrt_cat_frame, main_frame;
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
     * Grid row count, 100 by default and raised to the loaded row count when more rows exist.
     */
    private int num_lines = 100;
    /**
     * Check result pair: the failing row at index 0, or -1 when all rows passed, and the failing
     * column at index 1.
     */
    private int verif_table[];
    
    private String title_main_win;
    private JLabel cg_iner_label[];
    private JTextField cg_iner_textfield[];
    private String component_name_1[], component_name_2[];
    /**
     * data_amrt carries the family's rows from loading to storing; data_amrt_temp holds the old
     * array while a resized copy is made.
     */
    private Object[][] data_amrt, data_amrt_temp;
    private int num_cols;
    private int index_prepare_data_to_save;
    /**
     * Mode flag: 0 saves one row from the form fields, 1 appends the grid rows to the loaded ones,
     * and 2 replaces them. The constructor always sets 2.
     */
    private int type;
    private int verif_entradas;
    private boolean[] check = new boolean[3];
    /**
     * Family number used to pick the stored rows on load and on save, and shown in the window
     * title.
     */
    private int fam_index;

    public interface_mod_data_amortecedores_catalogo(JFrame main_frame,int fam_index) {
        check[0] = true;
        this.main_frame = main_frame;
        this.fam_index=fam_index;
        type=2;
        // Needs fam_index already set, and must run before the grid is sized from the loaded row
        // count.
        load_dados_amrt();
        inicializar_strings();
        inicializar_variaveis_table();
        configurar_variaveis_table();
        put_data_loaded_on_table();

    }

    private void inicializar_strings() {
        // Four columns: the damper name, its stiffness and the lower and upper load limits.
        num_cols = 4;
        component_name_1 = new String[num_cols];
        component_name_1[0] = "Denomina\u00e7\u00e3o";
        component_name_1[1] = "Rigidez [N/m]";
        component_name_1[2] ="Limite de carga inferior[Kgf]" ;
        component_name_1[3] ="Limite de carga superior[Kgf]" ;

        title_main_win = "Caracter\u00EDsticas dos amortecedores catalogados familia "+fam_index;
        
        component_name_2 = new String[10];
        component_name_2[0] = "Dados dos amortecedores";
        component_name_2[1] = "Inserir dados";
        component_name_2[2] = "Cancelar";
    }

    private void inicializar_variaveis_table() {
        table_win = new JFrame(title_main_win);
        secundary_panel = new JPanel[4];
        campo_table = new JTextField[num_cols];
        // Keeps room for every loaded row: 30 stored dampers still give 100 grid rows, while 120
        // give 120.
        if (!new verificador_entradas().is_object_empty(data_amrt)) {
            if (data_amrt.length > 100) {
                num_lines = data_amrt.length;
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
        // The name column takes free text; the stiffness and load columns accept only digits, the
        // dot and the minus sign.
        campo_table[0] = new JTextField();
        for (int i = 1; i < num_cols; i++) {
            campo_table[i] = new JTextField(new AllowedCharsPlainDocument("1234567890.-"), "", 20);
            if (i > 3)
            {
                campo_table[i].addKeyListener(this);
                campo_table[i].addFocusListener(this);
            }
        }
        // Binds each column to the editor built for its index.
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
        cgridbag.ipadx = 810;
        cgridbag.ipady = 300;
        cgridbag.weighty = 0.0;
        cgridbag.weightx = 0.0;
        cgridbag.gridwidth = 2;
        // The padded scroll pane spans both grid columns above the save button.
        table_panel.add(scrollPane, cgridbag);
        tab_coord = new ExcelAdapterCargas(tabela_coordenadas);
        // The field now refers to the table the adapter returns, and the key listener is added to
        // that table.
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
        // The later gridx wins, placing the button in the second column with a 50-pixel right
        // margin.
        cgridbag.gridx = 1;
        cgridbag.insets = new Insets(15, 0, 0, 50);
        table_panel.add(Ok_tabela, cgridbag);
        table_win.setSize(990, 440);
        table_win.setLocation(220, 110);
        table_win.setResizable(false);
        table_win.addWindowListener(new listener_main_frame(main_frame, 1));
        table_win.add(table_panel);
        table_win.setVisible(true);
    }

    private void load_dados_amrt() {
        data_amrt = new data_manager_2().getData_rig_amrt_catalogo(fam_index);
    }

    private void put_data_loaded_on_table() {
        // Leaves the grid blank when the family has no stored rows; otherwise it copies all four
        // columns and repaints the visible window.
        if (!new verificador_entradas().is_object_empty(data_amrt)) {   
            data_table = new copy_data().copy_cols_range(data_amrt, data_table, 0, num_cols);
            table_win.repaint();
        }
    }

    private void analisar_dados() {
        // Form path: the name field is required, and the others are checked from index 1. The
        // value -1 means valid; any other value selects the label to quote and the field to focus.
        if (new verificador_entradas().is_field_empty( cg_iner_textfield, 0)) {
            new dialog(dados_amrt_cat_frame, "É necessário preencher do campo " + cg_iner_label[0].getText() + "!", "Error", JOptionPane.ERROR_MESSAGE);
            cg_iner_textfield[0].requestFocus();
        } else {
            verif_entradas = new verificador_entradas().verificar_jtextfield(cg_iner_textfield, 1, cg_iner_textfield.length);
            if (verif_entradas == -1) {
                check[1] = true;
            } else {
                check[1] = false;
                new dialog(dados_amrt_cat_frame, "Valor do campo " + cg_iner_label[verif_entradas].getText() + " inválido", "Error", JOptionPane.ERROR_MESSAGE);
                cg_iner_textfield[verif_entradas].requestFocus();
            }
            if (check[1]) {
                prepare_data_to_save();
            }

        }

    }

    private void analisar_dados_tabela() {
        // For mode 2 an empty grid clears this family's catalogue by storing null; mode 1 refuses,
        // since there is nothing to append.
        if (new verificador_entradas().is_object_empty(data_table)) {
            if (type == 1) {
                new dialog(dados_amrt_cat_frame, "Tabela sem dados! Impossível salvar dados!", "Error", JOptionPane.ERROR_MESSAGE);
            } else if (type == 2)
            {
                data_amrt = null;
                save_data_amrt_mod();
            }
        } else {
            // Checks every column from 1, skipping the name, and reports the failing header
            // together with that row's name.
            verif_table = new verificador_entradas().verificar_object(data_table, 1, data_table[0].length);
            if (verif_table[0] != -1) {
                new dialog(dados_amrt_cat_frame, "Campo " + component_name_1[verif_table[1]] + "do corpo " + data_table[verif_table[0]][0] + " inválido", "Error", JOptionPane.ERROR_MESSAGE);
            } else {
                if (type == 2) {
                    // Blank rows are dropped, so only filled entries are stored.
                    data_amrt = new copy_data().copy_line_non_null(data_table);
                } else if (type == 1) {
                    data_amrt = new copy_data().append(data_amrt, new copy_data().copy_line_non_null(data_table));
                }
                prepare_data_to_save();

            }
        }
    }

    private void prepare_data_to_save() {
        try {
            // Mode 0 grows the array by one row for the form entry. Example: 5 rows become 6, with
            // the entry at index 5. A null first row means no real data, so the entry goes to
            // index 0 of a one-row array.
            if (type == 0) {
                data_amrt_temp = data_amrt;
                index_prepare_data_to_save = data_amrt_temp.length;
                if (new verificador_entradas().is_line_null(data_amrt, 0)) {
                    index_prepare_data_to_save = 0;
                }
                data_amrt = new Object[index_prepare_data_to_save + 1][num_cols];
                data_amrt = new copy_data().copy_lines_range(data_amrt_temp, data_amrt, 0, data_amrt_temp.length);
                for (int j = 0; j < num_cols; j++) {
                    data_amrt[index_prepare_data_to_save][j] = cg_iner_textfield[j].getText();
                }
            } else if ((type == 1) || (type == 2)) {
                data_amrt_temp = data_amrt;
                // The width is read from row 0, so an array without rows throws and the catch
                // below reports it.
                data_amrt = new Object[data_amrt_temp.length][data_amrt_temp[0].length];
                data_amrt = new copy_data().copy_cols_range(data_amrt_temp, data_amrt, 0, data_amrt_temp[0].length);
            }
            save_data_amrt_mod();

        } catch (Exception e) {
            // Any failure while copying or storing shows this error over the table window, which
            // then stays open.
            new dialog(table_win, "Não foi possível salvar os amortecedores!", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void save_data_amrt_mod() {
        // Stores the rows with fam_index, the same index they were loaded with, then closes the
        // window used by the mode and confirms.
        new data_manager_2().setData_amrt(data_amrt,fam_index);
        if (type == 0) {
            dados_amrt_cat_frame.dispose();
        } else if ((type == 1) || (type == 2)) {
            table_win.dispose();
        }
        new disp("Os dados foram salvos com sucesso!!");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Routes by action command; the table's save button sends ok_tabela.
        if ("ok_button".equals(e.getActionCommand())) {
            analisar_dados();
        } else if ("ok_tabela".equals(e.getActionCommand())) {
            analisar_dados_tabela();
        } else if ("cancel_button".equals(e.getActionCommand())) {
            dados_amrt_cat_frame.dispose();
        }
    }

    /**
     * Empty handlers that meet the key and focus listener interfaces.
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
