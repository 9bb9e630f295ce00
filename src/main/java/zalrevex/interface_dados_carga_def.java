package zalrevex;

import com.jogamp.opengl.util.Animator;

import data_manager.data_manager_2;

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

/**
 * Tela dadicada para inserção de dados referentes a calcular cargas dinamicas
 * na cargas
 */
public class interface_dados_carga_def implements ActionListener {

    private JFrame main_frame_interface_cg; //Janela desta tela

    private JPanel main_panel; //painel principal com localização relativa

    private JPanel secundary_panel[]; //Vetor de paineis

    private String idioma_string[][]; //Matriz de strings auxiliares

    private int idioma_col; //Seleção de idioma.

    private text_area text_area;

    private listener_main_frame listener_main_frame; //Listener para eventos em janelas

    private JMenuBar menu_bar; //Barra de menu principal

    private JMenuItem jmenu_main[]; //Cada item do menu princial, camposterá os sub itens

    private JMenu jmenu_secundary[][]; //cada sub item, caso tenha

    private JMenuItem jmenu_secundary_item[][]; //Item inferior

    private GridBagConstraints cgridbag;

    private int num_lines_jmenu_secundary = 10; //Número de linhas no menu secundário
    private int num_cols_jmain_menu; //Número de colunas nos jmenus principais e suas derivações

    private String jmenu_main_name[]; //Nome de cada item do menu principal

    private String jmenu_secundary_name[][]; //Nome de cada item dos submenus

    private boolean check[] = {true, true, true};

    //Parâmetros para gerar a tela para visualização 3d
    private GLProfile profile;
    private GLCapabilities capabilities;
    private GLCanvas glcanvas;
    private Animator animator;
    private renderer_3d renderer;

    /**
     * Width and height of the canvas are 600 x 450, which fits inside the 900 x 600 frame.
     */
    private int[] glcanvas_size = {600, 450};

    private int[] main_frame_size = {900, 600};

    private graphics_manager graphics;

    private JFrame main_frame;

    public interface_dados_carga_def(JFrame main_frame) {
        this.main_frame = main_frame;
        // Order matters: the language table is needed for the names, and the names must exist
        // before inicializar_variaveis sizes jmenu_main from jmenu_main_name.length.
        load_data_language();
        inicializar_strings(); //Inicializar matriz com os nomes dos compomentes no idioma escolhido
        inicializar_variaveis(); //Inicar variáveis
        configurar_variaveis(); //Configurar algumas variáveis iniciadas

        // This needs graphics, which is created only in load_visualizacao_3d inside
        // configurar_variaveis, so this call must stay after that step.
        graphics.refresh("cargas_def");
    }

    /**
     * Carregar strings do idioma escolhido
     */
    private void load_data_language() {
        idioma_string = new data_manager_2().getIdioma_string();
        idioma_col = new data_manager_2().getIdioma_col();
    }

    private void inicializar_strings() {
        //Armazenar nome dos menus e submenus
        num_cols_jmain_menu = 3; //Número de colunas nos jmenus principais e suas derivações

        jmenu_main_name = new String[num_cols_jmain_menu]; //Nome de cada item do menu principal

        jmenu_main_name[0] = idioma_string[190][idioma_col];
        jmenu_main_name[1] = idioma_string[191][idioma_col];
        jmenu_main_name[2] = idioma_string[192][idioma_col];

        // There are 10 rows per top menu column. Unset cells stay null.
        jmenu_secundary_name = new String[num_lines_jmenu_secundary][num_cols_jmain_menu]; //Nome de cada item dos submenus

        //Itens no menu
        jmenu_secundary_name[0][0] = idioma_string[210][idioma_col]; //Amortecedores

        jmenu_secundary_name[0][1] = idioma_string[195][idioma_col]; //Calculo da isolação vibracional

        jmenu_secundary_name[0][2] = idioma_string[196][idioma_col]; //Gerar memória de cálculo para salvar
    }

    private void inicializar_variaveis() {
        main_frame_interface_cg = new JFrame(idioma_string[211][idioma_col]);

        main_panel = new JPanel(new GridBagLayout());

        secundary_panel = new JPanel[2];

        menu_bar = new JMenuBar();

        jmenu_main = new JMenu[jmenu_main_name.length]; //Cada item do menu princial, camposterá os sub itens

        jmenu_secundary = new JMenu[num_lines_jmenu_secundary][num_cols_jmain_menu]; //Número máximo de sub itens para cada item do menu inicial

        jmenu_secundary_item = new JMenuItem[num_lines_jmenu_secundary][num_cols_jmain_menu]; //Número máximo de sub itens para cada item do menu inicial

        listener_main_frame = new listener_main_frame(main_frame, 1); //Listener adicionado ao frame principal

        cgridbag = new GridBagConstraints();
    }

