/*
 * Lets arrow keys move keyboard focus away from the one button given to the constructor. Up or
 * Left moves focus backward and Down or Right moves it forward; all other keys are ignored.
 */
package key_listener;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;

public class buttons_key_listener implements KeyListener {

   private JButton botao;

   public buttons_key_listener(JButton b) {
      this.botao = b;
   }

   @Override
   public void keyPressed(KeyEvent e) {
      // Both transfer calls follow the container's focus traversal order, not screen position, so
      // the button's neighbours depend on how its parent orders its components.
      if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_LEFT) {
         botao.transferFocusBackward();
      } else if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_RIGHT) {
         botao.transferFocus();
      }
   }

   @Override
   public void keyReleased(KeyEvent e) {
   }

   @Override
   public void keyTyped(KeyEvent e) {
   }
}
