/*
 * Moves keyboard focus from a single text field, radio button or button. Up moves focus backward,
 * and Down or Enter moves it forward. Each constructor sets only one of the three fields, so
 * exactly one component is non-null and keyPressed acts on it.
 */
package key_listener;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class key_listener_I implements KeyListener {

   /**
    * Only one of these three fields is set, by whichever constructor was used; the other two stay
    * null.
    */
   private JTextField campo_de_texto;
   private JRadioButton radio_button;
   private JButton button;

   public key_listener_I(JTextField campo_de_texto) {
      this.campo_de_texto = campo_de_texto;
   }

   public key_listener_I(JRadioButton radio_button) {
      this.radio_button = radio_button;
   }

   public key_listener_I(JButton button) {
      this.button = button;
   }

   @Override
   public void keyTyped(KeyEvent e) {
   }

   @Override
   public void keyReleased(KeyEvent e) {
   }

   @Override
   public void keyPressed(KeyEvent e) {
      // Left and right are ignored here.
      if (e.getKeyCode() == KeyEvent.VK_UP) {
         // The null checks run in a fixed order: text field, then radio button, then button. If a
         // null was passed to the constructor, every field is null and the key press does nothing.
         if (campo_de_texto != null) {
            campo_de_texto.transferFocusBackward();
         } else if (radio_button != null) {
            radio_button.transferFocusBackward();
         } else if (button != null) {
            button.transferFocusBackward();
         }
      } else if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_ENTER) {

         if (campo_de_texto != null) {
            campo_de_texto.transferFocus();
         } else if (radio_button != null) {
            radio_button.transferFocus();
         } else if (button != null) {
            button.transferFocus();
         }
      }
   }
}
