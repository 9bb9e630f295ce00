/*
 * Starts the application by trying to apply the Windows look and feel and then constructing
 * password_win. The remaining static methods each open one window with fixed inputs, or build a
 * PDF report. Each window method creates its own JFrame, which ends the JVM when closed, and
 * passes it to the window class it opens.
 */
package main;

import autenticacao.password_win;

import com.jogamp.opengl.util.Animator;

import graphics_3d.graphics_manager;
import graphics_3d.renderer_3d;

import zalrevex.interface_dados_corpo;
import zalrevex.interface_fam_amrt;
import zalrevex.interface_mod_caract_fam;
import zalrevex.interface_mod_data_amortecedores_catalogo;

import java.awt.GridBagLayout;

import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLProfile;
import javax.media.opengl.awt.GLCanvas;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import pdf.pdf_creator_2;

public class execute_program {

   public static void main(String[] args) {
      // Any of the four look-and-feel failures is only printed, so the default look and feel stays
      // and startup continues.
      try {

         UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");

      } catch (UnsupportedLookAndFeelException ex) {
         ex.printStackTrace();
      } catch (IllegalAccessException ex) {
         ex.printStackTrace();
      } catch (InstantiationException ex) {
         ex.printStackTrace();
      } catch (ClassNotFoundException ex) {
         ex.printStackTrace();
      }
      
      // The new window is not stored. Whatever follows depends on what password_win itself sets
      // up.
      new password_win();
   }

   private static void testes_classes_1() {

      JFrame main_frame = new JFrame("VAC");

      main_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

      // The array is filled by position for interface_fam_amrt. Slots 0 and 2 are left null, slot
      // 3 holds the integer 2, and slot 4 holds the same "calc_enc" mode string used elsewhere in
      // this class.
      Object[] entradas_interface_fam_amrt = new Object[5];

      entradas_interface_fam_amrt[0] = null;//wmax
      entradas_interface_fam_amrt[1] = 1000.0;//mola
      entradas_interface_fam_amrt[2] = null;
      entradas_interface_fam_amrt[3] = 2;
      entradas_interface_fam_amrt[4] = "calc_enc";

      new interface_fam_amrt(main_frame, entradas_interface_fam_amrt);
   }

   private static void testes_classes_2() {

      JFrame main_frame = new JFrame("VAC 2.0");

      main_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

      JPanel gl_panel = new JPanel(new GridBagLayout());

      // An OpenGL canvas is built with a GL2 profile and fixed at 1000 by 650 pixels. The renderer
      // is attached so it receives the canvas's GL events.
      GLProfile profile = GLProfile.get(GLProfile.GL2);
      GLCapabilities capabilities = new GLCapabilities(profile);
      GLCanvas glcanvas = new GLCanvas(capabilities);

      renderer_3d renderer = new renderer_3d();

      glcanvas.setSize(1000, 650);
      glcanvas.addGLEventListener(renderer);

      // Once started, the Animator keeps redrawing the canvas. It is started before
      // graphics_manager is created and before the frame is shown.
      Animator animator = new Animator(glcanvas);

      main_frame.getContentPane().add(glcanvas);

      main_frame.setSize(main_frame.getContentPane().getPreferredSize());

      animator.start();

      graphics_manager graphics = new graphics_manager(renderer);

      main_frame.setVisible(true);

      // Passing null centres the frame on the screen. Here that happens after the frame has been
      // made visible.
      main_frame.setLocationRelativeTo(null);

      // The refresh waits until the renderer is wired to the canvas and graphics_manager.
      // interface_dados_corpo then receives the same graphics object.
      graphics.refresh("calc_enc");

      new interface_dados_corpo(main_frame, graphics, "calc_cg_def_manual");
   }

   private static void gerar_mem_calc() {
      try {
         // Drawing runs only if the user approved a folder in the chooser. finalizar is called
         // either way, and any exception from these steps is printed, not rethrown.
         pdf_creator_2 pdf1 = new pdf_creator_2("calc_enc", null);
         pdf1.choose_folder_to_save();
         if (pdf1.get_approve_option()) {
            pdf1.draw_simulation_parameters();
         }

         pdf1.finalizar();

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static void modificar_amrt() {

      // The family number is fixed at 24 and sent straight to the catalogue-editing window.
      int fam = 24;

      JFrame main_frame = new JFrame("VAC");

      main_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

      new interface_mod_data_amortecedores_catalogo(main_frame, fam);
   }
   
   public static void modificar_fam() {

      JFrame main_frame = new JFrame("VAC");

      main_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

      new interface_mod_caract_fam(main_frame);
   }
}
