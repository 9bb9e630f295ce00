/*
 * Builds a calculation window for one simulation mode, "calc_cg" or "calc_enc", with menus that
 * open input dialogs, the isolation calculation and the PDF report. The constructor reads the
 * language table and column and fills the menu labels from fixed rows. It then creates the window
 * and menus, adds an OpenGL canvas when the stored version is "completa", and finally refreshes
 * the graphics for the mode. Each menu label also serves as that item's action command, so
 * actionPerformed dispatches by comparing the command with the same label strings. The
 * graphics_manager is passed on to the data dialogs opened from the menu.
 */
package zalrevex;

import com.jogamp.opengl.util.Animator;

import data_tools.find;

import display.dialog;
import display.text_area;

import graphics_3d.graphics_manager;
import graphics_3d.renderer_3d;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLProfile;
import javax.media.opengl.awt.GLCanvas;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import pdf.pdf_creator_2;

import windowsListener.listener_main_frame;

public class interface_CG_calc implements ActionListener {

    private JFrame main_frame_interface_cg;
    private JPanel main_panel;
    private JPanel[] secundary_panel;
    private String[][] idioma_string;
    private int idioma_col;
    private text_area text_area;
    private listener_main_frame listener_main_frame;
    private JMenuBar menu_bar;
    private JMenuItem jmenu_main[];
    private JMenu jmenu_secundary[][];
    private JMenuItem jmenu_secundary_item[][];
    private GridBagConstraints cgridbag;
    /**
     * Each of the three menu columns can hold up to ten labels; cells that are never assigned stay
     * null.
     */
    private int num_lines_jmenu_secundary = 10;
    private int num_cols_jmain_menu;
    private String[] jmenu_main_name;
    private String[][] jmenu_secundary_name;
    private String title_main_win;
    private boolean[] check = {true, true, true};
    private GLProfile profile;
    private GLCapabilities capabilities;
    private GLCanvas glcanvas;
    private Animator animator;
    private renderer_3d renderer;
    /**
     * Width then height of the OpenGL canvas; main_frame_size likewise gives the initial window
     * size.
     */
    private int[] glcanvas_size = {600, 450};
    private int[] main_frame_size = {900, 600};
    private graphics_manager graphics;
    private JFrame main_frame;
    private String tipo_sim;

    public interface_CG_calc(JFrame main_frame, String tipo_sim) {

        this.main_frame = main_frame;
        this.tipo_sim = tipo_sim;

        load_data_language();
        inicializar_strings();
        inicializar_variaveis();
        configurar_variaveis();
        // refresh runs after configurar_variaveis because load_visualizacao_3d is where graphics
        // is created.
        graphics.refresh(tipo_sim);

    }

    private void load_data_language() {

        idioma_string = new data_manager.data_manager_2().getIdioma_string();

        idioma_col = new data_manager.data_manager_2().getIdioma_col();

    }

    /**
     * Label [i][j] becomes item i of menu j. Row 2 of the first column gets text from row 240 only
     * in "calc_enc" mode and is an empty string otherwise.
     */
    private void inicializar_strings() {

        num_cols_jmain_menu = 3;

        jmenu_main_name = new String[num_cols_jmain_menu];

        jmenu_main_name[0] = idioma_string[190][idioma_col];
        jmenu_main_name[1] = idioma_string[191][idioma_col];
        jmenu_main_name[2] = idioma_string[192][idioma_col];

        jmenu_secundary_name = new String[num_lines_jmenu_secundary][num_cols_jmain_menu];

        jmenu_secundary_name[0][0] = idioma_string[193][idioma_col];
        jmenu_secundary_name[1][0] = idioma_string[194][idioma_col];
        if (tipo_sim.equals("calc_enc")) {
            jmenu_secundary_name[2][0] = idioma_string[240][idioma_col];
        } else {
            jmenu_secundary_name[2][0] = "";
        }

        jmenu_secundary_name[0][1] = idioma_string[195][idioma_col];

        jmenu_secundary_name[0][2] = idioma_string[196][idioma_col];

        // Any other mode string leaves title_main_win null, so the frame opens with no title.
        if (tipo_sim.equals("calc_cg")) {

            title_main_win = idioma_string[197][idioma_col];

        } else if (tipo_sim.equals("calc_enc")) {

            title_main_win = idioma_string[198][idioma_col];

        }

    }