    /**
     * Dar um set simples em algumas variáveis
     */
    private void configurar_variaveis() {
        //Adicionando opções aos items de cada item do menu
        for (int i = 0; i < num_cols_jmain_menu; i++) {
            jmenu_main[i] = new JMenu(jmenu_main_name[i]); //Criar um item no menu principal para cada definido
        }

        //Adicionando opções aos items de cada item do menu
        for (int i = 0; i < num_cols_jmain_menu; i++) {
            jmenu_main[i] = new JMenu(jmenu_main_name[i]); //Criar um item no menu principal para cada definido
        }

        for (int j = 0; j < num_cols_jmain_menu; j++) { //Conte # de colunas, copa de jmenus principao

            // For column j, an item is made only for rows below the count that num_non_null_line
            // gives for that column.
            for (int i = 0; i < new find().num_non_null_line(jmenu_secundary_name, j); i++) { //Conte # de linhas vezes # de colunas
                jmenu_secundary_item[i][j] = new JMenuItem(jmenu_secundary_name[i][j]);
                jmenu_secundary_item[i][j].addActionListener(this);
                // The action command is the shown text, so actionPerformed tells items apart by
                // their translated names. Two items with the same text would both run the first
                // matching branch.
                jmenu_secundary_item[i][j].setActionCommand(jmenu_secundary_name[i][j]);
                jmenu_main[j].add(jmenu_secundary_item[i][j]);
            }

        }

        add_itens_to_bar_menu(); //Adicionar itens da barra de menu

        main_frame_interface_cg.setJMenuBar(menu_bar); //Adiicionando barra de menu

        main_frame_interface_cg.setLocation(300, 50); //Localização da janela

        main_frame_interface_cg.setSize(main_frame_size[0], main_frame_size[1]); //Tamante da janela

        main_frame_interface_cg.setResizable(true);

        main_frame_interface_cg.addWindowListener(listener_main_frame); //Adicionando listener a janela

        load_visualizacao_3d();

        main_frame_interface_cg.setVisible(true);

    }

    /**
     * Adiciona todos os itens no menu pricnipal a barra de menu
     */
    private void add_itens_to_bar_menu() {
        for (int i = 0; i < jmenu_main.length; i++) {
            menu_bar.add(jmenu_main[i]);
        }
    }

    /**
     * Carregar área para desenhar figura, a qual terá dimensionado de acordo
     * com a largura e altura em glcanvas_size
     */
    private void load_visualizacao_3d() {
        String versao = new data_manager_2().getVersao();

        // The comparison is exact and case sensitive. Any other value skips the canvas and
        // animator but still builds a renderer and graphics_manager, so graphics is set on every
        // path.
        if (versao.equals("completa")) {
            //Renderizar imagem
            profile = GLProfile.get(GLProfile.GL2);
            capabilities = new GLCapabilities(profile); //Profile de renderização
            glcanvas = new GLCanvas(capabilities); //Canvas de renderização
            renderer = new renderer_3d();

            // The size is set before the canvas joins the content pane.
            glcanvas.setSize(glcanvas_size[0], glcanvas_size[1]);

            glcanvas.addGLEventListener(renderer);

            animator = new Animator(glcanvas);

            // The animator starts before the canvas is added and the frame is shown. From then on
            // it keeps redrawing the canvas through the renderer.
            animator.start(); //Iniciar animador!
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

    private void add_amrt() {
        new interface_dados_amortecedores_carga_def_temp(main_frame_interface_cg, graphics);
    }

    private void gerar_mem_calc() {
        try {
            pdf_creator_2 pdf = new pdf_creator_2("cargas_def",graphics);

            pdf.choose_folder_to_save();

            // The parameters are drawn only when a folder was approved, but finalizar runs either
            // way.
            if (pdf.get_approve_option()) {
                pdf.draw_simulation_parameters();
            }

            pdf.finalizar();
        } catch (Exception exception) {
            new dialog(main_frame_interface_cg, "Não foi possível gerar o memorial de cálculo!", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void calc_isolacao() {
        // Layout of the stored array: 0 is the total mass, 1 is the reference gravitational
        // displacement, and 2 is the elastic correction.
        Object entradas[] = new Object[3];
        
        double cg[] = new data_manager_2().getCg_calc_cargas();
        double desloc_cg[] = new data_manager_2().getDesloc_cg_calc_cargas_def();
        double correcao_elast = new data_manager_2().getCorrecao_elast_calc_cargas_def();
        
        // Index 3 of the calculated CG array holds the total mass.
        double Mtot = cg[3]; //Massa total
        double Des = desloc_cg[0]; //Deslocamento gravitacional de referência
        
        entradas[0] = Mtot;
        entradas[1] = Des;
        entradas[2] = correcao_elast;
        
        // The inputs are stored before interface_calc_isolacao is created with the "cargas_def"
        // key.
        new data_manager_2().setEntradas_isol_cargas_def(entradas);
        
        new interface_calc_isolacao(main_frame_interface_cg, "cargas_def");
    }

    private void set_vista_mem_calc(){
        // The dialog is shown first, and the view is refreshed afterwards.
        new dialog(main_frame_interface_cg, "A imagem mostrada na tela foi salva para ser mostrada na memória de cálculo!", "Informação", JOptionPane.INFORMATION_MESSAGE);
        
        graphics.refresh("cargas_def");
    }
    
    /**
     * Aqui serão tratadas todas as interações com o menu do menu
     *
     * @param e
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Branches are checked in order and the first match wins. Only row 0 is filled in
        // inicializar_strings, so only the first three branches match a menu item.
        if (jmenu_secundary_name[0][0].equals(e.getActionCommand())) {
            add_amrt();
        } else if (jmenu_secundary_name[0][1].equals(e.getActionCommand())) {
            calc_isolacao();
        } else if (jmenu_secundary_name[0][2].equals(e.getActionCommand())) {
            gerar_mem_calc();
        } else if (jmenu_secundary_name[1][2].equals(e.getActionCommand())) {
            //Nenhuma ação para este item
        } else if (jmenu_secundary_name[2][2].equals(e.getActionCommand())) {
            new dialog(main_frame_interface_cg, "Para definir a vista clique na tela e use as teclas direcionais para transladar e mouse para rotacionar o sistema!", "Informação", JOptionPane.INFORMATION_MESSAGE);
        }
    }
}
