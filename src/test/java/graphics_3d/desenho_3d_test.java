/*
 * Rendering tests that run OpenGL code in an offscreen GL2 context or on a real canvas and read GL
 * state back. A helper wraps a single step as the display callback of a listener, so the step runs
 * while the context is current. The step writes its results into arrays captured from the test.
 * The tests check that axis drawing keeps the matrix stack balanced, that set_color wins over an
 * earlier material, that the projection follows the window shape, and which component the renderer
 * shows after each refresh.
 */
package graphics_3d;

import static org.junit.Assert.*;

import data_manager.data_manager_2;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLDrawableFactory;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.GLOffscreenAutoDrawable;
import javax.media.opengl.GLProfile;
import javax.media.opengl.awt.GLCanvas;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class desenho_3d_test {

   /** Ouvinte GL que so executa o passo dado no display. */
   static GLEventListener no_display(Consumer<GLAutoDrawable> passo) {
      // Only display runs the step; init, dispose and reshape do nothing, so the listener adds no
      // other GL state.
      return new GLEventListener() {
         public void init(GLAutoDrawable d) {}
         public void dispose(GLAutoDrawable d) {}
         public void reshape(GLAutoDrawable d, int x, int y, int w, int h) {}
         public void display(GLAutoDrawable d) {
            passo.accept(d);
         }
      };
   }

   /** Desenha num contexto GL2 fora da tela. */
   static void desenhar(Consumer<GLAutoDrawable> passo) {
      GLProfile perfil = GLProfile.get(GLProfile.GL2);
      GLCapabilities cap = new GLCapabilities(perfil);
      cap.setOnscreen(false);
      // Creates a 200x200 offscreen drawable with no shared context. display() runs the listeners
      // once with the context current, and destroy() frees it before returning.
      GLOffscreenAutoDrawable d = GLDrawableFactory.getFactory(perfil).createOffscreenAutoDrawable(null, cap, null, 200, 200, null);
      d.addGLEventListener(no_display(passo));
      d.display();
      d.destroy();
   }

   @Test
   public void eixos_setas_e_cores_no_contexto_gl() throws Exception {
      apoio.janelas.pasta_nova();
      // Single-element arrays let the GL lambda hand values back to the test thread.
      int[] profundidade = new int[1];
      float[] difusa = new float[4];
      desenhar(d -> {
         GL2 gl = d.getGL().getGL2();
         draw_system s = new draw_system(gl, d);
         // Uma seta antes de qualquer texto.
         s.draw_arrow(new double[] {0, 0, 0}, new double[] {0, 0, 1});
         // Os eixos devolvem a pilha de matrizes como a receberam.
         gl.glPushMatrix();
         s.draw_axis(null);
         // Read while the pushed matrix is still on the stack. Depth 2 means the initial matrix
         // plus this push, so draw_axis popped as much as it pushed.
         gl.glGetIntegerv(GL2.GL_MODELVIEW_STACK_DEPTH, profundidade, 0);
         gl.glPopMatrix();
         // A cor pedida vale depois de um material de outra cor.
         s.material_2(d, s.getRGB(0, 0, 255, 0.4f));
         s.set_color(1, 0, 0);
         gl.glGetMaterialfv(GL2.GL_FRONT, GL2.GL_DIFFUSE, difusa, 0);
      });
      assertEquals(2, profundidade[0]);
      assertArrayEquals(new float[] {1, 0, 0}, new float[] {difusa[0], difusa[1], difusa[2]}, 0);
   }

   @Test
   public void projecao_segue_a_forma_da_janela() throws Exception {
      apoio.janelas.pasta_nova();
      float[] projecao = new float[16];
      GLCanvas canvas = new GLCanvas(new GLCapabilities(GLProfile.get(GLProfile.GL2)));
      canvas.addGLEventListener(new renderer_3d());
      // Added after renderer_3d, so this display reads the projection the renderer left in place.
      canvas.addGLEventListener(no_display(d -> d.getGL().getGL2().glGetFloatv(GL2.GL_PROJECTION_MATRIX, projecao, 0)));
      JFrame janela = new JFrame();
      SwingUtilities.invokeAndWait(() -> {
         // 600x300 gives the 2:1 width-to-height ratio asserted below.
         canvas.setPreferredSize(new Dimension(600, 300));
         janela.add(canvas);
         janela.pack();
         janela.setVisible(true);
      });
      apoio.janelas.esperar();
      // Forces a display only after the window has been shown and laid out.
      canvas.display();
      SwingUtilities.invokeAndWait(janela::dispose);
      // gluPerspective: m[5] / m[0] e a razao largura / altura.
      assertEquals(2.0, projecao[5] / projecao[0], 1e-3);
   }

   /** Renderer que guarda o ultimo estado de visibilidade de cada componente. */
   static class renderer_registro extends renderer_3d {
      /**
       * Holds the last value per component index; a later call for the same index overwrites it.
       */
      final Map<Integer, Boolean> visivel = new HashMap<>();

      @Override
      public void set_component_visible(int index, boolean t) {
         // Records the value, then still delegates, so drawing behaves as in renderer_3d.
         visivel.put(index, t);
         super.set_component_visible(index, t);
      }
   }

   @Test
   public void cargas_definidas_depois_de_corpos_nao_mostram_os_corpos() throws Exception {
      apoio.janelas.pasta_nova();
      new data_manager_2().setData_corpos_calc_enc(new Object[][] {{"A", "0", "0", "100", "100"}});
      renderer_registro r = new renderer_registro();
      graphics_manager g = new graphics_manager(r);
      g.refresh("calc_enc");
      // Component 1 must be visible after the encapsulated-calculation refresh and hidden after
      // the defined-loads refresh.
      assertTrue(r.visivel.get(1));
      g.refresh("cargas_def");
      assertFalse(r.visivel.get(1));
   }
}
