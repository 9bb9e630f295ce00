/*
 * Tests the main window: its menu and button labels, a language choice that survives closing and
 * reopening, the Básica and Completa versions that leave out or include the 3D canvas, the project
 * data form, and the save, exit, new and open cycle on a .vac2 file. abrir builds the window on
 * the event thread and returns it by its title. Before each click that would ask for input, dialog
 * answers are queued in respostas and the chooser result is set through arquivo_escolhido.
 */
package zalrevex;

import static apoio.janelas.*;
import static org.junit.Assert.*;

import data_manager.data_manager_2;

import java.io.File;

import javax.media.opengl.awt.GLCanvas;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class main_frame_test {

   static JFrame abrir() throws Exception {
      SwingUtilities.invokeAndWait(main_frame::new);
      return janela("VAC");
   }

   @Test
   public void botoes_menus_e_idioma_guardado() throws Exception {
      pasta_nova();
      JFrame principal = abrir();
      assertEquals("Arquivo", principal.getJMenuBar().getMenu(0).getText());
      assertEquals("Versão", principal.getJMenuBar().getMenu(2).getText());
      assertNotNull(acha(principal, JButton.class, b -> b.getText().equals("Memorial de cálculo")));

      clicar(principal, "Español");
      // Español is stored as language column 3, and Português later as 0.
      assertEquals(3, new data_manager_2().getIdioma_col());
      assertNotNull(acha(principal, JButton.class, b -> b.getText().equals("Datos del proyecto")));

      SwingUtilities.invokeAndWait(() -> fechar(principal));
      // A new window reads the stored language, so its first menu is already "Archivo".
      assertEquals("Archivo", abrir().getJMenuBar().getMenu(0).getText());
      clicar(janela("VAC"), "Português");
      assertEquals(0, new data_manager_2().getIdioma_col());
   }

   @Test
   public void versao_basica_abre_sem_vista_3d() throws Exception {
      pasta_nova();
      JFrame principal = abrir();
      clicar(principal, "Básica");
      assertEquals("Versão alterada", mensagens().get(0));
      clicar(principal, "CG definido - manual");
      // In the basic version the manual CG window has no GLCanvas. After switching back to the
      // complete version, the loads window has one.
      assertNull(acha(janela("CG definido - escolha manual dos amortecedores"), GLCanvas.class, c -> true));
      clicar(principal, "Completa");
      clicar(principal, "Cargas definidas");
      assertNotNull(acha(janela("Cargas definidas nos apoios"), GLCanvas.class, c -> true));
   }

   @Test
   public void dados_do_projeto_sao_guardados() throws Exception {
      pasta_nova();
      JFrame principal = abrir();
      clicar(principal, "Dados do projeto");
      JFrame projeto = janela("Dados do projeto");
      digitar_campos(projeto, "ACME", "Linha 2", "Compressor", "Ana", "01/02/2026");
      clicar(projeto, "Confirmar");
      clicar(principal, "Dados do projeto");
      // The field is found by its text, so this passes only if the reopened form shows the
      // confirmed value.
      assertEquals("Compressor", acha(janela("Dados do projeto"), javax.swing.JTextField.class,
              f -> f.getText().equals("Compressor")).getText());
   }

   @Test
   public void arquivo_salvo_aberto_e_nova_simulacao() throws Exception {
      File pasta = pasta_nova();
      JFrame principal = abrir();
      clicar(principal, "Dados do projeto");
      digitar_campos(janela("Dados do projeto"), "ACME");
      clicar(janela("Dados do projeto"), "Confirmar");

      arquivo_escolhido = new File(pasta, "projeto");
      clicar(principal, "Salvar como");
      // The chosen name gets the .vac2 extension and a non-empty file, and the saved flag becomes
      // 1.
      assertTrue(new File(pasta, "projeto.vac2").length() > 0);
      assertEquals(1, new data_manager_2().get_data_file_is_already_saved());

      // Uma alteracao depois de salvar volta a pedir que se salve ao sair.
      new data_manager_2().setData_mem_calc(new Object[] {"Outro", "", "", "", ""});
      assertEquals(0, new data_manager_2().get_data_file_is_already_saved());
      // CANCEL is queued to answer the exit prompt, and the test goes on using the same window.
      respostas.add(JOptionPane.CANCEL_OPTION);
      clicar(principal, "Sair");
      assertEquals("Salvar a simulação antes de sair?", mensagens().get(mensagens().size() - 1));

      clicar(principal, "Nova simulação");
      // A new simulation empties the project name, and opening the saved file brings "ACME" back.
      assertEquals("", new data_manager_2().getData_mem_calc()[0]);

      arquivo_escolhido = new File(pasta, "projeto.vac2");
      clicar(principal, "Abrir arquivo");
      assertEquals("ACME", new data_manager_2().getData_mem_calc()[0]);
   }
}
