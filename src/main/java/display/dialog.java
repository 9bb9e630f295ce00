package display;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Caixa de mensagem modal. type e um tipo de mensagem do JOptionPane; parent pode ser null.
 */
public class dialog {

    public dialog(Component parent, String message, String title, int type) {
        JOptionPane.showMessageDialog(parent, message, title, type);
    }

    public dialog(String message) {
        JOptionPane.showMessageDialog(null, message);
    }
}
