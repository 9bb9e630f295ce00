package key_listener;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;

/**
 * Moves focus from botao: up or left goes back, down or right goes forward.
 */
public class buttons_key_listener implements KeyListener {

   private JButton botao;

   public buttons_key_listener(JButton b) {
      this.botao = b;
   }

   @Override
   public void keyPressed(KeyEvent e) {
      // getKeyText gives locale-dependent names, so this matches only where the arrow keys read
      // Acima, Esquerda, Abaixo and Direita.
      if ("Acima".equals(KeyEvent.getKeyText(e.getKeyCode())) || "Esquerda".equals(KeyEvent.getKeyText(e.getKeyCode()))) {
         botao.transferFocusBackward();
      } else if ("Abaixo".equals(KeyEvent.getKeyText(e.getKeyCode())) || "Direita".equals(KeyEvent.getKeyText(e.getKeyCode()))) {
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
