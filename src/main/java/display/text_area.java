/*
 * Shows read-only, word-wrapped text, either in a window of its own (type 0) or in a bare panel
 * that callers place with get_panel (type 1). The constructor stores the mode and the button
 * labels, then builds the components and lays them out; with type 0 and button labels, it adds a
 * row of buttons under the text in a GridBagLayout. The add_* methods append lines, formatted
 * numbers, matrices and padded tables to the shared text area.
 */
package display;

import data_tools.find;

import aldalin.decimal_format;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import windowsListener.listener_main_frame;

public class text_area implements ActionListener {

    private JFrame text_area_frame, main_frame;
    private JPanel text_area_panel;
    private JScrollPane scroll_pane;
    private JTextArea area;
    private int type;
    private JButton[] button;
    private String[] button_text = { "botao 1", "botao 2", "botao 3" };
    private int width = 800, heigth = 500;
    private GridBagConstraints cgridbag;
    private JPanel panel_grid;
    private double[] t;
    private double u[][];
    private String[] series_name, axis_label;
    private String title_chart;
    private boolean separator_enable = true;

    /* type 0: janela propria; type 1: apenas painel */
    public text_area(JFrame main_frame, int type, String[] button_text) {
        this.main_frame = main_frame;
        this.type = type;
        this.button_text = button_text;
        // Creation must come before configuration; types other than 0 and 1 create no components
        // at all.
        inicializar_variaveis();
        configurar_variaveis();

    }

    private void inicializar_variaveis() {
        if (type == 0) {
            text_area_frame = new JFrame();
            text_area_panel = new JPanel();
            scroll_pane = new JScrollPane();
            area = new JTextArea();
            // The buttons and the grid panel exist only when labels are given; in that case
            // configurar_layout_frame builds the window instead of the plain branch below.
            if (button_text != null) {
                button = new JButton[button_text.length];
                cgridbag = new GridBagConstraints();
                panel_grid = new JPanel(new GridBagLayout());
            }
        } else if (type == 1) {
            text_area_panel = new JPanel();
            scroll_pane = new JScrollPane();
            area = new JTextArea();
            
        }

    }

    private void configurar_variaveis() {
        if (type == 0) {
            text_area_panel.setLayout(new BorderLayout());
            text_area_panel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
            area.setLineWrap(true);
            area.setWrapStyleWord(true);
            area.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            area.setEditable(false);
            scroll_pane.getViewport().add(area);
            text_area_panel.add(scroll_pane);
            if (button_text == null) {
                text_area_frame.add(text_area_panel);
                text_area_frame.addWindowListener(new listener_main_frame(main_frame, 1));
                text_area_frame.setResizable(false);
                // The window is width + 50 by heigth + 60, which is 850 by 560 with the default
                // sizes.
                text_area_frame.setSize(width + 50, heigth + 60);
                text_area_frame.setLocationRelativeTo(null);
                text_area_frame.setVisible(true);
            } else {
                configurar_layout_frame();
            }
        }
        else if (type == 1) {
            text_area_panel.setLayout(new BorderLayout());
            text_area_panel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
            area.setLineWrap(true);
            area.setWrapStyleWord(true);
            area.setBorder(BorderFactory.createEmptyBorder());
            area.setEditable(false);
            scroll_pane.getViewport().add(area);
            text_area_panel.add(scroll_pane);
            // In panel mode no frame is created, so get_text_area_frame returns null and
            // set_frame_title cannot be used.
            area.setSize(width,heigth);
        }
    }

    private void configurar_layout_frame() {
        for (int i = 0; i < button.length; i++) {
            button[i] = new JButton(button_text[i]);
            button[i].addActionListener(this);
            // Each button's action command is its label, which is how actionPerformed tells the
            // buttons apart; buttons with the same label cannot be told apart.
            button[i].setActionCommand(button_text[i]);

        }
        // Configuração do layout da frame
        cgridbag.insets = new Insets(0, 0, 0, 0);
        cgridbag.fill = GridBagConstraints.BOTH;
        cgridbag.anchor = GridBagConstraints.PAGE_START;
        cgridbag.gridx = 0;
        cgridbag.gridy = 0;
        // The text panel spans every button column in row 0, with internal padding of width - 30
        // by heigth - 100 (770 by 400 by default).
        cgridbag.ipadx = width - 30;
        cgridbag.ipady = heigth - 100;
        cgridbag.weighty = 0.0;
        cgridbag.weightx = 0.0;
        cgridbag.gridwidth = button_text.length;
        panel_grid.add(text_area_panel, cgridbag);
        /* Parte inferior */

        cgridbag.insets = new Insets(10, 0, 0, 0);
        cgridbag.fill = GridBagConstraints.NONE;
        cgridbag.ipadx = 0;
        cgridbag.ipady = 10;
        cgridbag.weighty = 0.0;
        cgridbag.weightx = 4.0;
        cgridbag.gridx = 0;
        // The buttons share one later row, one per column from left to right; the gridy of 20 only
        // has to be greater than the text panel's row.
        cgridbag.gridy = 20;
        cgridbag.gridwidth = 1;
        for (int i = 0; i < button_text.length; i++) {
            panel_grid.add(button[i], cgridbag);
            cgridbag.gridx++;

        }

        text_area_frame.add(panel_grid);
        text_area_frame.addWindowListener(new listener_main_frame(main_frame, 1));
        text_area_frame.setResizable(false);
        text_area_frame.setSize(width + 50, heigth + 60);
        text_area_frame.setLocationRelativeTo(null);
        text_area_frame.setVisible(true);
    }

