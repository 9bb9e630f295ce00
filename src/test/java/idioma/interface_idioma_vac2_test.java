/*
 * End-to-end check of the text editor window. A text written in row 241 and saved must keep the
 * stored list at 264 entries across two saves. The text must then appear as a button label in the
 * main window, and that button must open the project data window.
 */
package idioma;

import static apoio.janelas.*;
import static org.junit.Assert.*;

import data_manager.data_manager_2;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class interface_idioma_vac2_test {

   @Test
   public void texto_editado_aparece_na_janela_principal() throws Exception {
      pasta_nova();
      SwingUtilities.invokeAndWait(interface_idioma_vac2::new);
      JFrame editor = janela("Coordenadas dos pontos de apoio dos amortecedores");
      escrever(tabela(editor), 241, 0, new String[] {"Projeto e cliente"});
      clicar(editor, "Salvar dados");
      assertEquals(264, new data_manager_2().getIdioma_string().length);
      // Salvar de novo nao acrescenta as linhas vazias de reserva.
      SwingUtilities.invokeAndWait(interface_idioma_vac2::new);
      clicar(janela("Coordenadas dos pontos de apoio dos amortecedores"), "Salvar dados");
      assertEquals(264, new data_manager_2().getIdioma_string().length);
      // The saved data also reads back the version "completa".
      assertEquals("completa", new data_manager_2().getVersao());

      SwingUtilities.invokeAndWait(zalrevex.main_frame::new);
      clicar(janela("VAC"), "Projeto e cliente");
      // janela throws if the window is not open, so this call is the assertion.
      janela("Dados do projeto");
   }
}
