/*
 * Writes the current principal data to a user-chosen .vac2 file as a one-element serialized Object
 * array, the shape that open_file reads back. It proceeds only when some .vac2 file exists in the
 * working directory; otherwise it shows an error. After a successful write it marks the data as
 * saved and, if built with the exit flag, terminates the program.
 */
package quadaren;

import data_manager.data_manager_2;

import display.dialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.filechooser.FileNameExtensionFilter;

public class save_file {

	final String origem = System.getProperty("user.dir");
	final String arq = ".+\\.vac2";
	final File pasta = new File(origem);
	final File []arquivos = pasta.listFiles();

	private Object[] state_main_frame;
	private Object[] data_final;
	private JFrame main_frame;
	private String path;
	private String nome_arquivo;
	private boolean verif;
	private JFileChooser fc;
	private int ans;
	private String title_there_is_no_data_win;
	private String msg_there_is_no_data;
	private String msg_error_saving_data;
	private boolean exit_verif;

	private String [][] idioma_string;
	private int idioma_col;

	public save_file(JFrame main_frame,boolean exit_verif) {
		this.main_frame = main_frame;
		this.exit_verif = exit_verif;
		load_data_language();
		inicializar_variaveis();
		look_file_temp();
	}
	private void load_data_language() {
		idioma_string = new data_manager_2().getIdioma_string();
		idioma_col = new data_manager_2().getIdioma_col();
	}
	private String getIS(int line) {return idioma_string[line][idioma_col];}

	private void inicializar_variaveis() {
		data_final = new Object[1];
		UIManager.put("FileChooser.acceptAllFileFilterText",".vac2");
		// The button text must be set before the chooser is constructed to take effect.
		UIManager.put("FileChooser.saveButtonText",getIS(151));
		fc = new JFileChooser();
		msg_error_saving_data = "Não foi possível salvar o arquivo!";
		fc.setFileFilter(new FileNameExtensionFilter("vac2","vac2"));
		fc.setAcceptAllFileFilterUsed(false);
	}

	private void look_file_temp() {

		for(int i=0;i<arquivos.length;i++) {
			// verif ends true only if some file matched. An empty listing leaves it at its default
			// of false.
			if(arquivos[i].getName().matches(arq)) {verif=true;break;}else {verif=false;}
		}
		if(verif) {choose_folder_to_save();
		} else {
			JOptionPane.showMessageDialog(main_frame,getIS(153),"",JOptionPane.ERROR_MESSAGE);}
	}
	private void choose_folder_to_save() {
		ans = fc.showSaveDialog(fc);
		// Only approval saves; cancel or a chooser error returns without writing.
		if(ans==JFileChooser.APPROVE_OPTION) {save_data_final();
		}else if(ans==JFileChooser.CANCEL_OPTION) {}
	}
	private void save_data_final() {
		data_final[0] = new data_manager_2().getData_principal();
		File diretorio = fc.getSelectedFile();
		path = diretorio.getPath();
		path.replace("\\", "/");
		// Appends the extension when it is missing, so "run1" is written as run1.vac2. The title
		// comes from the chooser's name for the selected file and so does not include the added
		// suffix.
		if (!path.endsWith(".vac2")) path = path + ".vac2";
		nome_arquivo = fc.getName(diretorio);
		main_frame.setTitle(nome_arquivo);
		try (ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream(path))) {
			os.writeObject(data_final);
			os.flush();
			new dialog(main_frame,getIS(111),getIS(17),JOptionPane.INFORMATION_MESSAGE);
			// Setting the flag to 1 lets exit delete the temporary files and quit without
			// prompting.
			new data_manager_2().set_data_file_is_already_saved(1);
			if(exit_verif) System.exit(0);
		}catch(Exception e) {new dialog(main_frame,msg_error_saving_data,"Erro",JOptionPane.WARNING_MESSAGE);}
	}
}
