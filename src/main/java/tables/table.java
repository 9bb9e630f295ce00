/*
 * Builds an editable Swing table on a GridBagLayout panel from column names and optional starting
 * rows. The constructors create the model, table and column editors. get_table_panel then places
 * the scroll pane using the stored gridy and gridwidth and attaches the copy-and-paste adapter, so
 * layout setters must come before it. Column 0 accepts any text, while later columns accept only
 * numeric characters, unless a combo box is given, which becomes the last column's editor.
 */
package tables;

import data_tools.copy_data;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

import math.math_function;

public class table  {

   //Variaveis
   private JPanel table_panel;//Painel da tabela
   private JTable tabela_coordenadas; //Tabela
   private JScrollPane scrollPane; //Scroll da tabela
   private GridBagConstraints cgridbag; //Grid de montagem de painel da tabela

   //Janela principal
   private JFrame main_frame;
   //Bases de dados da tabela
   private ExcelAdapterCargas tab_coord; //Adaptador de copia e cola da tabela
   private tabel_model tbl; //Modelo da tabela
   private JTextField[] campo_table; //Campos de edicao da tabela
   private TableColumn[] coluna_table; //Colunas da tabela
   private Object[][] data_table; //Dados da tabela
   private Object[][] data_table_temp;
   private int[] verif_table;
   private int num_lines_table; //Numero de linhas da tabela
   private int num_cols_table; //Numeros de colunas da tabela
   //Variaveis para definir a posicao dos componentes no GUI
   private int gridy = 0;
   //Componentes da tabela
   private String[] component_name_1;
   private JComboBox combo_box;

   /**
    * num_lines_table is still 0 when initialisation runs, so the blank grid requested from
    * object_vazio has 0 rows.
    */
   public table(JFrame main_frame, String[] component_name_1) {
      this.main_frame = main_frame;
      this.component_name_1 = component_name_1;
      inicializar_variaveis_table();
      configurar_variaveis_table();
   }

   /**
    * The table's column count comes from the length of component_name_1, not from the width of the
    * supplied data.
    */
   public table(JFrame main_frame, String[] component_name_1, Object[][] data_table, JComboBox combo_box,
           int num_lines_table) {

      this.main_frame = main_frame;
      this.component_name_1 = component_name_1;
      this.data_table = data_table;
      this.combo_box = combo_box;
      this.num_lines_table = num_lines_table;

      inicializar_variaveis_table();

      configurar_variaveis_table();
   }

   /**
    * Must run before configurar_variaveis_table, which relies on the table, the editor arrays and
    * the column array created here.
    */
   private void inicializar_variaveis_table() {

      num_cols_table = component_name_1.length;
      campo_table = new JTextField[num_cols_table];

      if (data_table == null) {
         data_table = new math_function().object_vazio(num_lines_table, num_cols_table);
      } else {
         // The supplied rows go to append_all together with a blank num_lines_table by
         // num_cols_table grid. The returned array replaces data_table and becomes the model's
         // data.
         data_table = new copy_data().append_all(new math_function().object_vazio(num_lines_table,
                 num_cols_table), data_table);
      }

      tbl = new tabel_model(data_table, component_name_1);
      tabela_coordenadas = new JTable(tbl);
      coluna_table = new TableColumn[num_cols_table];
      scrollPane = new JScrollPane(tabela_coordenadas);

      table_panel = new JPanel(new GridBagLayout());
      cgridbag = new GridBagConstraints();
   }

   private void configurar_variaveis_table() {

      tabela_coordenadas.setFillsViewportHeight(true);
      tabela_coordenadas.setCellSelectionEnabled(true);
      tabela_coordenadas.getTableHeader().setReorderingAllowed(false);

      //Definicao dos campos da tabela:
      campo_table[0] = new JTextField();
      // Column 0 keeps the unrestricted field created just above, which needs at least one column
      // name. Each later field accepts only the characters "1234567890.-".
      for (int i = 1; i < num_cols_table; i++) {
         campo_table[i] = new JTextField(new AllowedCharsPlainDocument("1234567890.-"), "", 20);
      }

      for (int i = 0; i < num_cols_table; i++) {
         // With four names and a combo box, column 0 edits as free text, columns 1 and 2 as
         // numbers, and column 3 through the combo box. Every column gets a preferred width of 40.
         if (i == (num_cols_table-1) && combo_box != null) {
            coluna_table[i] = tabela_coordenadas.getColumnModel().getColumn(i);
            coluna_table[i].setCellEditor(new DefaultCellEditor(combo_box));
            coluna_table[i].setPreferredWidth(40);

         } else {
            coluna_table[i] = tabela_coordenadas.getColumnModel().getColumn(i);
            coluna_table[i].setCellEditor(new DefaultCellEditor(campo_table[i]));
            coluna_table[i].setPreferredWidth(40);
         }
      }
   }

   public void setGridy(int gridy) {
      this.gridy = gridy;
   }

   public JPanel get_table_panel() {

      // ipadx 810 and ipady 300 pad the scroll pane's minimum size. gridy and gridwidth take
      // whatever setGridy and set_gridwidth stored before this call.
      cgridbag.insets = new Insets(0, 0, 0, 0);
      cgridbag.fill = GridBagConstraints.BOTH;
      cgridbag.anchor = GridBagConstraints.PAGE_START;

      cgridbag.gridx = 0;//Posicao nas colunas do painel de componentes da janela
      cgridbag.gridy = gridy;//Posicao nas linhas do painel de componentes da janela
      cgridbag.ipadx = 810;
      cgridbag.ipady = 300;
      cgridbag.weighty = 0;
      cgridbag.weightx = 0;

      table_panel.add(scrollPane, cgridbag);

      // The table reference is replaced by the adapter's table. Later getTabela_coordenadas,
      // setTableValue and cleanTable calls go through whatever getJTable returns.
      tab_coord = new ExcelAdapterCargas(tabela_coordenadas);
      tabela_coordenadas = tab_coord.getJTable();

      return table_panel;
   }

   public Object[][] get_data_table() {
      return data_table;
   }

   public void set_data_table(Object[][] data_table) {
      // Only the field changes, and tbl is not given the new array. The repaint redraws the panel
      // with whatever the model currently reports.
      this.data_table = data_table;

      table_panel.repaint();
   }

   public void set_gridwidth(int l) {
      cgridbag.gridwidth = l;
   }

   public void setNum_lines_table(int num_lines_table) {
      // num_lines_table is read only during constructor initialisation, so setting it afterwards
      // does not resize the existing table.
      this.num_lines_table = num_lines_table;
   }

   public JTable getTabela_coordenadas() {
      return tabela_coordenadas;
   }

   public void setEditable_col_min(int col) {
      tbl.setEditable_col_min(col);
   }

   public void setEditable_col_max(int col) {
      tbl.setEditable_col_max(col);
   }

   public void setTableValue(Object value, int row, int col) {
      tabela_coordenadas.setValueAt(value, row, col);
   }

   /**
    * Every row's cells from first_col to the last column become empty strings. For example,
    * first_col 1 keeps column 0 and blanks the rest, while 0 clears the whole table.
    */
   public void cleanTable(int first_col) {
      for (int i = 0; i < tabela_coordenadas.getRowCount(); i++) {
         for (int j = first_col; j < tabela_coordenadas.getColumnCount(); j++) {
            setTableValue("", i, j);
         }
      }
   }
}
