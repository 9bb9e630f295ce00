/*
 * Opens a spreadsheet-style window where the language text table can be edited and saved. The
 * constructor copies the stored string table into an Object grid with fifty extra empty rows,
 * shows it in a four-column JTable built on tabel_model, and hands the table to
 * ExcelAdapterCargas. Pressing the save button copies the grid back into a String table, trimming
 * trailing empty rows. It then stores that table in a new state array through data_manager_2 and
 * sets the version to "completa".
 */
package idioma;

import display.dialog;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

import tables.ExcelAdapterCargas;
import tables.tabel_model;

public class interface_idioma_vac2 implements ActionListener {

    private int lin;
    private int col;
    private JFrame table_win;
    private JMenuBar bar;
    private JMenu fileMenu;
    private JMenuItem print, add_line, del_last_line, del_line, clean_table, isol_button;
    private JPanel table_panel;
    private JTable tabela_coordenadas;
    private JScrollPane scrollPane;
    private JButton Ok_tabela, back;
    private GridBagConstraints cgridbag;
    private ExcelAdapterCargas tab_coord;
    private tabel_model tbl;
    private JTextField campo_denominacao;
    private Object[] state_vac;
    private Object[][] data_language;
    private String[][] idioma_string;
    private String[] component_name;

    public interface_idioma_vac2() {

        carregar_data_language();

        inicializar_variaveis();
        configurar_table();

    }

    /**
     * Copies cell by cell instead of reusing the String array so the grid can have fifty more rows
     * for new entries. A 300 by 4 table becomes a 350 by 4 grid whose last fifty rows are null.
     */
    private void carregar_data_language() {

        state_vac = new data_manager.data_manager_2().getState_vac();

        idioma_string = new data_manager.data_manager_2().getIdioma_string();

        // The width comes from row 0, so a row shorter than row 0 throws
        // ArrayIndexOutOfBoundsException in the copy loop; save_data later overwrites both lin and
        // col.
        lin = idioma_string.length;
        col = idioma_string[0].length;
        data_language = new Object[lin + 50][col];

        for (int i = 0; i < lin; i++) {

            for (int j = 0; j < col; j++) {
                data_language[i][j] = idioma_string[i][j];
            }

        }
    }

    private void inicializar_variaveis() {

        table_win = new JFrame("Coordenadas dos pontos de apoio dos amortecedores");

        campo_denominacao = new JTextField();

        bar = new JMenuBar();
        fileMenu = new JMenu("Opções da tabela");
        fileMenu.setMnemonic(KeyEvent.VK_O);
        bar.add(fileMenu);

        Ok_tabela = new JButton("Salvar dados");

        back = new JButton("<< Voltar");

        print = new JMenuItem("Imprimir tabela");
        add_line = new JMenuItem("Adicionar linha");
        del_last_line = new JMenuItem("Deletar última linha");
        del_line = new JMenuItem("Deletar linha intermediária");
        clean_table = new JMenuItem("Limpar dados da tabela");
        isol_button = new JMenuItem("Calcular isolação vibratória da suspensão");

        // The four headers are passed to tabel_model, and configurar_table reaches columns 0 to 3
        // by index.
        component_name = new String[4];
        component_name[0] = "Portugues";
        component_name[1] = "Inglês";
        component_name[2] = "Francês";
        component_name[3] = "Espanhol";

        tbl = new tabel_model(data_language, component_name);
        tabela_coordenadas = new JTable(tbl);
        scrollPane = new JScrollPane(tabela_coordenadas);
        table_panel = new JPanel(new GridBagLayout());
        cgridbag = new GridBagConstraints();
    }

