package zalrevex;

import static apoio.janelas.*;
import static org.junit.Assert.*;

import data_manager.data_manager_2;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.Test;

public class amortecedores_test {

   @Test
   public void tabela_esvaziada_apaga_os_amortecedores_guardados() throws Exception {
      pasta_nova();
      JFrame calc = cg_def_test.abrir_com_cg("CG definido - manual", "CG definido - escolha manual dos amortecedores", "500");
      JTable t = cg_def_test.inserir_amortecedores(calc, "Calcular", "VB-150");
      assertEquals(4, new data_manager_2().getData_amrt_calc_cg_def_manual_mem_calc().length);
      for (int i = 0; i < 4; i++) escrever(t, i, 1, new String[] {"", "", ""});
      clicar(janela("Coordenadas dos pontos de apoio dos amortecedores"), "Calcular");
      assertTrue(new data_manager_2().getData_amrt_calc_cg_def_manual_mem_calc() == null
              || new data_manager_2().getData_amrt_calc_cg_def_manual_mem_calc().length == 0);
   }

   @Test
   public void modo_cg_definido_nao_altera_as_entradas_das_reacoes() throws Exception {
      JFrame enc = calc_enc_com_amortecedores("VE - encapsulado", "VE-150");
      String[] nomes = (String[]) new data_manager_2().getData_calc_reacoes()[0];

      JFrame def = cg_def_test.abrir_com_cg("CG definido - manual", "CG definido - escolha manual dos amortecedores", "500");
      cg_def_test.inserir_amortecedores(def, "Calcular", "VB-60");
      assertArrayEquals(nomes, (String[]) new data_manager_2().getData_calc_reacoes()[0]);
   }

   @Test
   public void familia_sem_encapsulamento_nao_calcula_reacoes() throws Exception {
      JFrame enc = calc_enc_com_amortecedores("VB - coxim de borracha", "VB-150");
      clicar(enc, "Reações nos apoios");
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
}
