/*
 * Checks the two catalogue editors. Family rows are saved only when every row parses, and a type
 * added to family 1 appears in the list the calculations read. Both checks read back through fresh
 * data_manager_2 instances, so they assert on stored data rather than on the table.
 */
package zalrevex;

import static apoio.janelas.*;
import static org.junit.Assert.*;

import data_manager.data_manager_2;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class editores_test {

   static final String titulo_familias = "Características das famílias de amortecedores catalogados";

   @Test
   public void familias_editadas_sao_salvas_e_linhas_invalidas_recusadas() throws Exception {
      pasta_nova();
      SwingUtilities.invokeAndWait(main.execute_program::modificar_fam);
      JFrame editor = janela(titulo_familias);
      JTable t = tabela(editor);
      // Row 3 gets only a name and two numbers, so the save is refused with an "inválido" message
      // and three families remain.
      escrever(t, 3, 0, new String[] {"VX - nova", "3", "6"});
      clicar(editor, "Salvar dados");
      assertEquals(3, new data_manager_2().getData_caract_fam().length);
      assertTrue(mensagens().get(0), mensagens().get(0).contains("inválido"));

      escrever(t, 3, 3, new String[] {"12", "10", "200", "500", "1", "0"});
      // Row 3 is now complete, but row 0 holds "1.2.3", so the whole save is still refused, not
      // only that row.
      escrever(t, 0, 1, new String[] {"1.2.3"});
      clicar(editor, "Salvar dados");
      assertEquals(3, new data_manager_2().getData_caract_fam().length);

      escrever(t, 0, 1, new String[] {"4"});
      clicar(editor, "Salvar dados");
      assertEquals("VX - nova", new data_manager_2().getData_caract_fam()[3][0]);

      SwingUtilities.invokeAndWait(main.execute_program::modificar_fam);
      assertEquals("VX - nova", valor(tabela(janela(titulo_familias)), 3, 0));
   }

   @Test
   public void amortecedores_editados_aparecem_no_calculo() throws Exception {
      pasta_nova();
      SwingUtilities.invokeAndWait(() -> new interface_mod_data_amortecedores_catalogo(new JFrame(), 1));
      JFrame editor = janela("Características dos amortecedores catalogados familia 1");
      escrever(tabela(editor), 3, 0, new String[] {"VM-500", "200000", "250", "500"});
      clicar(editor, "Salvar dados");
      // The new type follows VM-60, VM-150 and VM-300, and the returned list ends with an empty
      // entry.
      assertArrayEquals(new String[] {"VM-60", "VM-150", "VM-300", "VM-500", ""},
              new data_manager_2().getTipo_amortecedor(1, "no_enc"));
   }
}
