/*
 * Drives the "Cargas definidas" mode end to end through its Swing windows. inserir_apoios fills
 * the support table, and the tests read back the computed deflections, the stored centre of loads,
 * the isolation percentage and the text of the generated PDF. Each test starts from pasta_nova()
 * and a fresh main_frame. The calculation window must already be open before inserir_apoios is
 * called, since the helper reaches the support window through that window's button.
 * resultados_test reuses inserir_apoios with another family.
 */
package zalrevex;

import static apoio.janelas.*;
import static org.junit.Assert.*;

import data_manager.data_manager_2;

import java.io.File;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class cargas_def_test {

   /** Quatro apoios de 100 kgf nos cantos de 1000 x 800 mm, com a linha 1 em branco. */
   static JTable inserir_apoios(JFrame calc, String familia, String tipo) throws Exception {
      clicar(calc, "Amortecedores e cargas");
      JFrame amrt = janela("Coordenadas dos pontos de apoio dos amortecedores");
      clicar(amrt, "Família de amortecedores");
      JFrame fam = janela("Famílias de amortecedores");
      clicar(fam, familia);
      clicar(fam, "Selecionar família");
      JTable t = tabela(amrt);
      // Columns 1 to 4 take x, y, load and type. Row 0 and rows 2 to 4 are written, and row 1
      // stays empty so the results can be checked to leave it blank.
      escrever(t, 0, 1, new String[] {"0", "0", "100", tipo});
      escrever(t, 2, 1, new String[] {"1000", "0", "100", tipo}, new String[] {"1000", "800", "100", tipo},
              new String[] {"0", "800", "100", tipo});
      // Retyping the first load puts the editor on a row among four equal loads, so the estimate
      // shown for that row is exactly 100.
      digitar(t, 0, 3, "100");
      JLabel estimada = acha(amrt, JLabel.class, l -> l.getText().startsWith("Carga estimada"));
      assertEquals("Carga estimada: 100.0", estimada.getText());
      clicar(amrt, "Calcular");
      return t;
   }

   @Test
   public void apoios_cargas_isolacao_e_memorial() throws Exception {
      File pasta = pasta_nova();
      SwingUtilities.invokeAndWait(main_frame::new);
      clicar(janela("VAC"), "Cargas definidas");
      JFrame calc = janela("Cargas definidas nos apoios");
      JTable t = inserir_apoios(calc, "VM - mola helicoidal", "VM-150");

      // Column 5 is the deflection in mm and column 6 the load: 100 kgf x 9.81 / 60000 N/m = 16.35
      // mm, shown as 16.4. The blank row 1 gives empty cells.
      String[][] esperado = {{"16.4", "100.0"}, {"", ""}, {"16.4", "100.0"}, {"16.4", "100.0"}, {"16.4", "100.0"}};
      for (int i = 0; i < esperado.length; i++) {
         assertEquals("linha " + i, esperado[i][0], valor(t, i, 5));
         assertEquals("linha " + i, esperado[i][1], valor(t, i, 6));
      }
      assertEquals("Dentro do range de carga", valor(t, 4, 7));
      // Equal loads on the corners of 1000 x 800 mm put the centre of load at the middle (500,
      // 400), with z 0 and a total of 400 kgf.
      assertArrayEquals(new double[] {500, 400, 0, 400}, new data_manager_2().getCg_calc_cargas(), 1e-9);
      // Reaberta, a janela oferece os tipos da familia escolhida nesta simulacao.
      clicar(calc, "Amortecedores e cargas");
      JTable nova = tabela(janela("Coordenadas dos pontos de apoio dos amortecedores"));
      // The type list is read from the combo box held by the cell editor of column 4.
      JComboBox<?> tipos = (JComboBox<?>) ((DefaultCellEditor) nova.getColumnModel().getColumn(4).getCellEditor()).getComponent();
      assertEquals("VM-60", tipos.getItemAt(0));

      JFrame isol = calc_enc_test.abrir_isolacao(calc, "motor", 2, "1800");
      JTable ti = tabela(isol);
      // 4 x 60000 N/m sob 400 kgf: deflexao 16.35 mm, fn = 3.90 Hz; correcao 0, sem o fator 1.2.
      assertEquals("97.83", valor(ti, 0, 3));
      clicar(isol, "Salvar dados");

      // arquivo_escolhido supplies the path the file chooser returns, and the memorial is written
      // with .pdf appended to it.
      arquivo_escolhido = new File(pasta, "memorial");
      clicar(calc, "Gerar memorial de cálculo");
      String texto = calc_enc_test.texto_pdf(new File(pasta, "memorial.pdf"));
      assertTrue(texto, texto.contains("VM-150") && texto.contains("97.83") && texto.contains("Cargas nos apoios"));
   }

   @Test
   public void carga_estimada_da_linha_digitada() throws Exception {
      pasta_nova();
      SwingUtilities.invokeAndWait(main_frame::new);
      clicar(janela("VAC"), "Cargas definidas");
      clicar(janela("Cargas definidas nos apoios"), "Amortecedores e cargas");
      JFrame amrt = janela("Coordenadas dos pontos de apoio dos amortecedores");
      JTable t = tabela(amrt);
      escrever(t, 0, 1, new String[] {"0", "0", "80"});
      escrever(t, 2, 1, new String[] {"1500", "0", "120"}, new String[] {"1500", "900", "140"},
              new String[] {"0", "900", "100"}, new String[] {"750", "450", "110"});
      JLabel estimada = acha(amrt, JLabel.class, l -> l.getText().startsWith("Carga estimada"));
      // Cargas lineares em x e y: a placa rigida sobre apoios iguais repete a carga de cada um.
      digitar(t, 2, 3, "120");
      assertEquals("Carga estimada: 120.0", estimada.getText());
      // 260 no lugar de 80, ainda no editor: 730/5 + 730 x 102.7 x 750/2250000 + 730 x 86.3 x 450/810000.
      digitar(t, 0, 3, "260");
      // Trace: 730/5 = 146, plus 25.0 for x and 35.0 for y. Here 102.7 and 86.3 are the offsets of
      // the load-weighted centre (647.3, 363.7) from the mean (750, 450) of the supports, at row
      // 0's point (0, 0).
      assertEquals("Carga estimada: 206.0", estimada.getText());
   }
}
