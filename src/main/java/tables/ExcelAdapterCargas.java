/*
 * Binds Ctrl+C and Ctrl+V on a JTable to one listener, which tells the two keys apart by their
 * action command. Copy writes the selected cells to the system clipboard as tab-separated rows.
 * Paste reads clipboard text and writes it through setValueAt, starting at the top-left selected
 * cell. Anything that would fall past the last row or column is cut off.
 */
package tables;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Adaptador de copia e cola da tabela: Ctrl+C copia as celulas selecionadas como linhas separadas
 * por tabulacao, Ctrl+V cola esse texto a partir da celula selecionada, limitado a tabela.
 */
public class ExcelAdapterCargas implements ActionListener {

   private JTable tabela;

   public ExcelAdapterCargas(JTable tabela) {
      this.tabela = tabela;
      // The command strings "Copy" and "Paste" are what actionPerformed branches on. WHEN_FOCUSED
      // means the keys act only while the table itself has focus.
      tabela.registerKeyboardAction(this, "Copy", KeyStroke.getKeyStroke(KeyEvent.VK_C,
              ActionEvent.CTRL_MASK, false), JComponent.WHEN_FOCUSED);
      tabela.registerKeyboardAction(this, "Paste", KeyStroke.getKeyStroke(KeyEvent.VK_V,
              ActionEvent.CTRL_MASK, false), JComponent.WHEN_FOCUSED);
   }

   public JTable getJTable() {
      return tabela;
   }

   public void actionPerformed(ActionEvent e) {
      int[] rows = tabela.getSelectedRows();
      int[] cols = tabela.getSelectedColumns();
      // Both copy and paste need a selection; with none, the key does nothing.
      if (rows.length == 0 || cols.length == 0) return;

      if (e.getActionCommand().equals("Copy")) {
         StringBuilder texto = new StringBuilder();
         for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < cols.length; j++) {
               Object valor = tabela.getValueAt(rows[i], cols[j]);
               // Null cells become empty text, a tab separates columns and a newline ends each
               // row; for example, a row with "A" and null gives "A\t\n".
               texto.append(valor == null ? "" : valor).append(j < cols.length - 1 ? "\t" : "\n");
            }
         }
         Toolkit.getDefaultToolkit().getSystemClipboard().setContents(
                 new StringSelection(texto.toString()), null);
      } else if (e.getActionCommand().equals("Paste")) {
         try {
            String texto = (String) Toolkit.getDefaultToolkit().getSystemClipboard()
                    .getData(DataFlavor.stringFlavor);
            // Accepts both CRLF and LF line ends. A trailing newline adds no extra empty row,
            // because split drops trailing empty strings.
            String[] linhas = texto.split("\r?\n");
            for (int i = 0; i < linhas.length && rows[0] + i < tabela.getRowCount(); i++) {
               // Limit -1 keeps trailing empty fields, so "X\t" writes an empty string into the
               // second cell instead of leaving that cell as it was.
               String[] celulas = linhas[i].split("\t", -1);
               for (int j = 0; j < celulas.length && cols[0] + j < tabela.getColumnCount(); j++) {
                  tabela.setValueAt(celulas[j], rows[0] + i, cols[0] + j);
               }
            }
         } catch (Exception ex) {
            //Area de transferencia sem texto
         }
      }
   }
}