    public void add_text_separator() {
        area.append("\n" + "---------------------------------------" + "\n");
    }

    public void add_text() {
        area.append("\n");
    }

    public void add_text(String text) {
        area.append(text + "\n");
    }

    public void add_text(double value) {
        area.append(String.valueOf(value) + "\n");
    }

    public void add_text(double value, int pos) {
        // pos is not used here; the value is appended just as in add_text(double).
        area.append(String.valueOf(value) + "\n");
    }

    public void add_text(double[] v) {
        for (int i = 0; i < v.length; i++) {
            // Prints each entry with four decimals on its own line; the matrix version below uses
            // the default pattern of decimal_format.
            area.append(new decimal_format().format(v[i], "0.0000") + "  ");
            area.append("\n");
        }
    }

    public void add_text(double[][] m) {
        for (int i = 0; i < m.length; i++) {
            for (int j = 0; j < m[0].length; j++) {
                area.append(new decimal_format().format(m[i][j]) + "  ");
            }
            area.append("\n");
        }
    }

    public void add_text(String[][] s) {
        for (int i = 0; i < s.length; i++) {
            for (int j = 0; j < s[0].length; j++) {
                area.append(s[i][j] + "    ");
            }
            area.append("\n");
        }
    }

    public void add_text(String[][] s, String titulo, String separator) {
        // This heading separator follows separator_enable, while add_text_separator and
        // add_separator_with_text always print.
        this.add_separator();
        area.append(titulo + "\n");
        for (int i = 0; i < s.length; i++) {
            for (int j = 0; j < s[0].length; j++) {
                area.append(s[i][j] + separator);
            }
            area.append("\n");
        }
    }

    public void add_separator() {
        if (separator_enable) {
            area.append("------------------------------------------------------------------------------------------");
            area.append("\n");
        }
    }

    public void add_separator_with_text(String text) {
        area.append("------------------------------------------" + text
                + "----------------------------------------------");
        area.append("\n");
    }

    public void add_table1(String[][] s, String title) {
        this.add_separator();
        area.append(title);
        area.append("\n");
        // primeira coluna alinhada a esquerda, demais alinhadas a direita
        int l_ref = new find().get_max_string_length(s, 1, 1);
        int max_l_amrt = new find().get_max_string_length(s, 0);
        for (int j = 0; j < s[0].length; j++) {
            if (j == 0) {
                while (s[0][j].length() < max_l_amrt) {
                    // Pads the caller's array in place: column 0 gets trailing spaces
                    // (left-aligned) and the other columns get leading spaces (right-aligned). For
                    // a column 0 holding "Item" and "A", "A" becomes "A   ".
                    s[0][j] = s[0][j] + " ";
                }
            } else {
                while (s[0][j].length() < l_ref) {
                    s[0][j] = " " + s[0][j];
                }
            }
            area.append(s[0][j] + "  ");
        }
        area.append("\n");
        for (int i = 1; i < s.length; i++) {
            for (int j = 0; j < s[0].length; j++) {
                if (j == 0) {
                    while (s[i][j].length() < max_l_amrt) {
                        s[i][j] = s[i][j] + " ";
                    }
                } else {
                    while (s[i][j].length() < l_ref) {
                        s[i][j] = " " + s[i][j];
                    }
                }
                area.append(s[i][j] + "  ");
            }
            area.append("\n");
        }
    }

    public JPanel get_panel() {
        return text_area_panel;
    }

    public JFrame get_text_area_frame() {
        return text_area_frame;
    }

    public void set_frame_title(String title) {
        // Only type 0 creates text_area_frame, so in panel mode this call has no frame to use.
        text_area_frame.setTitle(title);
    }


    public void setT(double t[]) {
        this.t = t;
    }

    public void setU(double u[][]) {
        this.u = u;
    }

    public void setSeries_name(String[] series_name) {
        this.series_name = series_name;
    }

    public void setAxis_label(String[] axis_label) {
        this.axis_label = axis_label;
    }

    public void setTitle(String title) {
        this.title_chart = title;
    }

    public void setSeparator_enable(boolean separator_enable){
        // Affects only add_separator, and through it the headings of add_text(String[][], String,
        // String) and add_table1.
        this.separator_enable = separator_enable;
    }
 
    @Override
    public void actionPerformed(ActionEvent e) {
        if (button_text[0].equals(e.getActionCommand())) {

        }

    }
}
