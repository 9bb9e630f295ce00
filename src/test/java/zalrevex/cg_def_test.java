/*
 * Exercises the two "CG definido" modes, where a centre of gravity and a mass are given and the
 * program spreads the load over corner supports, with types chosen either by hand or automatically
 * from the estimated loads. abrir_com_cg opens a mode and saves one body. inserir_amortecedores
 * then picks the VB family, fills the corners of 1000 x 800 mm and presses that mode's action
 * button. The tests check per-support loads, the isolation result, the PDF memorial, and the live
 * estimate for a row typed below a blank line.
 */
package zalrevex;

import static apoio.janelas.*;
import static org.junit.Assert.*;

import data_manager.data_manager_2;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class cg_def_test {

   /** Abre o modo pelo botao da janela principal e informa o CG (x, 400 mm) de 400 kg. */
   static JFrame abrir_com_cg(String botao, String titulo, String x) throws Exception {
      SwingUtilities.invokeAndWait(main_frame::new);
      clicar(janela("VAC"), botao);
      JFrame calc = janela(titulo);
      clicar(calc, "Centro de gravidade");
      JFrame cg = janela("Dados dos corpos");
      escrever(tabela(cg), 0, 0, new String[] {x, "400", "400"});
      clicar(cg, "Salvar dados");
      return calc;
   }

   /** Quatro amortecedores nos cantos de 1000 x 800 mm, com tipo quando dado. */
   static JTable inserir_amortecedores(JFrame calc, String botao_ok, String... tipo) throws Exception {
      clicar(calc, "Amortecedores");
      JFrame amrt = janela("Coordenadas dos pontos de apoio dos amortecedores");
      clicar(amrt, "Família de amortecedores");
      JFrame fam = janela("Famílias de amortecedores");
      clicar(fam, "VB - coxim de borracha");
      clicar(fam, "Selecionar família");
      JTable t = tabela(amrt);
      String[][] xy = {{"0", "0"}, {"1000", "0"}, {"1000", "800"}, {"0", "800"}};
      for (int i = 0; i < 4; i++) {
         escrever(t, i, 1, xy[i]);
         // With no type given, the type column stays empty, and the automatic mode fills it
         // itself.
         if (tipo.length > 0) escrever(t, i, 3, tipo);
      }
      // botao_ok depends on the mode: "Calcular" in the manual one, "Selecionar e calcular" in the
      // automatic one.
      clicar(amrt, botao_ok);
      return t;
   }

   @Test
   public void escolha_manual_isolacao_e_memorial() throws Exception {
      File pasta = pasta_nova();
      JFrame calc = abrir_com_cg("CG definido - manual", "CG definido - escolha manual dos amortecedores", "650");
      JTable t = inserir_amortecedores(calc, "Calcular", "VB-150");
      // With the CG at x = 650 of 1000 and 400 kg, each x = 0 corner takes 400 x 0.35 / 2 = 70 and
      // each x = 1000 corner takes 400 x 0.65 / 2 = 130. Since y = 400 lies midway, each pair is
      // equal.
      String[] cargas = {"70.0", "130.0", "130.0", "70.0"};
      for (int i = 0; i < 4; i++) assertEquals("linha " + i, cargas[i], valor(t, i, 5));

      JFrame isol = calc_enc_test.abrir_isolacao(calc, "bomba", 1, "30");
      // 4 x 150000 N/m, deflexao do CG 6.54 mm x 1.09 (giro), correcao 1: 94.63 % a 30 Hz.
      assertEquals("94.63", valor(tabela(isol), 0, 3));
      clicar(isol, "Salvar dados");

      arquivo_escolhido = new File(pasta, "memorial");
      clicar(calc, "Gerar memorial de cálculo");
      String texto = calc_enc_test.texto_pdf(new File(pasta, "memorial.pdf"));
      assertTrue(texto, texto.contains("400.0 650.0 400.0") && texto.contains("94.63"));
   }

   @Test
   public void escolha_automatica_pela_carga_estimada() throws Exception {
      pasta_nova();
      JFrame calc = abrir_com_cg("CG definido - automático", "CG definido - escolha automática dos amortecedores", "800");
      JTable t = inserir_amortecedores(calc, "Selecionar e calcular");
      // Cargas estimadas 40 e 160 kgf: VB-60 do lado x = 0; do lado x = 1000 cabem VB-150 e
      // VB-300, e fica o de ponto medio mais proximo (210 contra 100): VB-300.
      assertEquals("VB-60", valor(t, 0, 3));
      assertEquals("VB-300", valor(t, 1, 3));
      // Whatever types were picked, the loads must still balance: they must total 400 kgf within
      // 0.2, and their x moment divided by that total must land on the CG x of 800 within 1 mm.
      double soma = 0, momento = 0;
      for (int i = 0; i < 4; i++) {
         double carga = Double.parseDouble((String) valor(t, i, 5));
         soma += carga;
         momento += carga * Double.parseDouble((String) valor(t, i, 1));
      }
      assertEquals(400, soma, 0.2);
      assertEquals(800, momento / soma, 1);
      // The data kept for the automatic mode's memorial holds four entries, one for each of the
      // four supports here.
      assertEquals(4, new data_manager_2().getData_amrt_calc_cg_def_auto_mem_calc().length);
   }

   @Test
   public void carga_estimada_da_linha_digitada_abaixo_de_uma_linha_em_branco() throws Exception {
      pasta_nova();
      SwingUtilities.invokeAndWait(main_frame::new);
      clicar(janela("VAC"), "CG definido - manual");
      JFrame calc = janela("CG definido - escolha manual dos amortecedores");
      clicar(calc, "Centro de gravidade");
      JFrame cg = janela("Dados dos corpos");
      // CG x 760 and y 330 with 520 kg, the order shown by the worked estimate below.
      escrever(tabela(cg), 0, 0, new String[] {"760", "330", "520"});
      clicar(cg, "Salvar dados");
      clicar(calc, "Amortecedores");
      JFrame amrt = janela("Coordenadas dos pontos de apoio dos amortecedores");
      JTable t = tabela(amrt);
      escrever(t, 0, 1, new String[] {"0", "0"}, new String[] {"1400", "0"});
      // Row 2 stays blank and is left out, so the mean and the spreads are taken over the five
      // filled supports.
      escrever(t, 3, 1, new String[] {"1400", "800"}, new String[] {"0", "800"}, new String[] {"700", "400"});
      // Media (700, 400): 520/5 + 520 x 60 x 700/1960000 - 520 x 70 x 400/640000 = 92.4 kgf.
      digitar(t, 3, 2, "800");
      assertEquals("Carga estimada: 92.4", acha(amrt, JLabel.class, l -> l.getText().startsWith("Carga estimada")).getText());
   }
}
