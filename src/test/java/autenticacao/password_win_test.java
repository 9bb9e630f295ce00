/*
 * Checks the access-key window against a key list stored beforehand. Entering an already recorded
 * key and then an unknown one must show two distinct messages, add nothing to the list and leave
 * the window open.
 */
package autenticacao;

import static apoio.janelas.*;
import static org.junit.Assert.*;

import data_manager.data_manager_2;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class password_win_test {

   @Test
   public void chave_invalida_ou_ja_usada_e_recusada() throws Exception {
      pasta_nova();
      Object[] state = new data_manager_2().getState_vac();
      // Slot 3 of the stored state is read back below as a String[][] of pairs; seeding one with
      // "p1020" sets up the already-used case.
      state[3] = new String[][] {{"p1020", "00-00-00-00-00-00"}};
      new data_manager_2().setState_vac(state);

      SwingUtilities.invokeAndWait(password_win::new);
      JFrame janela = janela("Chave de acesso ao software");
      digitar_campos(janela, "p1020");
      clicar(janela, "Ok");
      digitar_campos(janela, "q1299");
      clicar(janela, "Ok");
      assertEquals("A chave já foi utilizada!", mensagens().get(0));
      assertEquals("Digite uma chave válida!", mensagens().get(1));
      assertEquals(1, ((String[][]) new data_manager_2().getState_vac()[3]).length);
      assertTrue(janela.isShowing());
   }
}
