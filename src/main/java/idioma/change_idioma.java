/*
 * Switches the interface to one language column of the shared text table: the constructor loads
 * the table, stores the chosen column through data_manager_2, then relabels the two menus, the
 * file-menu items and the option-pane and file-chooser buttons. Relabelling must come last because
 * it reads the loaded table.
 */
package idioma;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.UIManager;

public class change_idioma {

    final String state_file = System.getProperty("user.dir").replace("\\", "//")+ "/state.vac";
    private JMenuItem arquivo_menu_item[];
    private JMenu menu_bar[];
    private Object[] state_vac;
    private String[][] idioma_string;
    private int idioma_col;
    private ImageIcon background;
    private JLabel backlabel;

    public change_idioma(int idioma_col, JMenuItem arquivo_menu_item[], JMenu menu_bar[]) {

        this.idioma_col = idioma_col;
        this.arquivo_menu_item = arquivo_menu_item;
        this.menu_bar = menu_bar;

        load_data_language();
        save_idioma_col();
        set_text_menu_item();
    }

    private void load_data_language() {

        idioma_string = new data_manager.data_manager_2().getIdioma_string();

    }

    private void save_idioma_col() {

        new data_manager.data_manager_2().setIdioma_col(idioma_col);
    }

    /**
     * Rows 0 and 1 label the two menus and row i + 2 labels file-menu item i, so with five items
     * the table needs at least seven rows, each reaching column idioma_col.
     */
    private void set_text_menu_item() {

        menu_bar[0].setText(idioma_string[0][idioma_col]);
        menu_bar[1].setText(idioma_string[1][idioma_col]);

        for (int i = 0; i < arquivo_menu_item.length; i++) {

            arquivo_menu_item[i].setText(idioma_string[i + 2][idioma_col]);

        }

        UIManager.put("OptionPane.yesButtonText", idioma_string[78][idioma_col]);
        UIManager.put("OptionPane.noButtonText", idioma_string[79][idioma_col]);
        UIManager.put("OptionPane.cancelButtonText", idioma_string[14][idioma_col]);

        // The save label loses its last four characters and the open label keeps its first six; a
        // label shorter than that throws StringIndexOutOfBoundsException.
        UIManager.put("FileChooser.saveButtonText", idioma_string[3][idioma_col].substring(0, idioma_string[3][idioma_col].length() - 4));
        UIManager.put("FileChooser.openButtonText", idioma_string[4][idioma_col].substring(0, 6));

    }

}
