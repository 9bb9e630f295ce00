/*
 * Swing text document that accepts an insertion only when each of its characters appears in
 * allowed_chars; any other insertion is dropped silently.
 */
package tables;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Documento que recusa qualquer texto inserido com um caractere fora de allowed_chars.
 */
public class AllowedCharsPlainDocument extends PlainDocument {

   private String allowed_chars;

   public AllowedCharsPlainDocument(String allowed_chars) {
      this.allowed_chars = allowed_chars;
   }

   public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
      if (str == null) return;
      for (int i = 0; i < str.length(); i++) {
         // One bad character rejects the whole string: with "1234567890.-", inserting "12a" adds
         // nothing at all, not "12".
         if (allowed_chars.indexOf(str.charAt(i)) < 0) return;
      }
      super.insertString(offs, str, a);
   }
}
