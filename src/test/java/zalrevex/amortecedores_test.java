/*
 * GUI tests of damper tables across calculation modes, built on helpers from other test classes
 * that open windows and enter bodies and dampers. Emptying a table and recalculating must clear
 * the stored dampers. The defined-CG mode must leave the reaction inputs untouched, and reactions
 * need an encapsulated family. An unknown type must warn and skip the result, and a 30-family list
 * must scroll with its select button still in view.
 */
package zalrevex;

import static apoio.janelas.*;
import static org.junit.Assert.*;

import data_manager.data_manager_2;

import java.awt.ScrollPane;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class amortecedores_test {

   @Test
   public void tabela_esvaziada_apaga_os_amortecedores_guardados() throws Exception {
      pasta_nova();
      JFrame calc = cg_def_test.abrir_com_cg("CG definido - manual", "CG definido - escolha manual dos amortecedores", "500");
      JTable t = cg_def_test.inserir_amortecedores(calc, "Calcular", "VB-150");
      // Four rows are stored after the first calculation. Blanking three cells from column 1 in
      // rows 0 to 3 and recalculating must leave null or an empty array.
      assertEquals(4, new data_manager_2().getData_amrt_calc_cg_def_manual_mem_calc().length);
      for (int i = 0; i < 4; i++) escrever(t, i, 1, new String[] {"", "", ""});
      clicar(janela("Coordenadas dos pontos de apoio dos amortecedores"), "Calcular");
      assertTrue(new data_manager_2().getData_amrt_calc_cg_def_manual_mem_calc() == null
              || new data_manager_2().getData_amrt_calc_cg_def_manual_mem_calc().length == 0);
   }

   @Test
   public void modo_cg_definido_nao_altera_as_entradas_das_reacoes() throws Exception {
      JFrame enc = calc_enc_com_amortecedores("VE - encapsulado", "VE-150");
      // Reaction names captured from the encapsulated run must come back unchanged after a
      // defined-CG calculation.
      String[] nomes = (String[]) new data_manager_2().getData_calc_reacoes()[0];

      JFrame def = cg_def_test.abrir_com_cg("CG definido - manual", "CG definido - escolha manual dos amortecedores", "500");
      cg_def_test.inserir_amortecedores(def, "Calcular", "VB-60");
      assertArrayEquals(nomes, (String[]) new data_manager_2().getData_calc_reacoes()[0]);
   }

   @Test
   public void familia_sem_encapsulamento_nao_calcula_reacoes() throws Exception {
      JFrame enc = calc_enc_com_amortecedores("VB - coxim de borracha", "VB-150");
      clicar(enc, "Reações nos apoios");
      // Checks the last message, since earlier steps may also have shown messages.
      assertEquals("O cálculo de reações só é possível para uma família de amortecedores encapsulados!",
              mensagens().get(mensagens().size() - 1));
   }

   /** Pasta nova, tres corpos e quatro amortecedores da familia dada no calculo encapsulado. */
   static JFrame calc_enc_com_amortecedores(String familia, String tipo) throws Exception {
      pasta_nova();
      JFrame enc = calc_enc_test.abrir_calc_enc();
      calc_enc_test.inserir_corpos(enc);
      calc_enc_test.inserir_amortecedores(enc, familia, tipo);
      return enc;
   }

   @Test
   public void tipo_fora_do_catalogo_avisa_e_nao_calcula() throws Exception {
      JFrame enc = calc_enc_com_amortecedores("VE - encapsulado", "VX-1");
      JTable t = tabela(janela("Coordenadas dos pontos de apoio dos amortecedores"));
      // VX-1 is not in the catalog, so column 5 of row 0 stays empty and the last message is the
      // failure notice.
      assertEquals("", valor(t, 0, 5));
      assertEquals("Não foi possível calcular e salvar os amortecedores!", mensagens().get(mensagens().size() - 1));

      SwingUtilities.invokeAndWait(main_frame::new);
      clicar(janela("VAC"), "Cargas definidas");
      t = cargas_def_test.inserir_apoios(janela("Cargas definidas nos apoios"), "VM - mola helicoidal", "VB-150");
      assertEquals("", valor(t, 0, 6));
      // Exactly two messages so far: the VX-1 failure, plus one from entering VB-150 rows under
      // the VM family.
      assertEquals(2, mensagens().size());
      // Com o tipo da familia calcula; esvaziada, a tabela apaga os apoios guardados sem outro aviso.
      JFrame amrt = janela("Coordenadas dos pontos de apoio dos amortecedores");
      // Rows 0, 2, 3 and 4 get VM-150 in column 4 and row 1 stays blank, which gives four stored
      // rows.
      for (int i : new int[] {0, 2, 3, 4}) escrever(t, i, 4, new String[] {"VM-150"});
      clicar(amrt, "Calcular");
      assertEquals(4, new data_manager_2().getData_amrt_calc_cargas_def_formated().length);
      // Blanks four cells from column 1 in all five rows.
      for (int i = 0; i < 5; i++) escrever(t, i, 1, new String[] {"", "", "", ""});
      clicar(amrt, "Calcular");
      assertEquals(2, mensagens().size());
      Object[][] guardados = new data_manager_2().getData_amrt_calc_cargas_def_formated();
      assertTrue(guardados == null || guardados.length == 0);
   }

   @Test
   public void familias_em_rolagem_e_tabela_mal_preenchida() throws Exception {
      pasta_nova();
      Object[][] familias = new Object[30][];
      // Thirty families with identical data, enough to make the family window scroll.
      for (int i = 0; i < familias.length; i++) familias[i] = new Object[] {"F" + i, "4", "8", "10", "10", "300", "600", "1", "0"};
      new data_manager_2().setData_caract_fam(familias);
      SwingUtilities.invokeAndWait(main_frame::new);
      clicar(janela("VAC"), "Cargas definidas");
      clicar(janela("Cargas definidas nos apoios"), "Amortecedores e cargas");
      JFrame amrt = janela("Coordenadas dos pontos de apoio dos amortecedores");
      // Leaving column 3 empty makes row 0 incomplete, which blocks choosing a family and shows
      // the message checked below.
      escrever(tabela(amrt), 0, 1, new String[] {"0", "0", ""});
      clicar(amrt, "Família de amortecedores");
      assertEquals("Preencha corretamente a tabela antes de escolher a família!", mensagens().get(0));

      // Filling column 3 completes the row, so the family window now opens.
      escrever(tabela(amrt), 0, 3, new String[] {"100"});
      clicar(amrt, "Família de amortecedores");
      JFrame fam = janela("Famílias de amortecedores");
      // As 30 familias rolam dentro da janela e o botao de escolha continua nela.
      assertTrue(acha(fam, ScrollPane.class, p -> true).isShowing());
      JButton selecionar = acha(fam, JButton.class, b -> b.getText().equals("Selecionar família"));
      // The bottom edge of the button, in content-pane coordinates, must not exceed the pane
      // height, so the button stays visible.
      assertTrue(SwingUtilities.convertPoint(selecionar, 0, selecionar.getHeight(), fam.getContentPane()).y <= fam.getContentPane().getHeight());
   }
}
