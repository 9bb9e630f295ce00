/*
 * Lets the user pick a .vac2 file and deserializes it as an Object array. The array's first
 * element is passed to the data manager as the principal data, and the frame is titled with the
 * file name. Read failures show a warning and restore the default title.
 */
package quadaren;

import data_manager.data_manager_2;

import display.dialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.filechooser.FileNameExtensionFilter;

public class open_file {

	final String origem = System.getProperty("user.dir");
	final String arq = ".+\\.vac2";
	final File pasta = new File(origem);
	final File []arquivos = pasta.listFiles();

	private Object[] data_final;
	private JFrame main_frame;
	private File diretorio;
	private File arquivo;
	private String path;
	private String nome_arquivo;
	private boolean verif;
	private JFileChooser open;
	private int op;

	private String [][] idioma_string;
	private int idioma_col;

	public open_file(JFrame main_frame) {
		this.main_frame = main_frame;
		load_data_language();
		inicializar_variaveis();
		select_file_to_load();
	}
	private void load_data_language() {
		idioma_string = new data_manager_2().getIdioma_string();
		idioma_col = new data_manager_2().getIdioma_col();
	}
	private String getIS(int line) {return idioma_string[line][idioma_col];}

	private void inicializar_variaveis() {

		// UIManager values apply only to choosers created afterwards, so they are set before the
		// chooser is constructed.
		UIManager.put("FileChooser.acceptAllFileFilterText",".vac2");
		UIManager.put("FileChooser.openButtonText","Abrir");
		open = new JFileChooser();
		data_final = new Object[1];
		open.setFileFilter(new FileNameExtensionFilter("vac2","vac2"));
		open.setAcceptAllFileFilterUsed(false);
	}
	private void select_file_to_load() {

		op = open.showOpenDialog(open);
		if(op == JFileChooser.APPROVE_OPTION) {
			arquivo = open.getSelectedFile();
			nome_arquivo = arquivo.getName();
			main_frame.setTitle(nome_arquivo);
			path = arquivo.toString();
			path.replace("\\", "/");
			System.out.println(path);
			// This catch covers unreadable files, non-array contents and an empty array. A first
			// element of the wrong type is handled in copy_data_to_object.
			try (ObjectInputStream out = new ObjectInputStream(new FileInputStream(path))) {
				data_final =(Object[]) out.readObject();
				copy_data_to_object();
			}catch(Exception erro) {
				new dialog(main_frame,"Arquivo inválido!","Erro",JOptionPane.WARNING_MESSAGE);
				main_frame.setTitle("VAC");
				}
		}
	}
	private void copy_data_to_object() {
		try {
			// If this cast fails, the warning is shown but the frame keeps the file name as its
			// title, because the exception does not reach the outer catch.
			new data_manager_2().setData_principal((Object[]) data_final[0]);
		}catch(Exception e) {new dialog(main_frame,"Arquivo inválido!","Erro",JOptionPane.WARNING_MESSAGE);}

	}
}
