package zalrevex;

import static apoio.janelas.*;
import static org.junit.Assert.*;

import data_manager.data_manager_2;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

public class calc_enc_test {

   /** Abre a janela de amortecedores encapsulados pelo botao da janela principal. */
   static JFrame abrir_calc_enc() throws Exception {
      SwingUtilities.invokeAndWait(main_frame::new);
      clicar(janela("VAC"), "Amortecedores encapsulados");
      return janela("Cálculo com amortecedores encapsulados");
   }

   /** Tres corpos: massa total 400 kg com CG em (650, 400, 100) mm. */
   static void inserir_corpos(JFrame calc) throws Exception {
      clicar(calc, "Corpos");
      JFrame corpos = janela("Dados dos corpos");
      escrever(tabela(corpos), 0, 0, new String[] {"A", "0", "0", "100", "100"},
              new String[] {"B", "1000", "0", "100", "100"}, new String[] {"C", "800", "800", "100", "200"});
      clicar(corpos, "Salvar dados");
   }

   /** Escolhe a familia e calcula quatro amortecedores nos cantos, com a linha 1 em branco. */
   static JTable inserir_amortecedores(JFrame calc, String familia, String tipo) throws Exception {
      clicar(calc, "Amortecedores");
      JFrame amrt = janela("Coordenadas dos pontos de apoio dos amortecedores");
      clicar(amrt, "Família de amortecedores");
      JFrame fam = janela("Famílias de amortecedores");
      assertTrue(acha(fam, JRadioButton.class, r -> r.getText().equals(familia)).getHeight() > 0);
      clicar(fam, familia);
      clicar(fam, "Selecionar família");
      JTable t = tabela(amrt);
      escrever(t, 0, 1, new String[] {"0", "0", tipo});
      escrever(t, 2, 1, new String[] {"1000", "0", tipo}, new String[] {"1000", "800", tipo},
              new String[] {"0", "800", tipo});
      clicar(amrt, "Calcular");
      return t;
   }

   @Test
   public void corpos_amortecedores_reacoes_isolacao_e_memorial() throws Exception {
      File pasta = pasta_nova();
      JFrame calc = abrir_calc_enc();
      inserir_corpos(calc);
      double[] cg = new data_manager_2().getCg_calc_enc();
      assertArrayEquals(new double[] {650, 400, 100, 400}, cg, 1e-9);

      JTable t = inserir_amortecedores(calc, "VE - encapsulado", "VE-150");
      // Carga = W/4 + W*ex*(x - 500)/sum((x - 500)^2): 70 kgf em x = 0 e 130 kgf em x = 1000.
      String[][] esperado = {{"70.0", "Dentro do range de carga"}, {"", ""}, {"130.0", "Dentro do range de carga"},
              {"130.0", "Dentro do range de carga"}, {"70.0", "Dentro do range de carga"}};
      for (int i = 0; i < esperado.length; i++) {
         assertEquals("linha " + i, esperado[i][0], valor(t, i, 5));
         assertEquals("linha " + i, esperado[i][1], valor(t, i, 6));
      }
      assertEquals("5.1", valor(t, 2, 4)); // 130 kgf x 9.81 / 250000 N/m
      assertEquals(4, new data_manager_2().getData_amrt_calc_enc_mem_calc().length);

      clicar(calc, "Reações nos apoios");
      calcular_reacoes("0", "0", "9.81");

      JFrame isol = abrir_isolacao(calc, "operação", 1, "30");
      JTable ti = tabela(isol);
      assertEquals("1800.00", valor(ti, 0, 2));
      // Deflexao do CG = W/(4 x 250000 N/m) x (1 + 4 x 150^2 / 500^2 / 4) = 4.28 mm; com a
      // correcao 1 (rigidez x 1.2) fn = 8.35 Hz e a isolacao a 30 Hz e 91.08 %.
      assertEquals("91.08", valor(ti, 0, 3));
      clicar(isol, "Salvar dados");
      assertEquals(1, new data_manager_2().getData_isol_calc_enc().length);

      arquivo_escolhido = new File(pasta, "memorial");
      clicar(calc, "Gerar memorial de cálculo");
      String texto = texto_pdf(new File(pasta, "memorial.pdf"));
      assertTrue(texto, texto.contains("130.0") && texto.contains("VE-150") && texto.contains("91.08"));
      assertTrue(mensagens().contains("Memorial de cálculo gerado com sucesso!"));
   }

   /** Na janela de reacoes aberta, informa as aceleracoes no CG e calcula uma reacao por amortecedor. */
   static void calcular_reacoes(String... aceleracoes) throws Exception {
      JFrame reac = janela("Reações nos amortecedores");
      clicar(reac, "Acelerações");
      JFrame acel = janela("Acelerações no CG");
      digitar_campos(acel, aceleracoes);
      clicar(acel, "Inserir dados");
      clicar(reac, "Calcular reações");
      assertEquals(4, new data_manager_2().getReacoes().length);
   }

   /** Abre a isolacao da janela de calculo e digita um caso: nome e valor na coluna (1 Hz, 2 RPM). */
   static JFrame abrir_isolacao(JFrame calc, String nome, int coluna, String valor) throws Exception {
      clicar(calc, "Cálculo da isolação vibratória");
      JFrame isol = janela("Cálculo da isolação vibratória");
      escrever(tabela(isol), 0, 0, new String[] {nome});
      digitar(tabela(isol), 0, coluna, valor);
      return isol;
   }

   static String texto_pdf(File f) throws Exception {
      PdfReader leitor = new PdfReader(f.getPath());
      StringBuilder s = new StringBuilder();
      for (int p = 1; p <= leitor.getNumberOfPages(); p++) s.append(new PdfTextExtractor(leitor).getTextFromPage(p));
      leitor.close();
      return s.toString();
   }
}
