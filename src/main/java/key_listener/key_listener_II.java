/*
 * Moves focus within an array of buttons, given this listener's own index in the array. Up and
 * Down choose a neighbouring array entry and wrap at the ends. Left and Right move focus from the
 * listener's own button. Down also constructs a disp with the index.
 */
package key_listener;

import aldalin.disp;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;

public class key_listener_II implements KeyListener {

   private int key_number;
   private int size;
   private JButton[] key;

   public key_listener_II(int key_number, JButton[] key) {
      this.key_number = key_number;
      this.key = key;
      // The array length is read once here, so size goes stale if the caller later swaps in a
      // longer or shorter array.
      this.size = key.length;
   }

   @Override
   public void keyTyped(KeyEvent e) {
   }

   @Override
   public void keyPressed(KeyEvent e) {

      if (e.getKeyCode() == KeyEvent.VK_UP) {
         if (key_number > 1) {
            key[key_number - 1].transferFocusBackward();
         } else if (key_number == 1) {
            key[0].transferFocusBackward();
         } else {
            // Reached only for index 0 or a negative index, so Up wraps to the last button's
            // backward neighbour.
            key[size - 1].transferFocusBackward();
         }
      } else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
         new disp(key_number);
         // With size 5, index 2 takes the first branch (key[3]), index 3 takes the last branch
         // (key[4]), and index 4 wraps to key[0]. The index-0 branch is reached only when size is
         // 2.
         if (key_number < (size - 2)) {
            key[key_number + 1].transferFocus();
         } else if (key_number == (size - 1)) {
            key[0].transferFocus();
         } else if (key_number == 0) {
            key[1].transferFocus();
         } else {
            key[size - 1].transferFocus();
         }
      } else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
         key[key_number].transferFocus();
      } else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
         key[key_number].transferFocusBackward();
      }
   }

   @Override
   public void keyReleased(KeyEvent e) {
   }
}
