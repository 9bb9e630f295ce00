package tables;

import javax.swing.table.AbstractTableModel;

/**
 * Modelo de tabela sobre o proprio vetor data: o que for escrito nele aparece na tabela e as
 * edicoes do usuario ficam nele. A coluna c e editavel quando editable_col_min < c <
 * editable_col_max; sem limites definidos todas as colunas sao editaveis.
 */
public class tabel_model extends AbstractTableModel {

   private Object[][] data;
   private String[] column_names;
   private int editable_col_min = -1;
   private int editable_col_max = Integer.MAX_VALUE;

   public tabel_model(Object[][] data, String[] column_names) {
      this.data = data;
      this.column_names = column_names;
   }

   public int getRowCount() {
      return data.length;
   }

   public int getColumnCount() {
      return column_names.length;
   }

   public String getColumnName(int col) {
      return column_names[col];
   }

   public Object getValueAt(int row, int col) {
      return data[row][col];
   }

   public boolean isCellEditable(int row, int col) {
      return col > editable_col_min && col < editable_col_max;
   }

   public void setValueAt(Object value, int row, int col) {
      data[row][col] = value;
      fireTableCellUpdated(row, col);
   }

   public void setEditable_col_min(int col) {
      editable_col_min = col;
   }

   public void setEditable_col_max(int col) {
      editable_col_max = col;
   }
}
