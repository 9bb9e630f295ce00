/*
 * Checks the results menu, which reopens data saved by an earlier calculation. With no simulation
 * it only shows a message. After a loads run it offers only that mode, reloads the support table
 * and the isolation table, and writes a memorial. After an encapsulated run the reopened supports
 * can be retyped, recalculated and passed on to the reactions window. Setup reuses the helpers of
 * cargas_def_test and calc_enc_test.
 */
package zalrevex;

import static apoio.janelas.*;
import static org.junit.Assert.*;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class resultados_test {

   @Test
   public void sem_resultados_pede_uma_simulacao() throws Exception {
      pasta_nova();
      SwingUtilities.invokeAndWait(main_frame::new);
      clicar(janela("VAC"), "Resultados");
      assertEquals("Execute uma simulação primeiro!", mensagens().get(0));
   }

   @Test
   public void resultados_isolacao_e_memorial_do_tipo_guardado() throws Exception {
      File pasta = pasta_nova();
      SwingUtilities.invokeAndWait(main_frame::new);
      JFrame principal = janela("VAC");
      clicar(principal, "Cargas definidas");
      JFrame calc = janela("Cargas definidas nos apoios");
      cargas_def_test.inserir_apoios(calc, "VB - coxim de borracha", "VB-150");
      clicar(calc_enc_test.abrir_isolacao(calc, "ventilador", 1, "25"), "Salvar dados");

      clicar(principal, "Resultados");
      JFrame escolha = janela("Resultados - amortecedores");
      // Only the loads mode was run, so the encapsulated choice is disabled.
      assertFalse(acha(escolha, JRadioButton.class, r -> r.getText().equals("Amortecedores encapsulados")).isEnabled());
      clicar(escolha, "Cargas definidas");
      clicar(escolha, "Avançar");
      JTable t = tabela(janela("Coordenadas dos pontos de apoio dos amortecedores"));
      // Row 2 shows the stored load 100.0 and row 4 the type VB-150, both taken from the saved
      // table.
      assertEquals("100.0", valor(t, 2, 6));
      assertEquals("VB-150", valor(t, 4, 4));

      clicar(principal, "Isolação vibratória");
      escolha = janela("Isolação vibratória");
      clicar(escolha, "Cargas definidas");
      clicar(escolha, "Avançar");
      assertEquals("ventilador", valor(tabela(janela("Cálculo da isolação vibratória")), 0, 0));

      clicar(principal, "Memorial de cálculo");
      escolha = janela("Memorial de cálculo");
      clicar(escolha, "Cargas definidas");
      // The path is set before "Avançar", which writes the memorial. The PDF must then name the
      // equipment, the type and the load.
      arquivo_escolhido = new File(pasta, "relatorio");
      clicar(escolha, "Avançar");
      String texto = calc_enc_test.texto_pdf(new File(pasta, "relatorio.pdf"));
      assertTrue(texto, texto.contains("ventilador") && texto.contains("VB-150") && texto.contains("100.0"));
      assertTrue(mensagens().contains("Memorial de cálculo gerado com sucesso!"));
   }

   @Test
   public void amortecedores_reabertos_recalculam_e_abrem_as_reacoes() throws Exception {
      pasta_nova();
      JFrame calc = calc_enc_test.abrir_calc_enc();
      calc_enc_test.inserir_corpos(calc);
      calc_enc_test.inserir_amortecedores(calc, "VE - encapsulado", "VE-150");

      clicar(janela("VAC"), "Resultados");
      JFrame escolha = janela("Resultados - amortecedores");
      clicar(escolha, "Amortecedores encapsulados");
      clicar(escolha, "Avançar");
      JFrame amrt = janela("Coordenadas dos pontos de apoio dos amortecedores");
      JTable t = tabela(amrt);
      // Row 1 is skipped and, as the check below shows, keeps empty results.
      for (int linha : new int[] {0, 2, 3, 4}) escrever(t, linha, 3, new String[] {"VE-300"});
      clicar(amrt, "Calcular");
      assertEquals("2.6", valor(t, 2, 4)); // 130 kgf x 9.81 / 500000 N/m
      assertEquals("", valor(t, 1, 4));

      // The reactions window opens from the recalculated supports, and
      // calc_enc_test.calcular_reacoes fills it with 2, 0 and 0.
      clicar(amrt, "Calcular reações");
      calc_enc_test.calcular_reacoes("2", "0", "0");
   }
}
