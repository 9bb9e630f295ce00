/*
 * Covers windows shared between modes. The tests copy bodies entered in the CG mode into the
 * encapsulated mode, save bodies from the CG mode's own body window, accept a force whose first
 * field is a name, stop the JOGL animator thread when each calculation window closes, and report a
 * memorial aimed at a missing folder. Each test starts with pasta_nova(). animadores counts live
 * threads so the closing test can compare the count before and after.
 */
package zalrevex;

import static apoio.janelas.*;
import static org.junit.Assert.*;

import data_manager.data_manager_2;
import graphics_3d.graphics_manager;
import graphics_3d.renderer_3d;

import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class corpos_esforcos_test {

   @Test
   public void corpos_do_outro_modo_e_modo_cg_simples() throws Exception {
      pasta_nova();
      // The body is stored only as the CG mode's data, so the button below must copy it across.
      // Its last field, "50", lands in column 4 of this window.
      new data_manager_2().setData_corpos_calc_cg(new Object[][] {{"motor", "10", "20", "50"}});
      JFrame calc = calc_enc_test.abrir_calc_enc();
      clicar(calc, "Corpos");
      JFrame corpos = janela("Dados dos corpos");
      clicar(corpos, "Carregar dados corpos calc cg");
      assertEquals("motor", valor(tabela(corpos), 0, 0));
      assertEquals("50", valor(tabela(corpos), 0, 4));

      JFrame principal = new JFrame();
      SwingUtilities.invokeAndWait(() -> new interface_dados_corpo(principal, new graphics_manager(new renderer_3d()), "calc_cg"));
      JFrame cg = janela("Dados dos corpos");
      escrever(tabela(cg), 0, 0, new String[] {"bomba", "1", "2", "30"});
      clicar(cg, "Salvar dados");
      assertEquals("bomba", new data_manager_2().getData_corpos_calc_cg()[0][0]);
   }

   @Test
   public void forca_com_nome_no_formulario() throws Exception {
      pasta_nova();
      JFrame principal = new JFrame();
      SwingUtilities.invokeAndWait(() -> new interface_dados_esforcos_estaticos(principal, null, "Força aplicada", 2, 1));
      JFrame forca = janela("Força aplicada");
      // The first field takes a name and the rest take numbers. Success shows no message and
      // disposes the form.
      digitar_campos(forca, "VE-150", "10", "0", "-5");
      clicar(forca, "Inserir dados");
      assertEquals("[]", mensagens().toString());
      assertFalse(forca.isDisplayable());
   }

   @Test
   public void janelas_3d_fechadas_param_o_desenho() throws Exception {
      pasta_nova();
      SwingUtilities.invokeAndWait(main_frame::new);
      String[][] janelas = {{"Amortecedores encapsulados", "Cálculo com amortecedores encapsulados"},
              {"Cargas definidas", "Cargas definidas nos apoios"},
              {"CG definido - manual", "CG definido - escolha manual dos amortecedores"}};
      for (String[] j : janelas) {
         int antes = animadores();
         clicar(janela("VAC"), j[0]);
         JFrame calc = janela(j[1]);
         // Opening a calculation window must start exactly one animator thread, and closing it
         // through WINDOW_CLOSING must bring the count back down before it is taken again.
         assertEquals(j[1], antes + 1, animadores());
         SwingUtilities.invokeAndWait(() -> calc.dispatchEvent(new WindowEvent(calc, WindowEvent.WINDOW_CLOSING)));
         esperar();
         assertEquals(j[1], antes, animadores());
      }
   }

   /** Threads de animacao JOGL vivas. */
   static int animadores() {
      int n = 0;
      // Threads are matched by name, so any thread whose name contains "Animator" is counted.
      for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().contains("Animator")) n++;
      return n;
   }

   @Test
   public void memorial_em_pasta_que_nao_existe() throws Exception {
      File pasta = pasta_nova();
      SwingUtilities.invokeAndWait(main_frame::new);
      clicar(janela("VAC"), "Cargas definidas");
      arquivo_escolhido = new File(pasta, "nao_existe/memorial");
      clicar(janela("Cargas definidas nos apoios"), "Gerar memorial de cálculo");
      // The message names the path with .pdf already appended, so the extension is added before
      // the write fails.
      assertEquals("[Não foi possível gravar o arquivo " + new File(pasta, "nao_existe/memorial.pdf") + "]", mensagens().toString());
   }
}
