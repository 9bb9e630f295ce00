/*
 * Tests of the table wrapper and its helpers. The JTable must show the wrapper's own data array,
 * and editable columns are bounded on both sides. A window in automatic mode locks some columns,
 * tab-separated paste fills cells, and a numeric document refuses letters.
 */
package tables;

import static apoio.janelas.*;
import static org.junit.Assert.*;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.Test;

import zalrevex.interface_dados_amortecedores;

public class tabelas_test {

   @Test
   public void tabela_mostra_o_vetor_e_limita_as_colunas_editaveis() throws Exception {
      table tabela = new table(new JFrame(), new String[] {"Nome", "Rxx", "Ryy", "Rzz"}, null, null, 3);
      tabela.setEditable_col_min(0);
      tabela.setEditable_col_max(3);
      // Writing into the returned array shows in the JTable, and setTableValue lands in the array,
      // so both views share one array.
      tabela.get_data_table()[1][2] = "7.5";
      tabela.setTableValue("2.0", 2, 1);
      JTable t = tabela.getTabela_coordenadas();
      assertEquals("7.5", t.getValueAt(1, 2));
      assertEquals("2.0", tabela.get_data_table()[2][1]);
      // Both bounds are exclusive: min 0 and max 3 leave only columns 1 and 2 editable.
      assertEquals("1 2", (t.isCellEditable(0, 1) ? "1" : "") + " " + (t.isCellEditable(0, 2) ? "2" : ""));
      assertFalse(t.isCellEditable(0, 0) || t.isCellEditable(0, 3));
   }

   @Test
   public void modo_automatico_nao_deixa_editar_o_tipo() throws Exception {
      pasta_nova();
      SwingUtilities.invokeAndWait(() -> new interface_dados_amortecedores(new JFrame(), null, "calc_cg_def_auto"));
      JTable t = tabela(janela("Coordenadas dos pontos de apoio dos amortecedores"));
      // In calc_cg_def_auto mode only columns 1 and 2 are editable; columns 0, 3 and 4 are locked.
      assertTrue(t.isCellEditable(0, 1) && t.isCellEditable(0, 2));
      assertFalse(t.isCellEditable(0, 0) || t.isCellEditable(0, 3) || t.isCellEditable(0, 4));
   }

   @Test
   public void colar_texto_separado_por_tabulacao_preenche_as_celulas() throws Exception {
      table tabela = new table(new JFrame(), new String[] {"Nome", "X", "Y"}, null, null, 2);
      // The paste binding is looked up on the JTable only after get_table_panel has run.
      tabela.get_table_panel();
      JTable t = tabela.getTabela_coordenadas();
      // The first line has four fields for three columns, so the extra "9" is cut off; the
      // trailing newline adds no row.
      Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("A\t1\t2\t9\nB\t3\t4\nC\t5\t6\n"), null);
      SwingUtilities.invokeAndWait(() -> {
         t.changeSelection(0, 0, false, false);
         // Fires the action directly with the command "Paste", the string the adapter branches on.
         t.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK))
                 .actionPerformed(new ActionEvent(t, ActionEvent.ACTION_PERFORMED, "Paste"));
      });
      assertArrayEquals(new Object[] {"A", "1", "2"}, tabela.get_data_table()[0]);
      assertArrayEquals(new Object[] {"B", "3", "4"}, tabela.get_data_table()[1]);
   }

   @Test
   public void campo_numerico_recusa_letras() throws Exception {
      JTextField campo = new JTextField(new AllowedCharsPlainDocument("1234567890.-"), "", 20);
      campo.setText("12a");
      campo.replaceSelection("-3.5");
      campo.replaceSelection("x");
      // setText("12a") inserts nothing, "-3.5" goes in whole and "x" is refused, leaving "-3.5".
      assertEquals("-3.5", campo.getText());
   }
}
