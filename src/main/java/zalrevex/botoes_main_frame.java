/*
 * Maps each main-window action to opening the matching window, file operation or exit step, always
 * passing the main frame. The calculation windows also get a mode string that selects their
 * behaviour. Only definir_idioma uses the stored menu arrays.
 */
package zalrevex;

import quadaren.exit;
import quadaren.new_sim;
import quadaren.open_file;
import quadaren.save_file;

import idioma.change_idioma;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class botoes_main_frame {

    private JFrame main_frame;
    private JMenuItem arquivo_menu_item[];
    private JMenu menu_bar[];

    public botoes_main_frame(JFrame main_frame, JMenuItem arquivo_menu_item[], JMenu menu_bar[]) {

        this.main_frame = main_frame;
        this.arquivo_menu_item = arquivo_menu_item;
        this.menu_bar = menu_bar;

    }

    /**
     * "calc_cg" and "calc_enc" select the two modes of interface_CG_calc, which picks its window
     * title, menu entries and stored data from that string.
     */
    public void calculoCG() {
        new interface_CG_calc(main_frame, "calc_cg");

    }

    public void set_amort_cargas() {
        new interface_dados_carga_def(main_frame);
    }

    public void set_amort_manual() {

        new interface_CG_def(main_frame, "calc_cg_def_manual");
    }

    public void set_amort_auto() {

        new interface_CG_def(main_frame, "calc_cg_def_auto");
    }

    public void set_amrt_enc() {

        new interface_CG_calc(main_frame, "calc_enc");
    }

    public void mostrar_resultados() {
        new interface_resultados_simulacao(main_frame, "amrt");
    }

    public void calculo_isolacao() {

        new interface_resultados_simulacao(main_frame, "isol");

    }

    public void print() {
        new interface_resultados_simulacao(main_frame, "mem_calc");

    }

    public void salvar_arquivo() {
        new save_file(main_frame, false);
    }

    public void abrir_arquivo() {
        new open_file(main_frame);
    }

    public void nova_simulacao() {
        new new_sim(main_frame);
    }

    public void sair() {
        new exit(main_frame);
    }

    /**
     * The main frame is hidden while change_idioma relabels the menus and the dialog buttons, then
     * shown again; the relabelling runs to completion in between.
     */
    public void definir_idioma(int idioma_col) {

        main_frame.setVisible(false);
        new change_idioma(idioma_col, arquivo_menu_item, menu_bar);
        main_frame.setVisible(true);

    }

    public void inserir_dados_projeto() {
        new interface_dados_projeto(main_frame);
    }

}