    private void inicializar_variaveis() {

        main_frame_interface_cg = new JFrame(title_main_win);
        main_panel = new JPanel(new GridBagLayout());
        secundary_panel = new JPanel[2];
        menu_bar = new JMenuBar();

        jmenu_main = new JMenu[jmenu_main_name.length];
        jmenu_secundary = new JMenu[num_lines_jmenu_secundary][num_cols_jmain_menu];
        jmenu_secundary_item = new JMenuItem[num_lines_jmenu_secundary][num_cols_jmain_menu];

        listener_main_frame = new listener_main_frame(main_frame, 1);

        cgridbag = new GridBagConstraints();

    }

    private void configurar_variaveis() {

        for (int i = 0; i < num_cols_jmain_menu; i++) {
            jmenu_main[i] = new JMenu(jmenu_main_name[i]);
        }

        for (int j = 0; j < num_cols_jmain_menu; j++) {

            // The item count for column j comes from find().num_non_null_line, called again on
            // each pass. Each item's action command is set to its visible label, which is what
            // actionPerformed compares against.
            for (int i = 0; i < new find().num_non_null_line(jmenu_secundary_name, j); i++) {

                jmenu_secundary_item[i][j] = new JMenuItem(jmenu_secundary_name[i][j]);
                jmenu_secundary_item[i][j].addActionListener(this);
                jmenu_secundary_item[i][j].setActionCommand(jmenu_secundary_name[i][j]);
                jmenu_main[j].add(jmenu_secundary_item[i][j]);

            }

        }
        // Menus go onto the bar only after their items are added, and the bar is set on the frame
        // right after.
        add_itens_to_bar_menu();

        main_frame_interface_cg.setJMenuBar(menu_bar);
        main_frame_interface_cg.setLocation(300, 50);
        main_frame_interface_cg.setSize(main_frame_size[0], main_frame_size[1]);
        main_frame_interface_cg.setResizable(true);
        main_frame_interface_cg.addWindowListener(listener_main_frame);

        // The canvas is added before setVisible so it is already in the layout when the frame is
        // first shown.
        load_visualizacao_3d();

        main_frame_interface_cg.setVisible(true);

    }

    private void add_itens_to_bar_menu() {

        for (int i = 0; i < jmenu_main.length; i++) {

            menu_bar.add(jmenu_main[i]);

        }

    }

    private void load_visualizacao_3d() {

        // Both branches create a renderer and a graphics_manager, so graphics is never null for
        // the dialogs and refresh calls. Only the "completa" branch adds a canvas and starts an
        // animator.
        String versao = new data_manager.data_manager_2().getVersao();

        if (versao.equals("completa")) {

            profile = GLProfile.get(GLProfile.GL2);
            capabilities = new GLCapabilities(profile);
            glcanvas = new GLCanvas(capabilities);
            renderer = new renderer_3d();
            glcanvas.setSize(glcanvas_size[0], glcanvas_size[1]);
            glcanvas.addGLEventListener(renderer);
            animator = new Animator(glcanvas);
            // The Animator keeps calling the canvas's display loop until the window is closed.
            animator.start();
            // Stopping on windowClosing halts the animator's display calls for a canvas whose
            // window is going away.
            main_frame_interface_cg.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {animator.stop();}
            });
            graphics = new graphics_manager(renderer);