    private void configurar_table() {

        table_win.setSize(990, 440);
        table_win.setLocation(220, 110);
        table_win.setResizable(false);

        tabela_coordenadas.setFillsViewportHeight(true);
        tabela_coordenadas.setCellSelectionEnabled(true);
        tabela_coordenadas.getTableHeader().setReorderingAllowed(false);
        // The same JTextField backs the editor of every column; each column differs only in
        // preferred width.
        TableColumn coluna_table0 = tabela_coordenadas.getColumnModel().getColumn(0);
        coluna_table0.setCellEditor(new DefaultCellEditor(campo_denominacao));
        coluna_table0.setPreferredWidth(80);
        TableColumn coluna_table1 = tabela_coordenadas.getColumnModel().getColumn(1);
        coluna_table1.setCellEditor(new DefaultCellEditor(campo_denominacao));
        coluna_table1.setPreferredWidth(60);
        TableColumn coluna_table2 = tabela_coordenadas.getColumnModel().getColumn(2);
        coluna_table2.setCellEditor(new DefaultCellEditor(campo_denominacao));
        coluna_table2.setPreferredWidth(60);
        TableColumn coluna_table3 = tabela_coordenadas.getColumnModel().getColumn(3);
        coluna_table3.setCellEditor(new DefaultCellEditor(campo_denominacao));
        coluna_table3.setPreferredWidth(60);

        // Each button and menu item sends its own action command, but actionPerformed reacts only
        // to "Ok_tabela" and "print"; the other commands have no effect.
        Ok_tabela.setVerticalTextPosition(AbstractButton.TOP);
        Ok_tabela.setHorizontalTextPosition(AbstractButton.CENTER);
        Ok_tabela.setMnemonic(KeyEvent.VK_S);
        Ok_tabela.setActionCommand("Ok_tabela");
        Ok_tabela.addActionListener(this);
        Ok_tabela.setForeground(Color.red);

        back.setVerticalTextPosition(AbstractButton.TOP);
        back.setHorizontalTextPosition(AbstractButton.CENTER);
        back.setMnemonic(KeyEvent.VK_B);
        back.setActionCommand("back");
        back.addActionListener(this);

        add_line.setMnemonic(KeyEvent.VK_A);
        add_line.setActionCommand("add_line");
        add_line.addActionListener(this);

        print.setMnemonic(KeyEvent.VK_P);
        print.setActionCommand("print");
        print.addActionListener(this);

        clean_table.setMnemonic(KeyEvent.VK_C);
        clean_table.setActionCommand("clean_table");
        clean_table.addActionListener(this);

        del_last_line.setMnemonic(KeyEvent.VK_D);
        del_last_line.setActionCommand("del_last_line");
        del_last_line.addActionListener(this);

        del_line.setMnemonic(KeyEvent.VK_L);
        del_line.setActionCommand("del_line");
        del_line.addActionListener(this);

        // The scroll pane fills cell (0,0) with 810 by 300 pixels of internal padding, which sets
        // most of the table's size inside the fixed 990 by 440 frame.
        cgridbag.insets = new Insets(0, 0, 0, 0);
        cgridbag.fill = GridBagConstraints.BOTH;
        cgridbag.anchor = GridBagConstraints.PAGE_START;
        cgridbag.gridx = 0;
        cgridbag.gridy = 0;
        cgridbag.ipadx = 810;
        cgridbag.ipady = 300;
        cgridbag.weighty = 0;
        cgridbag.weightx = 0;
        table_panel.add(scrollPane, cgridbag);

        cgridbag.insets = new Insets(15, 0, 0, 790);
        cgridbag.fill = GridBagConstraints.CENTER;
        cgridbag.ipadx = 0;
        cgridbag.ipady = 10;
        cgridbag.weighty = 0;
        cgridbag.weightx = 1;
        cgridbag.gridx = 0;
        cgridbag.gridy = 20;

        // The save button goes at gridy 20; the rows between are empty, so GridBagLayout places it
        // directly below the table.
        cgridbag.insets = new Insets(15, 0, 0, 0);
        cgridbag.fill = GridBagConstraints.NONE;
        cgridbag.ipadx = 0;
        cgridbag.ipady = 10;
        cgridbag.weighty = 0;
        cgridbag.weightx = 4;
        cgridbag.gridx = 0;
        cgridbag.gridy = 20;
        table_panel.add(Ok_tabela, cgridbag);

        table_win.add(table_panel);

        // The JTable returned by the adapter replaces the field before the window is shown.
        tab_coord = new ExcelAdapterCargas(tabela_coordenadas);

        tabela_coordenadas = tab_coord.getJTable();

        table_win.setVisible(true);
    }

    private void save_data() {

        // The spare rows left empty at the end are not saved, so the table does not grow by fifty
        // rows on every save.
        lin = data_language.length;
        while (lin > 1 && new verificadores.verificador_entradas().is_object_empty(data_language[lin - 1])) lin--;
        // The trimming loop stops at one row at the least, so an all-empty grid still saves a
        // single row; every row is as wide as row 0.
        col = data_language[0].length;
        idioma_string = new String[lin][col];

        for (int i = 0; i < lin; i++) {

            for (int j = 0; j < col; j++) {

                // The cast throws ClassCastException if a cell holds anything other than a String
                // or null.
                idioma_string[i][j] = (String) data_language[i][j];
            }

        }

        // Only slots 0, 1 and 4 of the ten-slot array are filled, and the rest stay null; the
        // whole array is passed to setState_vac.
        state_vac = new Object[10];

        state_vac[0] = idioma_string;
        state_vac[1] = 0;
        state_vac[4] = 7;

        new data_manager.data_manager_2().setState_vac(state_vac);

        new dialog("Salvou os dados!");
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Saving runs before the version string is set, so a save that throws leaves the version
        // unchanged.
        if ("Ok_tabela".equals(e.getActionCommand())) {

            save_data();

            new data_manager.data_manager_2().setVersao("completa");

        } else if ("print".equals(e.getActionCommand())) {

            table_win.setAlwaysOnTop(false);

        }

    }

}
