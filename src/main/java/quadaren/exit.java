/*
 * Handles program exit. If the data manager reports the data as already saved, it deletes
 * temporary .vac2 files and chart images from the working directory and quits. Otherwise, if a
 * temporary file exists, it asks whether to save, discard or stay.
 */
package quadaren;

import data_manager.data_manager_2;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class exit {

	final String arq = ".+\\.vac2";
	final String path = System.getProperty("user.dir");
	final File pasta = new File(path);
	/**
	 * The directory listing is taken once, at construction, so files created later are neither
	 * checked nor deleted.
	 */
	final File []arquivos = pasta.listFiles();

	private JFrame main_frame;
	private int data_file_is_already_saved;

	private String [] tipo_sim = {"calc_cg","cargas_def","calc_cg_def_manual","calc_cg_def_auto","calc_enc"};

	private String [][] idioma_string;
	private int idioma_col;

	public exit(JFrame main_frame) {

		this.main_frame = main_frame;
		load_data_language();
		data_file_is_already_saved = new data_manager_2().get_data_file_is_already_saved();
		if(data_file_is_already_saved == 1) {
			delete_file_temp();
			System.exit(0);
			}else look_file_temp();

	}
	private void load_data_language() {
		idioma_string = new data_manager_2().getIdioma_string();
		idioma_col = new data_manager_2().getIdioma_col();
	}
	private String getIS(int line) {return idioma_string[line][idioma_col];}

	private void look_file_temp() {

		boolean verif = false;
		for(int i =0;i<arquivos.length;i++) {
			if(arquivos[i].getName().matches(arq)) {verif = true;break;}
		}
		// With no temporary file there is nothing to offer saving, so only the images are removed
		// before quitting.
		if(verif) {choose_loaded_data();}else {delete_image();System.exit(0);}

	}
	private void choose_loaded_data() {

		int q = JOptionPane.showConfirmDialog(null, getIS(150),getIS(112),JOptionPane.YES_NO_CANCEL_OPTION);

		// Yes hands off to save_file with the exit flag set, so the program quits after a
		// successful save. Cancel, or closing the dialog, returns and the program keeps running.
		if(q == JOptionPane.YES_OPTION) {new save_file(main_frame,true);}else
			if(q==JOptionPane.NO_OPTION) {
				delete_file_temp();
				System.exit(0);}

	}
	private void delete_image() {

		for(int i=0;i<arquivos.length;i++) {
			// Deletes only files whose whole name is one of the simulation types followed by .png.
			for(int j=0;j<tipo_sim.length;j++) if(tipo_sim[j].concat(".png").equals(arquivos[i].getName())) {arquivos[i].delete();}
		}
	}
	private void delete_file_temp() {

		delete_image();
		for(int i =0;i<arquivos.length;i++) if(arquivos[i].getName().matches(arq)) {arquivos[i].delete();}

	}
}