            main_frame_interface_cg.getContentPane().add(glcanvas);

        } else {

            renderer = new renderer_3d();
            graphics = new graphics_manager(renderer);

        }

    }

    private void add_corpo() {
        new interface_dados_corpo(main_frame_interface_cg, graphics, tipo_sim);
    }

    private void add_amrt() {
        new interface_dados_amortecedores(main_frame_interface_cg, graphics, tipo_sim);
    }

    private void gerar_mem_calc() {

        // When get_approve_option returns false the parameters are not drawn, but finalizar still
        // runs. Any exception is printed and reported in an error dialog instead of propagating.
        try {
            pdf_creator_2 pdf1 = new pdf_creator_2(tipo_sim, graphics);
            pdf1.choose_folder_to_save();

            if (pdf1.get_approve_option()) {

                pdf1.draw_simulation_parameters();
            }

            pdf1.finalizar();
        } catch (Exception e) {
            e.printStackTrace();
            new dialog(main_frame_interface_cg, "Não foi possível gerar o memorial de cálculo!", "Error", JOptionPane.ERROR_MESSAGE);
        }

    }

    private void calc_isolacao() {

        // entradas packs cg[3], desloc_cg[0] and the correcao_elast value in that order. The mode
        // picks which stored set is read and which setter receives it; for example, cg[3] = 120.0
        // gives entradas[0] = 120.0. In any other mode entradas stays all null, yet the isolation
        // window still opens.
        Object[] entradas = new Object[3];

        if (tipo_sim.equals("calc_cg")) {

            double[] cg = new data_manager.data_manager_2().getCg_calc_cg();
            double[] desloc_cg = new data_manager.data_manager_2().getDesloc_cg_calc_cg();

            double correcao_elast = new data_manager.data_manager_2().getCorrecao_elast_calc_cg();

            double Mtot = cg[3], Des = desloc_cg[0];

            entradas[0] = Mtot;
            entradas[1] = Des;
            entradas[2] = correcao_elast;

            new data_manager.data_manager_2().setEntradas_isol_calc_cg(entradas);

        } else if (tipo_sim.equals("calc_enc")) {

            double[] cg = new data_manager.data_manager_2().getCg_calc_enc();
            double[] desloc_cg = new data_manager.data_manager_2().getDesloc_cg_calc_enc();

            double correcao_elast = new data_manager.data_manager_2().getCorrecao_elast_calc_enc();

            double Mtot = cg[3], Des = desloc_cg[0];

            entradas[0] = Mtot;
            entradas[1] = Des;
            entradas[2] = correcao_elast;

            new data_manager.data_manager_2().setEntradas_isol_calc_enc(entradas);

        }
        
        new interface_calc_isolacao(main_frame_interface_cg, tipo_sim);

    }
    
    private void add_calc_reac_apoio(){
        
        // The family index stored for "calc_enc" is checked by is_amrt_enc; only when it passes is
        // interface_dados_esforcos_estaticos opened, titled from row 220. Otherwise the message
        // from row 250 is shown.
        if(new data_manager.data_manager_2().is_amrt_enc(new data_manager.data_manager_2().getFam_index_data_calc_enc())){
           
               new interface_dados_esforcos_estaticos(main_frame_interface_cg, graphics, idioma_string[220][idioma_col], 2, 3);
        }else{
            new dialog(main_frame_interface_cg, idioma_string[250][idioma_col], "Error", JOptionPane.ERROR_MESSAGE);
        }
            
    }
    
    private void set_vista_mem_calc(){
        
        new dialog(main_frame_interface_cg, "A imagem mostrada na tela foi salva para ser mostrada na memória de cálculo!", "Informação", JOptionPane.INFORMATION_MESSAGE);
        graphics.refresh(tipo_sim);
        
    }

    /**
     * Labels are tested in order, so if two rows of the language table held the same text, the
     * earlier branch would always take the command.
     */
    @Override
    public void actionPerformed(ActionEvent e) {

        if (jmenu_secundary_name[0][0].equals(e.getActionCommand())) {

            add_corpo();

        } else if (jmenu_secundary_name[1][0].equals(e.getActionCommand())) {

            add_amrt();

        } else if (jmenu_secundary_name[2][0].equals(e.getActionCommand())) {

            add_calc_reac_apoio(); 
            
        } else if (jmenu_secundary_name[0][1].equals(e.getActionCommand())) {

            calc_isolacao();

        } else if (jmenu_secundary_name[0][2].equals(e.getActionCommand())) {

            gerar_mem_calc();

        } else if (jmenu_secundary_name[1][2].equals(e.getActionCommand())) {

        } else if (jmenu_secundary_name[2][2].equals(e.getActionCommand())) {

            new dialog(main_frame_interface_cg, "Para definir a vista clique na tela e use as teclas direcionais para transladar e mouse para rotacionar o sistema!", "Informação", JOptionPane.INFORMATION_MESSAGE);

        }

    }

}
