/*
 * Data-manager tests, each run against a fresh working folder: the elastic correction picked by
 * index into the non-encapsulated family list, and a whole catalog written in one call and read
 * back through new instances.
 */
package data_manager;

import static org.junit.Assert.*;

import org.junit.Test;

public class data_manager_2_test {

   @Test
   public void correcao_elastica_vem_da_lista_de_familias_nao_encapsuladas() throws Exception {
      apoio.janelas.pasta_nova();
      // A familia encapsulada vem primeiro: a posicao 0 da lista de familias "0" e a familia A.
      new data_manager_2().setData_caract_fam(new Object[][] {
              {"ENC", "5", "10", "6", "10", "300", "800", "0", "1"},
              {"A", "4", "8", "10", "10", "300", "600", "1", "0"},
              {"B", "2", "4", "25", "10", "300", "300", "0", "0"}});
      data_manager_2 dados = new data_manager_2();
      dados.setFam_index_data_calc_cargas_def(0);
      dados.setFam_index_data_calc_cg_def_manual(0);
      dados.setFam_index_data_calc_cg_def_auto(0);
      // Each of the four getters must give 1.0 for index 0 of the non-encapsulated list, so the
      // ENC row must not be the one used.
      assertEquals(1.0, dados.getCorrecao_elast_calc_cargas_def(), 0);
      assertEquals(1.0, dados.getCorrecao_elast_cg_def_manual(), 0);
      assertEquals(1.0, dados.getCorrecao_elast_cg_def_auto(), 0);
      assertEquals(1.0, dados.getCorrecao_elast_calc_cg(), 0);
   }

   @Test
   public void catalogo_posto_inteiro_fica_gravado() throws Exception {
      apoio.janelas.pasta_nova();
      Object[][] familias = {{"Z - nova", "4", "8", "10", "10", "300", "600", "1", "0"}};
      // The catalog is an Object[] holding the family table and, per family, a table of types.
      // Reading back through fresh instances checks that both parts were stored.
      new data_manager_2().setData_amrt_catalogo(new Object[] {familias, new Object[] {new Object[][] {{"Z-1", "1000", "1", "9"}}}});
      assertEquals("Z - nova", new data_manager_2().getData_caract_fam()[0][0]);
      assertEquals("Z-1", new data_manager_2().getTipo_amortecedor(0, "all")[0]);
   }
}
