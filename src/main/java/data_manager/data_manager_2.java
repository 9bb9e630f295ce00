/*
 * Keeps the program's project data, damper catalogue and user state in three Java-serialized files
 * in the working directory, and exposes each nested piece through get/set pairs. The data getters
 * reload the file on each call, cast one slot of a nested Object array, and fall back to an empty
 * placeholder from math_function when the read, cast or emptiness check fails. The setters reload,
 * replace one slot and write the whole file back, nesting upward: setData_isol_calc_cg goes to
 * setIsol_calc_cg, then setData_calc_cg, then save_data_principal. Setters for bodies, dampers or
 * a CG table then clear the results derived from them. Most fields only hold the last value read
 * or built.
 */
package data_manager;

import data_tools.convert;
import data_tools.copy_data;
import data_tools.find;

import aldalin.decimal_format;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import math.math_function;

import verificadores.verificador_entradas;

public class data_manager_2 {
	
	/**
	 * Copy of slot 8 of the main record as last read by get_data_file_is_already_saved; 0 means
	 * the data changed after the project file was last saved.
	 */
	private int data_file_is_already_saved;
		
	final String destino_data_principal = System.getProperty("user.dir").replace("\\", "//") + "/data_principal.vac2";
	
	final String destino_data_image = System.getProperty("user.dir").replace("\\", "//") + "/data_vac_temp.vtemp";
	
	final String destino_data_amrt_catalogo = System.getProperty("user.dir").replace("\\", "//") + "/data_amrt_catalogo.vac2_data";
	
	final String state_file = System.getProperty("user.dir").replace("\\", "//") + "/state.vac2_data";
	
	/**
	 * Ten-slot main record: 0 CG calculation, 1 cargas_def, 2 cg_def_manual, 3 cg_def_auto, 4 enc
	 * calculation, 5 a BufferedImage, 8 the saved flag and 9 mem_calc.
	 */
	private Object[] data_principal;
	
	/**
	 * Two slots: 0 the family table (9 columns; column 7 is read as the elasticity correction and
	 * column 8 is the enc flag), and 1 one damper table per family in the same order.
	 */
	private Object[] data_amrt_catalogo;
	
	/**
	 * Slots: 0 the language table, 1 the selected language column, 2 the version flag (0 is
	 * completa, anything else basica).
	 */
	private Object[] state_vac;
	
	private Object[] data_mem_calc;
	
	private Object[] data_calc_cg;
	
	private Object[] data_calc_cargas_def;
	
	private Object[] data_calc_cg_def_manual;
	
	private Object[] data_calc_cg_def_auto;
	
	private Object[] data_calc_cg_enc;
	
	private Object[] data_fam_amrt;
	
	
	
	
	private Object[][] data_corpos_calc_cg;
	private Object[][] data_amrt_calc_cg;
	private Object[][] data_amrt_calc_cg_formated;
	private Object[][] data_amrt_calc_cg_mem_calc;
	private Object[] isol_calc_cg;
	private Object[][] data_isol_calc_cg;
	private Object[][] data_cg_calc_cg;
	private Object data_desloc_cg_calc_cg;
	/**
	 * CG vectors are num_cols_cg (4) long; displacement fallbacks are one shorter, 3.
	 */
	private double[] cg_calc_cg;
	private double[] desloc_cg_calc_cg;
	private double correcao_elast_calc_cg;
	private int fam_index_data_calc_cg;
	private int num_corpos_calc_cg;
	private int num_amrt_calc_cg;
	
	private Object[][] data_corpos_cargas_def;
	private Object[][] data_corpos_cargas_def_mem_calc;
	private Object[][] data_amrt_calc_cargas_def;
	private Object[][] data_amrt_calc_cargas_def_formated;
	private Object[][] data_amrt_cargas_def_mem_calc;
	private Object[] isol_calc_cargas_def;
	private Object[][] data_isol_calc_cargas_def;
	private Object[][] data_cg_calc_cargas;
	private Object[][] reacoes;
	private Object[] data_calc_reacoes;
	private Object data_desloc_cg_cargas_def;
	private double[] desloc_cg_calc_cargas_def;
	private double[][] coord_corpos_cargas_def;
	private double[] cg_calc_cargas_def;
	private double correcao_elast_calc_cargas_def;
	private int fam_index_data_calc_cargas_def;
	private int num_amrt_cargas_def;
	
	
	private Object[][] data_amrt_calc_cg_def_manual;
	private Object[][] data_amrt_calc_cg_def_manual_formated;
	private Object[][] data_amrt_calc_cg_def_manual_mem_calc;
	private Object[][] data_isol_calc_cg_def_manual;
	private Object[] isol_calc_cg_def_manual;
	private Object[][] data_cg_def_manual;
	private double[] cg_calc_cg_def_manual;
	private double[] desloc_cg_def_manual;
	private double correcao_elast_cg_def_manual;
	private int fam_index_data_calc_cg_def_manual;
	private int num_amrt_calc_cg_def_manual;
	
	private Object[][] data_amrt_calc_cg_def_auto;
	private Object[][] data_amrt_calc_cg_def_auto_formated;
	private Object[][] data_amrt_calc_cg_def_auto_mem_calc;
	private Object[][] data_isol_calc_cg_def_auto;
	private Object[] isol_calc_cg_def_auto;
	private Object[][] data_cg_def_auto;
	private double[] cg_calc_cg_def_auto;
	private double[] desloc_cg_def_auto;
	private double correcao_elast_cg_def_auto;
	private int fam_index_data_calc_cg_def_auto;
	private int num_amrt_calc_cg_def_auto;
	
	private Object[][] data_corpos_calc_enc;
	private Object[][] data_amrt_calc_enc;
	private Object[][] data_amrt_calc_enc_formated;
	private Object[][] data_amrt_calc_enc_mem_calc;
	private Object[] isol_calc_enc;
	private Object[][] data_isol_calc_enc;
	private Object[][] data_cg_calc_enc;
	private Object[] data_aceleracao_calc_enc;
	private Object data_desloc_cg_calc_enc;
	private double[][] coord_corpos_calc_enc;
	private double[] cg_calc_enc;
	private double[] desloc_cg_calc_enc;
	private double correcao_elast_calc_enc;
	private int fam_index_data_calc_enc;
	private int num_corpos_calc_enc;
	private int num_amrt_calc_enc;
	private Object[] entradas_isol_calc;
	
	
	private Object[][] data_rig_amrt_catalogo;
	private Object[][] data_caract_fam;
	private Object[][] data_caract_fam_enc;
	private Object[][] data_caract_fam_no_enc;
	private int[] index_fam_enc;
	private int[] index_fam_no_enc;
	private String[] tipo_amortecedor;
	private String[] tipo_amortecedor_enc;
	private String[] tipo_amortecedor_no_enc;

	private double[][] coord_corpos_calc_cg;

	
	private int num_cols_data_principal;
	private int num_cols_data_calc_cg;
	private int num_cols_data_calc_enc;
	private int num_cols_data_calc_cargas_def;
	private int num_cols_data_calc_cg_def_manual;
	private int num_cols_data_calc_cg_def_auto;
	private int num_cols_data_amrt_calc_cargas_def;
	private int num_cols_data_amrt;
	private int num_cols_data_amrt_enc;
	private int num_cols_data_caract_fam;
	private int num_cols_data_mem_calc;
	private int num_cols_data_corpos_calc_cg;
	private int num_cols_data_corpos_calc_enc;
	private int num_cols_data_amrt_catalogo;
	private int num_cols_data_fam_amrt;
	private int num_cols_data_amrt_calc_cg;
	private int num_cols_data_amrt_calc_def_manual;
	private int num_cols_data_amrt_calc_def_auto;
	private int num_cols_cg;
	private int num_cols_data_isol;
	private int num_cols_isol;
	private int num_cols_entradas_isol_calc;
	private int num_cols_data_aceleracao_calc_cg;
	private int num_fam;
	private int num_amrt_temp;
	private int num_cols_data_calc_reacoes;
	private int num_cols_reacoes;
	private String[][] idioma_string;
	private int idioma_col;
	private double axis_length_ref;
	private int num_div;
	

	
	
		
	
	
	/**
	 * Fixes the slot and column counts used to size placeholders. For example,
	 * num_cols_data_principal 10 is the length of a blank main record, and num_cols_cg-1 (3) is
	 * the length of a zero displacement vector.
	 */
	public data_manager_2() {
		
		num_cols_data_principal=10;
		num_cols_data_calc_cg = 6;
		num_cols_data_calc_enc = 6;
		num_cols_data_calc_cargas_def = 4;
		num_cols_data_calc_cg_def_manual = 5;
		num_cols_data_calc_cg_def_auto = 5;
		num_cols_data_amrt_calc_cargas_def = 8;
		num_cols_data_amrt = 4;
		num_cols_data_amrt_enc = 7;
		num_cols_data_caract_fam = 9;
		num_cols_data_mem_calc = 5;
		num_cols_data_corpos_calc_cg = 4;
		num_cols_data_corpos_calc_enc = 5;
		num_cols_data_amrt_catalogo = 2;
		num_cols_data_fam_amrt = 2;
		
		num_cols_data_amrt_calc_cg = 7;
		num_cols_data_amrt_calc_def_manual = 7;
		num_cols_data_amrt_calc_def_auto = 7;
		
		num_cols_cg = 4;
		num_cols_data_isol = 4;
		num_cols_isol = 2;
		num_cols_entradas_isol_calc = 3;
		
		num_cols_data_aceleracao_calc_cg = 3;
		
		num_cols_data_calc_reacoes = 6;
		num_cols_reacoes = 4;
		
		// Fixed values, only returned by get_axis_length_ref and getNum_div.
		axis_length_ref = 5.7;
		num_div = 10;
	}

	
		
		
		
	/**
	 * Replaces the cached record from disk on each call, so an array a caller changed but never
	 * passed to a setter is dropped on the next load. A missing, unreadable or empty file yields a
	 * blank ten-slot record whose slots are all null.
	 */
	private void load_data_principal() {
		try {
			FileInputStream in = new FileInputStream(destino_data_principal);
			ObjectInputStream out = new ObjectInputStream(in);
			
			data_principal = (Object[]) out.readObject();			
			
			if (new verificador_entradas().is_object_empty(data_principal)) {
				data_principal = new Object[num_cols_data_principal];
			}		
			out.close();
			
		}catch (Exception e) {
			data_principal = new Object[num_cols_data_principal];
		}
	}
	
	/**
	 * Replaces the whole file and clears the saved-to-file flag (slot 8). Write errors are
	 * swallowed, so a setter returning normally does not mean the data reached disk.
	 */
	private void save_data_principal(Object[] data_principal) {
				
		try {
			if (data_principal != null) data_principal[8] = 0; //dados alterados depois do ultimo arquivo salvo
			// FileOutputStream truncates the file before serializing, so a failure while writing
			// leaves it short or empty, and the next load then starts from a blank record.
			FileOutputStream fs = new FileOutputStream(destino_data_principal);
			ObjectOutputStream os = new ObjectOutputStream(fs);
			os.writeObject(data_principal);
			os.flush();
			os.close();
		}catch (Exception e) {
			
		}
	}


	/**
	 * Returns the freshly loaded record itself; changes to it persist only if it is passed to
	 * setData_principal.
	 */
	public Object[] getData_principal() {
		
		load_data_principal();
		
		return data_principal;
	}

	/**
	 * Whole-record write with no reload, so the caller's array must already hold every slot to be
	 * kept. An array shorter than 9 makes the slot-8 write throw, and nothing is saved.
	 */
	public void setData_principal(Object[] data_principal) {
		save_data_principal(data_principal);
	}
	
	
	
	/**
	 * A file whose content is empty becomes two placeholder slots. A missing or unreadable file
	 * falls back to the shipped catalogue, which is parsed again on each load and is not written
	 * until a setter saves.
	 */
	private void load_data_amrt_catalogo() {
		try {
			FileInputStream in = new FileInputStream(destino_data_amrt_catalogo);
			ObjectInputStream out = new ObjectInputStream(in);
		
			data_amrt_catalogo = (Object[]) out.readObject();
			
			if (new verificador_entradas().is_object_empty(data_amrt_catalogo)) {
				data_amrt_catalogo = new math_function().object_vazio(num_cols_data_amrt_catalogo);
			}
			
			out.close();
		}catch(Exception e1) {
			// Any exception thrown while building the shipped catalogue escapes this method,
			// because it is raised inside the catch.
			data_amrt_catalogo = getCatalogo_inicial();
		}
	}
	
	/**
	 * Catalogo que acompanha o programa: cada linha sem tabulacao inicial e uma familia (9
	 * colunas), e as linhas seguintes que comecam com tabulacao sao os seus amortecedores (4
	 * colunas).
	 */
	private Object[] getCatalogo_inicial() {
		
		List<Object[]> familias = new ArrayList<>();
		List<List<Object[]>> amortecedores = new ArrayList<>();
		
		// Example: the lines "F1\tx", "\tA\t1" and "\tB\t2" give a family row {F1, x} that owns
		// the damper rows {A, 1} and {B, 2}. A tab line before any family line makes get(-1)
		// throw. Blank lines are skipped.
		for (String linha : ler_recurso("/catalogo_amrt.txt")) {
			if (linha.startsWith("\t")) {
				amortecedores.get(amortecedores.size()-1).add(linha.substring(1).split("\t", -1));
			}else if (!linha.isEmpty()) {
				// split with limit -1 keeps trailing empty fields, so a row ending in tabs keeps
				// its full column count.
				familias.add(linha.split("\t", -1));
				amortecedores.add(new ArrayList<>());
			}
		}
		
		// Each family's list becomes an Object[][], giving the file layout: slot 0 the family rows
		// and slot 1 the damper tables in the same order.
		Object[] data_fam = new Object[familias.size()];
		for (int i=0;i<data_fam.length;i++) {
			data_fam[i] = amortecedores.get(i).toArray(new Object[0][]);
		}
		
		return new Object[] {familias.toArray(new Object[0][]), data_fam};
	}
	
	/**
	 * Estado inicial quando state.vac2_data nao pode ser lido: tabela de idiomas que acompanha o
	 * programa (uma linha por linha da tabela, colunas separadas por tabulacao), idioma 0, versao
	 * completa e nenhuma chave.
	 */
	private Object[] getState_vac_inicial() {
		
		// Each resource line becomes one row, split with -1 so empty trailing cells stay. Slots 3
		// to 9 of the state stay null.
		List<String> linhas = ler_recurso("/idioma_vac2.txt");
		
		String[][] tabela = new String[linhas.size()][];
		for (int i=0;i<tabela.length;i++) {
			tabela[i] = linhas.get(i).split("\t", -1);
		}
		
		Object[] state_inicial = new Object[10];
		state_inicial[0] = tabela;
		state_inicial[1] = 0;
		state_inicial[2] = 0;
		
		return state_inicial;
	}
	
	/**
	 * Reads a classpath resource as UTF-8 into lines with their terminators removed. An
	 * IOException is rewrapped unchecked. An absent resource gives a null stream, and building the
	 * reader on it throws NullPointerException.
	 */
	private List<String> ler_recurso(String nome) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				getClass().getResourceAsStream(nome), StandardCharsets.UTF_8))) {
			return in.lines().collect(Collectors.toList());
		}catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	/**
	 * Write errors are dropped, so callers cannot tell whether the catalogue reached disk.
	 */
	private void save_data_amrt_catalogo(Object[] data_amrt_catalogo) {
		try {
			FileOutputStream fs = new FileOutputStream(destino_data_amrt_catalogo);
			ObjectOutputStream os = new ObjectOutputStream(fs);
			os.writeObject(data_amrt_catalogo);
			os.flush();
			os.close();
		}catch(Exception e1) {
			
		}
	}

	/**
	 * Keeps the given record as this instance's cache and writes it; the next catalogue getter
	 * reloads from disk anyway.
	 */
	public void setData_amrt_catalogo(Object[] data_amrt_catalogo) {
		
		this.data_amrt_catalogo=data_amrt_catalogo;
		
		save_data_amrt_catalogo(data_amrt_catalogo);
	}
	
	/**
	 * The result length follows the family table (slot 0), not the damper list (slot 1). With 5
	 * families and 3 stored damper tables, the first 3 are copied and the other 2 stay as
	 * object_vazio made them. With 3 families and 5 tables, only 3 are kept. Any failure returns a
	 * one-slot placeholder.
	 */
	public Object[] getData_fam_amrt() {
		
		int last_col;
		
		try {
			load_data_amrt_catalogo();
			
			// getNum_fam loads the catalogue again through getData_caract_fam, and also refreshes
			// the data_caract_fam cache.
			num_fam = getNum_fam();
			
			data_fam_amrt = new math_function().object_vazio(num_fam);
			
			Object[] data_fam_amrt_temp = (Object[]) data_amrt_catalogo[1];
			
			if (num_fam>data_fam_amrt_temp.length) {
				
				last_col = data_fam_amrt_temp.length;
				
			}else {
				
				last_col = num_fam;
			}
			
			for (int i=0;i<last_col;i++) {
				
				data_fam_amrt[i]=data_fam_amrt_temp[i];
			}
			
		}catch(Exception e) {
			
			data_fam_amrt = new math_function().object_vazio(1);
		}
		
		
		return data_fam_amrt;
	}
	
	public void setData_fam_amrt(Object[] data_fam_amrt) {
		
		this.data_fam_amrt = data_fam_amrt;
	}
	
	/**
	 * Row count of the family table as getData_caract_fam returns it, placeholder included.
	 */
	public int getNum_fam() {
		
		data_caract_fam = getData_caract_fam();
		
		num_fam = data_caract_fam.length;
		
		return num_fam;
	}
	
	/**
	 * fam_index counts rows of the full family table. An index outside the list, an entry that is
	 * not a table, or an empty table each give one placeholder row of num_cols_data_amrt (4)
	 * columns.
	 */
	public Object[][] getData_rig_amrt_catalogo(int fam_index) {
		
		try {
		
			load_data_amrt_catalogo();
		
			data_fam_amrt=getData_fam_amrt();
		
			data_rig_amrt_catalogo = (Object[][]) data_fam_amrt[fam_index];
		
			if (new verificador_entradas().is_object_empty(data_rig_amrt_catalogo)) {
				
				data_rig_amrt_catalogo = new math_function().object_vazio(1, num_cols_data_amrt);
			}
			
		}catch (Exception e) {
			data_rig_amrt_catalogo = new math_function().object_vazio(1, num_cols_data_amrt);
		}
		
		return data_rig_amrt_catalogo;
	}

	/**
	 * With "enc" or "no_enc", fam_index counts positions in the filtered list, not rows of the
	 * full family table. Index 0 under "enc" is the first family whose column 8 is not "0". Any other
	 * type_fam leaves the full list, the same as "all".
	 */
	public Object[][] getData_rig_amrt_catalogo(int fam_index, String type_fam) {
		
		
		try {
		
			load_data_amrt_catalogo();
		
			data_fam_amrt=getData_fam_amrt();
			
			// A null type_fam throws at equals and lands in the catch, giving the placeholder.
			if (type_fam.equals("enc")) {
								
				index_fam_enc = this.getIndex_fam_enc();
				
				// Example: column-8 flags {"0","1","1"} give index_fam_enc {1,2}, so fam_index 0
				// here reads the damper table of family 1.
				data_fam_amrt=new copy_data().selected_lines(data_fam_amrt, index_fam_enc);
				
				
								
			}else if(type_fam.equals("no_enc")) {
				
				index_fam_no_enc = getIndex_fam_no_enc();
				
				data_fam_amrt=new copy_data().selected_lines(data_fam_amrt, index_fam_no_enc);
				
							
			}else if(type_fam.equals("all")){
			}
		
			data_rig_amrt_catalogo = (Object[][]) data_fam_amrt[fam_index];
		
			if (new verificador_entradas().is_object_empty(data_rig_amrt_catalogo)) {
				
				data_rig_amrt_catalogo = new math_function().object_vazio(1, num_cols_data_amrt);
			}
			
		}catch (Exception e) {
			data_rig_amrt_catalogo = new math_function().object_vazio(1, num_cols_data_amrt);
		}
		
		
		return data_rig_amrt_catalogo;
	}
	

	/**
	 * Replaces one family's damper table and writes the whole catalogue. getData_fam_amrt reloads
	 * data_amrt_catalogo as a side effect, so the list is stored into the freshly loaded record,
	 * sized to the family count. An index outside that count throws and is printed, and nothing is
	 * saved.
	 */
	public void setData_amrt(Object[][] data_amrt, int fam_index) {
		
		try {
		
			data_fam_amrt=getData_fam_amrt();
		
		
			data_fam_amrt[fam_index]=data_amrt;
		
			data_amrt_catalogo[1]=data_fam_amrt;
			
			save_data_amrt_catalogo(data_amrt_catalogo);
		
		
		}catch(Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Returns slot 0 of the loaded catalogue, the same array the cache holds. A cast failure gives
	 * a one-row placeholder of 9 columns.
	 */
	public Object[][] getData_caract_fam() {
		
		try {
			load_data_amrt_catalogo();
		
			data_caract_fam = (Object[][]) data_amrt_catalogo[0];
		}catch(Exception e) {
			data_caract_fam = new math_function().object_vazio(1, num_cols_data_caract_fam);
		}
		
		return data_caract_fam;
	}
	
	
	public Object[][] getData_caract_fam_enc() {
		
		try {
			load_data_amrt_catalogo();
		
			data_caract_fam_enc = (Object[][]) data_amrt_catalogo[0];
			
			// Uses the same flag column and value that getIndex_fam_enc filters on, column 8 and
			// "0".
			data_caract_fam_enc=new copy_data().clear_line_if_col_is_equal_to_value(data_caract_fam_enc, "0", 8); 
			
		}catch(Exception e) {
			data_caract_fam_enc = new math_function().object_vazio(1, num_cols_data_caract_fam);
		}
		
		return data_caract_fam_enc;
	}
	
	
	
	/**
	 * Rows whose column 8 is not "0" (get_index_equal_elements keeps the rows that differ). On
	 * failure the array from an earlier call is returned, null on a fresh instance.
	 */
	public int[] getIndex_fam_enc() {
		
		try {
			load_data_amrt_catalogo();
		
			data_caract_fam = (Object[][]) data_amrt_catalogo[0];
		
			index_fam_enc = new find().get_index_equal_elements(data_caract_fam, 8, "0");
		}catch(Exception e) {
			
		}		
		
		
		return index_fam_enc;
	}
	
	
	/**
	 * Rows whose column 8 is not "1". Failure handling is the same as getIndex_fam_enc.
	 */
	public int[] getIndex_fam_no_enc() {
		
		try {
			load_data_amrt_catalogo();
		
			data_caract_fam = (Object[][]) data_amrt_catalogo[0];
		
			index_fam_no_enc = new find().get_index_equal_elements(data_caract_fam, 8, "1");
		}catch(Exception e) {
			
		}		
		
		
		return index_fam_no_enc;
	}
	
	
	public Object[][] getData_caract_fam_no_enc() {
		
		try {
			load_data_amrt_catalogo();
		
			data_caract_fam_no_enc = (Object[][]) data_amrt_catalogo[0];
			
			// Uses column 8 and "1", the pair getIndex_fam_no_enc uses. The CG, cargas_def,
			// def_manual and def_auto correction getters index this view.
			data_caract_fam_no_enc=new copy_data().clear_line_if_col_is_equal_to_value(data_caract_fam_no_enc, "1", 8); 
			
		}catch(Exception e) {
			data_caract_fam_no_enc = new math_function().object_vazio(1, num_cols_data_caract_fam);
		}
		
		
		return data_caract_fam_no_enc;
	}
	
	
	
	/**
	 * Loads first so that slot 1, the damper tables, is kept. When the file cannot be read, that
	 * slot comes from the shipped catalogue and is saved with the new family table.
	 * getData_fam_amrt later sizes its list to the new family count.
	 */
	public void setData_caract_fam(Object[][] data_caract_fam) {
		
		try {
			load_data_amrt_catalogo();
		
			data_amrt_catalogo[0]=data_caract_fam;
		
			save_data_amrt_catalogo(data_amrt_catalogo);
		}catch(Exception e) {
			
		}
	}
	

	
	
	
	/**
	 * Column 7 of the selected row of the flag-"0" family list. Not guarded: an index beyond it throws to
	 * the caller.
	 */
	public double getCorrecao_elast_calc_cg() {
		
		fam_index_data_calc_cg=getFam_index_data_calc_cg();
		
		data_caract_fam = this.getData_caract_fam_no_enc();
		
		correcao_elast_calc_cg = new convert().to_double_1(data_caract_fam[fam_index_data_calc_cg][7]);
		
		return correcao_elast_calc_cg;
	}
	
	/**
	 * (int) on an Object unboxes only an Integer. A null slot throws NullPointerException and any
	 * other type throws ClassCastException; both read as family 0.
	 */
	public int getFam_index_data_calc_cg() {
		
		try {
		
			data_calc_cg=this.getData_calc_cg();
		
			fam_index_data_calc_cg = (int) data_calc_cg[3];
		}catch(Exception e) {
			fam_index_data_calc_cg = 0;
		}
		
		return fam_index_data_calc_cg;
	}
	
	/**
	 * The int is boxed into slot 3 of the CG record and saved through setData_calc_cg. Errors are
	 * dropped.
	 */
	public void setFam_index_data_calc_cg(int fam_index_data_calc_cg) {
		
		try {
		
			data_calc_cg=getData_calc_cg();
			
			data_calc_cg[3]=fam_index_data_calc_cg;		
					
			setData_calc_cg(data_calc_cg);
			
		}catch(Exception e) {
			
		}
	}
	
	/**
	 * Slot 0 of the main record. A missing or empty slot becomes a 6-slot placeholder (0 bodies, 1
	 * dampers, 2 isol block, 3 family index, 4 displacement), which is not saved until a setter
	 * writes it.
	 */
	public Object[] getData_calc_cg() {
		
		try {
			
			load_data_principal();
			
			data_calc_cg = (Object[]) data_principal[0];
		
			if (new verificador_entradas().is_object_empty(data_calc_cg) ) {
			
				data_calc_cg = new math_function().object_vazio(num_cols_data_calc_cg);
			}		
			
		}catch(Exception e) {
			data_calc_cg = new math_function().object_vazio(num_cols_data_calc_cg);
		}
		
		return data_calc_cg;
	}
	
	/**
	 * Reloads before writing so that slots of other modes changed since this instance last read
	 * are kept; only slot 0 is replaced. save_data_principal then clears the saved flag.
	 */
	public void setData_calc_cg(Object[] data_calc_cg) {
		
		try {
			
			load_data_principal();
		
			data_principal[0] = data_calc_cg;
		
			save_data_principal(data_principal);
			
		}catch(Exception e) {
			
		}
	}
	
	
	
	public Object[][] getData_corpos_calc_cg() {
		
		try {
		
			data_calc_cg=getData_calc_cg();
		
			data_corpos_calc_cg = (Object[][]) data_calc_cg[0];
		
			if (new verificador_entradas().is_object_empty(data_corpos_calc_cg)) {
				data_corpos_calc_cg = new math_function().object_vazio(1, num_cols_data_corpos_calc_cg);
			}
		
		}catch(Exception e) {
			data_corpos_calc_cg = new math_function().object_vazio(1, num_cols_data_corpos_calc_cg);
		}
	
		return data_corpos_calc_cg;	
	}
	
	/**
	 * Replacing the bodies writes the file four times: once in setData_calc_cg, once in the isol
	 * reset, once in the damper reset, and once in the isol reset that setData_amrt_calc_cg makes
	 * again.
	 */
	public void setData_corpos_calc_cg(Object[][] data_corpos_calc_cg) {
	
		try {
			
			data_calc_cg= getData_calc_cg();
			
			data_calc_cg[0]=data_corpos_calc_cg;
		
			// The record must be saved before the resets. Each reset rereads slot 0 from disk, so
			// running them first would let this write restore the old isol block and damper
			// results.
			setData_calc_cg(data_calc_cg);
			
			resetData_isol_calc_cg();
			
			resetData_amrt_calc_cg();
			
		}catch(Exception e) {
			
		}
	
	}
	
	/**
	 * Builds one 4-wide row per body from the stored strings: columns 1 and 2 go to indices 0 and
	 * 1, column 3 goes to index 3, and index 2 stays 0. For example, {"C1","1.5","2","80"} gives
	 * {1.5, 2.0, 0, 80}. A failure inside the loop returns the new array with later rows at 0. A
	 * failure before it returns the previous call's array.
	 */
	public double[][] getCoord_corpos_calc_cg() {
		
		try {
			
		
			// Read through a new instance, which reloads the same file. Only this instance's body
			// cache is replaced by the result.
			data_corpos_calc_cg=new data_manager_2().getData_corpos_calc_cg();
		
			num_corpos_calc_cg=getNum_corpos_calc_cg();
		
			coord_corpos_calc_cg=new math_function().zeros(num_corpos_calc_cg, 4);
			
			for (int i=0;i<num_corpos_calc_cg;i++) {
				for(int j=0;j<2;j++) {
					coord_corpos_calc_cg[i][j]=new convert().to_double_1(data_corpos_calc_cg[i][j+1]);
				}
				
				coord_corpos_calc_cg[i][3]=new convert().to_double_1(data_corpos_calc_cg[i][3]);
			}
			
		}catch(Exception e) {
			
		}
			
		
		return coord_corpos_calc_cg;
		
		
	}
	
	
	
	
	/**
	 * The reaction block lives in slot 5 of the enc record, not in the main record. Its 6-slot
	 * placeholder holds the reaction table in slot 4 and the acceleration inputs in slot 5.
	 */
	public Object[] getData_calc_reacoes() {
		
		try {
			
			data_calc_cg_enc=getData_calc_cg_enc();
		
			data_calc_reacoes = (Object[]) data_calc_cg_enc[5];
		
			if (new verificador_entradas().is_object_empty(data_calc_reacoes)) {
				data_calc_reacoes = new math_function().object_vazio(num_cols_data_calc_reacoes);
			}
		}catch(Exception e) {
			data_calc_reacoes = new math_function().object_vazio(num_cols_data_calc_reacoes);
		}
		
		return data_calc_reacoes;
	}
	
	
	
	
	/**
	 * Saves by nesting: slot 5 of the enc record, then slot 4 of the main record, then the file.
	 */
	public void setData_calc_reacoes(Object[] data_calc_reacoes) {
		
		try {
		
			data_calc_cg_enc=getData_calc_cg_enc();
			
			data_calc_cg_enc[5]=data_calc_reacoes;
			
			setData_calc_cg_enc(data_calc_cg_enc);
			
		}catch(Exception e) {
			
		}
		
	}
	
	
	/**
	 * A missing or empty table gives one placeholder row of num_cols_reacoes (4) columns.
	 */
	public Object[][] getReacoes() {
		
		try {
		
			data_calc_reacoes=getData_calc_reacoes();
		
			reacoes= (Object[][]) data_calc_reacoes[4];
		
			if (new verificador_entradas().is_object_empty(reacoes)) {
				reacoes = new math_function().object_vazio(1, num_cols_reacoes);
			}
			
		}catch (Exception e) {
			reacoes = new math_function().object_vazio(1, num_cols_reacoes);
		}
		
		return reacoes;
	}
	
	/**
	 * Passing null, as resetData_isol_reacoes_calc_enc does, clears only slot 4 of the reaction
	 * block; the acceleration inputs in slot 5 are kept.
	 */
	public void setReacoes(Object[][] reacoes) {
		
		try {
		
			data_calc_reacoes=getData_calc_reacoes();
			
			data_calc_reacoes[4]=reacoes;

			setData_calc_reacoes(data_calc_reacoes);
			
		}catch(Exception e) {
			
		}
		
	}
	
		
	public int getNum_cols_data_calc_reacoes() {
		return num_cols_data_calc_reacoes;
	}
	
	/**
	 * Raw 7-column damper table of the CG mode, or a one-row placeholder when it is missing or
	 * empty.
	 */
	public Object[][] getData_amrt_calc_cg() {
	
		try {
		
			data_calc_cg=getData_calc_cg();
		
			data_amrt_calc_cg = (Object[][]) data_calc_cg[1];
		
			if (new verificador_entradas().is_object_empty(data_amrt_calc_cg)) {
				data_amrt_calc_cg = new math_function().object_vazio(1, num_cols_data_amrt_calc_cg);
			}
			
		}catch(Exception e) {
			data_amrt_calc_cg = new math_function().object_vazio(1, num_cols_data_amrt_calc_cg);
		}
		
		return data_amrt_calc_cg;
	}
	
	/**
	 * After saving, clears the whole isol block (slot 2), inputs included. The bodies are left
	 * alone.
	 */
	public void setData_amrt_calc_cg(Object[][] data_amrt_calc_cg) {
		
		try {
		
			data_calc_cg=this.getData_calc_cg();
		
			data_calc_cg[1]=data_amrt_calc_cg;
					
			this.setData_calc_cg(data_calc_cg);
			
			this.resetData_isol_calc_cg();
					
		}catch (Exception e) {
			
		}
		
	}
	
	/**
	 * Counts the rows of the formatted view, after copy_line_non_null has filtered it. A null view
	 * throws at length, and the count reads 0.
	 */
	public int getNum_amrt_calc_cg() {
		
		try {
		
			data_amrt_calc_cg_formated=getData_amrt_calc_cg_formated();
		
			num_amrt_calc_cg=data_amrt_calc_cg_formated.length;
		}catch(Exception e) {
			num_amrt_calc_cg=0;
		}
		
		return num_amrt_calc_cg;
	}
	
	/**
	 * Inputs live in slot 1 of the isol block, and the write passes through setIsol_calc_cg and
	 * setData_calc_cg. The result table in slot 0 is kept.
	 */
	public void setEntradas_isol_calc_cg(Object[] entradas_isol_calc) {
		
		try {
		
			isol_calc_cg=getIsol_calc_cg();
			
			isol_calc_cg[1]=entradas_isol_calc;
			
			this.setIsol_calc_cg(isol_calc_cg);
			
		}catch(Exception e) {
			
		}
		
		
	}
	
	/**
	 * Gives a 3-slot placeholder when slot 1 is empty, is not an Object[], or cannot be read.
	 */
	public Object[] getEntradas_isol_calc_cg() {
		
		try {
		
			isol_calc_cg=getIsol_calc_cg();
		
			entradas_isol_calc = (Object[]) isol_calc_cg[1];
		
			if (new verificador_entradas().is_object_empty(entradas_isol_calc)) {
				entradas_isol_calc = new math_function().object_vazio(num_cols_entradas_isol_calc);
			}
			
		}catch(Exception e) {
			entradas_isol_calc = new math_function().object_vazio(num_cols_entradas_isol_calc);
		}
		
		
		return entradas_isol_calc;
	}

	
	/**
	 * Two-slot block: 0 the isol result table (4 columns) and 1 the input row. A missing or empty
	 * block becomes a two-slot placeholder.
	 */
	public Object[] getIsol_calc_cg() {
		
		try {
		
			data_calc_cg=this.getData_calc_cg();
		
			isol_calc_cg = (Object[]) data_calc_cg[2];
			
			if (new verificador_entradas().is_object_empty(isol_calc_cg)) {
				isol_calc_cg = new math_function().object_vazio(num_cols_isol);
			}
			
		}catch(Exception e) {
			isol_calc_cg = new math_function().object_vazio(num_cols_isol);
		}
		
		return isol_calc_cg;
	}
	
	public void setIsol_calc_cg(Object[] isol_calc_cg) {
		
		try {
			
			data_calc_cg=this.getData_calc_cg();
		
			data_calc_cg[2]=isol_calc_cg;

			this.setData_calc_cg(data_calc_cg);
			
			
		}catch(Exception e) {
			
		}		
		
	}
	
	
	public Object[][] getData_isol_calc_cg() {
		
		try {
		
			isol_calc_cg=this.getIsol_calc_cg();
		
			data_isol_calc_cg= (Object[][]) isol_calc_cg[0];
			
			if (new verificador_entradas().is_object_empty(data_isol_calc_cg)) {
				data_isol_calc_cg = new math_function().object_vazio(1, num_cols_data_isol);
			}
			
		}catch(Exception e) {
			data_isol_calc_cg = new math_function().object_vazio(1, num_cols_data_isol);
		}
		
		
		return data_isol_calc_cg;
	}
	
	public void setData_isol_calc_cg(Object[][] data_isol_calc_cg) {
		
		try {
			
			isol_calc_cg=this.getIsol_calc_cg();
			
			isol_calc_cg[0]=data_isol_calc_cg;
			
			this.setIsol_calc_cg(isol_calc_cg);
			
		}catch(Exception e) {
			
		}
		
	}
	
	/**
	 * Stores null for the whole isol block, dropping both the result table and the inputs.
	 */
	public void resetData_isol_calc_cg() {
	
		this.setIsol_calc_cg(null);
		
	}
	
	/**
	 * Passes only columns 4, 5 and 6 of the stored table to find.set_empty. It saves the result
	 * through setData_amrt_calc_cg, which resets the isol block as well.
	 */
	public void resetData_amrt_calc_cg() {
	
		this.setData_amrt_calc_cg(new find().set_empty(this.getData_amrt_calc_cg(), new int[] {4,5,6}));
		
	}
	
	/**
	 * Row count of the body table as the getter returns it; 0 only when reading throws.
	 */
	public int getNum_corpos_calc_cg() {
		
		try {
		
			data_corpos_calc_cg=this.getData_corpos_calc_cg();
		
			num_corpos_calc_cg=data_corpos_calc_cg.length;
		}catch(Exception e) {
			num_corpos_calc_cg=0;
		}
		
		
		return num_corpos_calc_cg;
	}
	

	
	
	
	
	
	
	/**
	 * Slot 5 of the reaction block inside the enc record, or a 3-slot placeholder.
	 */
	public Object[] getData_aceleracao_calc_enc() {
		try {
		
			data_calc_reacoes=this.getData_calc_reacoes();
		
			data_aceleracao_calc_enc = (Object[]) data_calc_reacoes[5];
		
			if (new verificador_entradas().is_object_empty(data_aceleracao_calc_enc)) {
				data_aceleracao_calc_enc = new math_function().object_vazio(num_cols_data_aceleracao_calc_cg);
			}
		}catch(Exception e) {
			data_aceleracao_calc_enc = new math_function().object_vazio(num_cols_data_aceleracao_calc_cg);
		}
		
	
		return data_aceleracao_calc_enc;
	}
	
	
	
	/**
	 * Writes the same slot that getData_aceleracao_calc_enc reads, nested in the enc record. A
	 * failure is printed rather than dropped.
	 */
	public void setData_aceleracao_calc_cg(Object[] data_aceleracao_calc_cg) {
		
		try {
		
			data_calc_reacoes=this.getData_calc_reacoes();
		
			data_calc_reacoes[5]=data_aceleracao_calc_cg;
		
			this.setData_calc_reacoes(data_calc_reacoes);
		}catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * Slot 4 of the main record, 6 slots: 0 bodies, 1 dampers, 2 isol block, 3 family index, 4
	 * displacement and 5 reaction block.
	 */
	public Object[] getData_calc_cg_enc() {
		
		try {
		
			load_data_principal();
			
			data_calc_cg_enc = (Object[]) data_principal[4];
		
		
			if (new verificador_entradas().is_object_empty(data_calc_cg_enc)) {
				data_calc_cg_enc = new math_function().object_vazio(num_cols_data_calc_enc);
			}
		
		}catch(Exception e1) {
			data_calc_cg_enc = new math_function().object_vazio(num_cols_data_calc_enc);
		}
		
		return data_calc_cg_enc;
	}
	
	
	
	
	/**
	 * Same reload, replace and save pattern as setData_calc_cg, applied to slot 4.
	 */
	public void setData_calc_cg_enc(Object[] data_calc_cg_enc) {
		
		try {
			
			load_data_principal();
		
			data_principal[4] = data_calc_cg_enc;
		
			save_data_principal(data_principal);
		}catch(Exception e) {
			
		}
	}

	
	
	
	public Object[][] getData_corpos_calc_enc() {
		
		try {
		
			data_calc_cg_enc=this.getData_calc_cg_enc();
		
			data_corpos_calc_enc=(Object[][]) data_calc_cg_enc[0];
		
			if(new verificador_entradas().is_object_empty(data_corpos_calc_enc)) {
				data_corpos_calc_enc = new math_function().object_vazio(1, num_cols_data_corpos_calc_enc);
			}
			
		}catch(Exception e) {
			data_corpos_calc_enc = new math_function().object_vazio(1, num_cols_data_corpos_calc_enc);
		}
		
		return data_corpos_calc_enc;
	}
	
	
	/**
	 * Same order as the CG mode: save first, then clear reactions and the isol block, then clear
	 * damper results. The damper setter clears reactions and isol a second time.
	 */
	public void setData_corpos_calc_enc(Object[][] data_corpos_calc_enc) {
		
		try {
		
			data_calc_cg_enc=getData_calc_cg_enc();
		
			data_calc_cg_enc[0]=data_corpos_calc_enc;
		
			this.setData_calc_cg_enc(data_calc_cg_enc);
			
			this.resetData_isol_reacoes_calc_enc();
			
			this.resetData_amrt_calc_enc();
		}catch(Exception e) {
			
		}
	}
	
	public Object[][] getData_amrt_calc_enc() {
		
		try {
		
			data_calc_cg_enc=this.getData_calc_cg_enc();
		
			data_amrt_calc_enc= (Object[][]) data_calc_cg_enc[1];
		
			if (new verificador_entradas().is_object_empty(data_amrt_calc_enc)) {
				data_amrt_calc_enc = new math_function().object_vazio(1, num_cols_data_amrt_enc);
			}		
		
		}catch(Exception e) {
			data_amrt_calc_enc = new math_function().object_vazio(1, num_cols_data_amrt_enc);
		}
		
		return data_amrt_calc_enc;
	}
	
	/**
	 * After saving, clears reactions and the isol block but not the bodies.
	 */
	public void setData_amrt_calc_enc(Object[][] data_amrt_calc_enc) {
		
		try {
			data_calc_cg_enc=this.getData_calc_cg_enc();
		
			data_calc_cg_enc[1]=data_amrt_calc_enc;
		
			this.setData_calc_cg_enc(data_calc_cg_enc);
		
			this.resetData_isol_reacoes_calc_enc();
		}catch(Exception e) {
			
		}
		
	}
	
	/**
	 * Same unboxing rule as the CG family index, on slot 3 of the enc record.
	 * getCorrecao_elast_calc_enc uses this index against the unfiltered family table.
	 */
	public int getFam_index_data_calc_enc() {
		
		try {
		
			data_calc_cg_enc=this.getData_calc_cg_enc();
		
			fam_index_data_calc_enc=(int)data_calc_cg_enc[3];
		}catch(Exception e) {
			fam_index_data_calc_enc=0;
		}
		
			
		return fam_index_data_calc_enc;		
	}

	public void setFam_index_data_calc_enc(int fam_index_data_calc_enc) {
				
		try {
		
			data_calc_cg_enc=this.getData_calc_cg_enc();
				
			data_calc_cg_enc[3]=fam_index_data_calc_enc;
					
		
			this.setData_calc_cg_enc(data_calc_cg_enc);
		}catch(Exception e) {
			
		}
		
	}
	
		
		
	/**
	 * Unlike the CG mode, columns 1 to 4 map straight to indices 0 to 3, so body rows here need 5
	 * columns. For example, {"C1","1","2","3","80"} gives {1, 2, 3, 80}. A parse error mid-loop
	 * returns the partly filled array.
	 */
	public double[][] getCoord_corpos_calc_enc() {
		
		
		try {
			
			data_corpos_calc_enc=getData_corpos_calc_enc();
		
			num_corpos_calc_enc=data_corpos_calc_enc.length;
		
			coord_corpos_calc_enc=new math_function().zeros(num_corpos_calc_enc, 4);
			
			for (int i=0;i<num_corpos_calc_enc;i++) {
				
				for (int j=0;j<4;j++) {
					
					coord_corpos_calc_enc[i][j]=new convert().to_double_1(data_corpos_calc_enc[i][j+1]);
					
				}
			}
			
		}catch(Exception e) {
			
		}
		
			
		
		return coord_corpos_calc_enc;
		
		
	}
		
	public int getNum_corpos_calc_enc() {
		
		try {
		
			data_corpos_calc_enc=this.getData_corpos_calc_enc();
		
			num_corpos_calc_enc=data_corpos_calc_enc.length;
		}catch(Exception e) {
			num_corpos_calc_enc=0;
		}
		
		
		return num_corpos_calc_enc;
	}
	

	/**
	 * Passes the coordinate rows to math_function.get_cg; any failure gives a zero vector of 4.
	 */
	public double[] getCg_calc_enc() {
		
		try {
			
			coord_corpos_calc_enc=getCoord_corpos_calc_enc();
			
			cg_calc_enc=new math_function().get_cg(coord_corpos_calc_enc);
			
		}catch(Exception e) {
			
			cg_calc_enc = new math_function().zeros(num_cols_cg);
		}
			
		
		return cg_calc_enc;
	}
	
	/**
	 * A null slot casts without error and is returned as null. Only a value that is not a
	 * double[], or a failed read, gives the zero vector of 3.
	 */
	public double[] getDesloc_cg_calc_enc() {
		
		try {
			
			data_calc_cg_enc=getData_calc_cg_enc();

			desloc_cg_calc_enc= (double[]) data_calc_cg_enc[4];
		}catch(Exception e) {
			desloc_cg_calc_enc = new math_function().zeros(3);
		}
			
		
		return desloc_cg_calc_enc;
	}

	public void setDesloc_cg_calc_enc(double[] desloc_cg_calc_enc) {
		
		try {
			
			data_calc_cg_enc=getData_calc_cg_enc();
			
			data_calc_cg_enc[4]=desloc_cg_calc_enc;
			
			this.setData_calc_cg_enc(data_calc_cg_enc);
			
		}catch(Exception e) {
			
		}
		
	}
	
	
	
	/**
	 * Takes the column range from 1 to the width of row 0, then applies copy_line_non_null. A
	 * failure leaves the previous call's array, which is null on a new instance.
	 */
	public Object[][] getData_amrt_calc_enc_formated() {

		try {
		
			data_amrt_calc_enc=getData_amrt_calc_enc();
		
			data_amrt_calc_enc_formated=new copy_data().copy_object_cols_range(data_amrt_calc_enc, 1, data_amrt_calc_enc[0].length);
		
			data_amrt_calc_enc_formated=new copy_data().copy_line_non_null(data_amrt_calc_enc_formated);
			
		}catch(Exception e) {
			
		}
		
		return data_amrt_calc_enc_formated;
	}
	
	
	/**
	 * Slot 2 of the enc record, with the same two-slot layout as the CG isol block.
	 */
	public Object[] getIsol_calc_enc() {
		
		try {
		
			data_calc_cg_enc=this.getData_calc_cg_enc();
		
			isol_calc_enc = (Object[]) data_calc_cg_enc[2];
			
			if (new verificador_entradas().is_object_empty(isol_calc_enc)) {
				isol_calc_enc = new math_function().object_vazio(num_cols_isol);
			}
			
		}catch(Exception e) {
			isol_calc_enc = new math_function().object_vazio(num_cols_isol);

		}
		
		return isol_calc_enc;
	}
	
	
	public void setIsol_calc_enc(Object[] isol_calc_enc) {
		
		try {
			
			data_calc_cg_enc=this.getData_calc_cg_enc();
		
			data_calc_cg_enc[2]=isol_calc_enc;

			this.setData_calc_cg_enc(data_calc_cg_enc);
		}catch(Exception e) {
			
		}
		
	}
	
	/**
	 * Two separate saves: the reaction table is cleared before the isol block. The acceleration
	 * inputs in the reaction block survive.
	 */
	public void resetData_isol_reacoes_calc_enc() {
		
		this.setReacoes(null);
		
		this.setIsol_calc_enc(null);
		
	}
	
	/**
	 * Passes columns 4, 5 and 6 of the 7-column enc damper table to set_empty; the setter then
	 * clears reactions and isol.
	 */
	public void resetData_amrt_calc_enc() {
	
		this.setData_amrt_calc_enc(new find().set_empty(this.getData_amrt_calc_enc(), new int[] {4,5,6}));
		
	}
	
	
	
	
	/**
	 * Slot 1 of the enc isol block, or a 3-slot placeholder.
	 */
	public Object[] getEntradas_isol_calc_enc() {
		
		try {
			isol_calc_enc=this.getIsol_calc_enc();
		
			entradas_isol_calc = (Object[]) isol_calc_enc[1];
		
			if (new verificador_entradas().is_object_empty(entradas_isol_calc)) {
				entradas_isol_calc = new math_function().object_vazio(num_cols_entradas_isol_calc);
			}
		}catch(Exception e) {
			entradas_isol_calc = new math_function().object_vazio(num_cols_entradas_isol_calc);

		}
		
		return entradas_isol_calc;
	}
	
	public void setEntradas_isol_calc_enc(Object[] entradas_isol_calc) {

		
		try {
			isol_calc_enc=getIsol_calc_enc();
		
			isol_calc_enc[1]=entradas_isol_calc;
		
			setIsol_calc_enc(isol_calc_enc);
		}catch(Exception e) {
			
		}		
				
		
	}
	
	public Object[][] getData_isol_calc_enc() {
		
		try {
			isol_calc_enc=this.getIsol_calc_enc();
		
			data_isol_calc_enc= (Object[][]) isol_calc_enc[0];
			
			if (new verificador_entradas().is_object_empty(data_isol_calc_enc)) {
				data_isol_calc_enc = new math_function().object_vazio(1, num_cols_data_isol);
			}
			
		}catch(Exception e) {
			data_isol_calc_enc = new math_function().object_vazio(1, num_cols_data_isol);
		}
		
		
		return data_isol_calc_enc;
		
	}
	
	public void setData_isol_calc_enc(Object[][] data_isol_calc_enc) {
	
		try {
			isol_calc_enc=this.getIsol_calc_enc();
		
			isol_calc_enc[0]=data_isol_calc_enc;
		
			this.setIsol_calc_enc(isol_calc_enc);
		}catch(Exception e) {
			
		}
	}
	
	/**
	 * Indexes the full family table, while the CG, cargas_def, def_manual and def_auto variants
	 * index the table filtered on "1". There is no catch, so a bad index or an unparsable value
	 * throws to the caller.
	 */
	public double getCorrecao_elast_calc_enc() {
		
		fam_index_data_calc_enc=getFam_index_data_calc_enc();
		
		data_caract_fam = getData_caract_fam();
		
		correcao_elast_calc_enc = new convert().to_double_1(data_caract_fam[fam_index_data_calc_enc][7]);
		
		return correcao_elast_calc_enc;
		
	}
	
	/**
	 * Only the filled rows, in table order.
	 */
	public Object[][] getData_amrt_calc_enc_mem_calc() {
	
		try {
	
			data_amrt_calc_enc=getData_amrt_calc_enc();
	
			// Clearing column 0 first means get_index_non_null_line judges each row by its other
			// columns.
			data_amrt_calc_enc_mem_calc=new copy_data().copy_selected_lines(data_amrt_calc_enc, new find().get_index_non_null_line(new find().clear_selected_col(data_amrt_calc_enc, 0)));
			
		}catch(Exception e){
			e.printStackTrace();
		}		
				
		
		return data_amrt_calc_enc_mem_calc;
	}
	
	/**
	 * Formats with the pattern "0.0" in the order index 3, 0, 1, 2, so the fourth CG component is
	 * shown first. A failure is printed and the previous call's row is returned.
	 */
	public Object[][] getData_cg_calc_enc() {
		
		
		try {
			
			cg_calc_enc=getCg_calc_enc();
			
			data_cg_calc_enc = new math_function().object_vazio(1, 4);
			
			data_cg_calc_enc[0][0]=new decimal_format().format(cg_calc_enc[3], "0.0");
			
			data_cg_calc_enc[0][1]=new decimal_format().format(cg_calc_enc[0], "0.0");
			
			data_cg_calc_enc[0][2]=new decimal_format().format(cg_calc_enc[1], "0.0");
			
			data_cg_calc_enc[0][3]=new decimal_format().format(cg_calc_enc[2], "0.0");
			
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return data_cg_calc_enc;
	}
	
	
	
	/**
	 * Family index from slot 2 of the cargas_def record, used against the table filtered on "1".
	 * There is no catch.
	 */
	public double getCorrecao_elast_calc_cargas_def() {
	
		fam_index_data_calc_cargas_def=getFam_index_data_calc_cargas_def();
		
		data_caract_fam = this.getData_caract_fam_no_enc();
		
		correcao_elast_calc_cargas_def = new convert().to_double_1(data_caract_fam[fam_index_data_calc_cargas_def][7]);
		
		return correcao_elast_calc_cargas_def;
	}
	
	/**
	 * Slot 2 of the cargas_def record, unboxed as in the CG mode; a null or non-Integer value
	 * reads as 0.
	 */
	public int getFam_index_data_calc_cargas_def() {
		
		try {
			data_calc_cargas_def=getData_calc_cargas_def();
		
			fam_index_data_calc_cargas_def=(int)data_calc_cargas_def[2];
		}catch(Exception e) {
			fam_index_data_calc_cargas_def=0;
		}
		return fam_index_data_calc_cargas_def;
	}
	
	/**
	 * A missing or unreadable file gives the initial state built from the shipped language table.
	 * Slot 0 holds idioma_string, slot 1 idioma_col and slot 2 the versao flag.
	 */
	public Object[] getState_vac() {
		
		try {
			FileInputStream in = new FileInputStream(state_file);
			ObjectInputStream out = new ObjectInputStream(in);
			
			// There is no emptiness or length check, so a file holding a shorter array makes later
			// slot reads throw.
			state_vac = (Object[]) out.readObject();			
			
			
			
			out.close();
			
		}catch (Exception e) {
			// The fallback is only returned, not written; the state file first appears on a
			// setState_vac call.
			state_vac = getState_vac_inicial();
		}
		
		return state_vac;
	}
	
	/**
	 * Replaces the state file; write errors are dropped.
	 */
	public void setState_vac(Object[] state_vac) {
		
		try {
			FileOutputStream fs = new FileOutputStream(state_file);
			ObjectOutputStream os = new ObjectOutputStream(fs);
			os.writeObject(state_vac);
			os.flush();
			os.close();
		}catch (Exception e) {
		}
	}


	
		
		/**
		 * Slot 9 of the main record, or a 5-slot placeholder.
		 */
		public Object[] getData_mem_calc() {
			
			try {
				
				load_data_principal();
			
				data_mem_calc = (Object[]) data_principal[9];
			
				if (new verificador_entradas().is_object_empty(data_mem_calc)) {
					data_mem_calc = new math_function().object_vazio(num_cols_data_mem_calc);
				}
			
			}catch (Exception e) {
			
				data_mem_calc = new math_function().object_vazio(num_cols_data_mem_calc);
			}
			
			return data_mem_calc;
		}
	
	
		/**
		 * Reloads, replaces slot 9 and saves, which also clears the saved flag.
		 */
		public void setData_mem_calc(Object[] data_mem_calc) {
			
			try {
				
				load_data_principal();
			
				data_principal[9]=data_mem_calc;
			
				save_data_principal(data_principal);
			}catch(Exception e) {
				
			}
		}
	
	
		/**
		 * Slot 1 of the main record, 4 slots: 0 dampers (8 columns), 1 isol block, 2 family index
		 * and 3 displacement. This mode has no body table of its own; getData_corpos_cargas_def
		 * derives one from the damper rows.
		 */
		public Object[] getData_calc_cargas_def() {
		
			try { 
				load_data_principal();
			
				data_calc_cargas_def = (Object[]) data_principal[1];
			
				if (new verificador_entradas().is_object_empty(data_calc_cargas_def)) {
					data_calc_cargas_def = new math_function().object_vazio(num_cols_data_calc_cargas_def);
				}
			
			}catch (Exception e) {
			
				data_calc_cargas_def = new math_function().object_vazio(num_cols_data_calc_cargas_def);
			}
			
			return data_calc_cargas_def;
		}
	
	/**
	 * Same reload, replace and save pattern, applied to slot 1.
	 */
	public void setData_calc_cargas_def(Object[] data_calc_cargas_def) {
		try {
			load_data_principal();
			
			data_principal[1]=data_calc_cargas_def;
			
			save_data_principal(data_principal);
			
		}catch(Exception e) {
			
		}
	}
	
	public Object[] getIsol_calc_cargas_def(){
		
		try {
		
			data_calc_cargas_def=this.getData_calc_cargas_def();
		
			isol_calc_cargas_def=(Object[]) data_calc_cargas_def[1];
		
			if (new verificador_entradas().is_object_empty(isol_calc_cargas_def)) {
				isol_calc_cargas_def = new math_function().object_vazio(num_cols_isol);
			}		
		
		}catch(Exception e) {
			isol_calc_cargas_def = new math_function().object_vazio(num_cols_isol);
		}
		
		return isol_calc_cargas_def;
	}
	
	public void setIsol_calc_cargas_def(Object[] isol_calc_cargas_def) {
		
		try {
		
			data_calc_cargas_def=this.getData_calc_cargas_def();
		
			data_calc_cargas_def[1]=isol_calc_cargas_def;
		
			setData_calc_cargas_def(data_calc_cargas_def);
			
		}catch(Exception e) {
			
		}
		
	}
	
	/**
	 * Inputs in slot 1 of the isol block survive resetData_isol_calc_cg_cargas_def, which only
	 * empties slot 0.
	 */
	public void setEntradas_isol_cargas_def(Object[] entradas_isol_cargas_def) {
		
		try {
			isol_calc_cargas_def=getIsol_calc_cargas_def();
			
			isol_calc_cargas_def[1]=entradas_isol_cargas_def;
			
			setIsol_calc_cargas_def(isol_calc_cargas_def);
			
		}catch(Exception e) {
			
		}
		
		
	}
	
	public Object[] getEntradas_isol_cargas_def() {
		try {
			isol_calc_cargas_def=this.getIsol_calc_cargas_def();
		
			entradas_isol_calc = (Object[]) isol_calc_cargas_def[1];
		
			if (new verificador_entradas().is_object_empty(entradas_isol_calc)) {
				entradas_isol_calc = new math_function().object_vazio(num_cols_entradas_isol_calc);
			}
		}catch(Exception e) {
			entradas_isol_calc = new math_function().object_vazio(num_cols_entradas_isol_calc);

		}
		
		return entradas_isol_calc;
	}
	
	/**
	 * Slot 0 of the cargas_def isol block, or a one-row placeholder of 4 columns.
	 */
	public Object[][] getData_isol_calc_cargas_def() {
		
		try {
		
			isol_calc_cargas_def=getIsol_calc_cargas_def();
		
			data_isol_calc_cargas_def=(Object[][]) isol_calc_cargas_def[0];
		
			if (new verificador_entradas().is_object_empty(data_isol_calc_cargas_def)) {
				data_isol_calc_cargas_def = new math_function().object_vazio(1, num_cols_data_isol);
			}
		
		}catch(Exception e) {
			data_isol_calc_cargas_def = new math_function().object_vazio(1, num_cols_data_isol);
		}
			
		return data_isol_calc_cargas_def;
		
	}
	
	
	public void setData_isol_calc_cargas_def(Object[][] data_isol_calc_cargas_def) {
		
		try {
		
			isol_calc_cargas_def=this.getIsol_calc_cargas_def();
		
			isol_calc_cargas_def[0]=data_isol_calc_cargas_def;
		
			this.setIsol_calc_cargas_def(isol_calc_cargas_def);
			
		}catch(Exception e) {
			
		}
		
		
	}
	
	/**
	 * Counts the rows that copy_line_non_null keeps once column 0 is cleared, then copies that
	 * many leading rows. The other modes pick rows by index, so this gives the same rows only when
	 * every filled row comes before the blank ones.
	 */
	public Object[][] getData_amrt_calc_cg_mem_calc() {
		
		try {
			
			data_amrt_calc_cg=getData_amrt_calc_cg();
		
			num_amrt_temp=new copy_data().copy_line_non_null(new find().clear_selected_col(data_amrt_calc_cg, 0)).length;
			
			data_amrt_calc_cg_mem_calc=new copy_data().copy_lines_range(data_amrt_calc_cg, 0, num_amrt_temp);
		}catch(Exception e) {
			
		}		
		
			
		return data_amrt_calc_cg_mem_calc;
	}



	public void setFam_index_data_calc_cargas_def(int fam_index_data_calc_cargas_def) {
		
		try {
		
			data_calc_cargas_def=getData_calc_cargas_def();
		
			data_calc_cargas_def[2]=fam_index_data_calc_cargas_def;
		
			setData_calc_cargas_def(data_calc_cargas_def);
			
		}catch(Exception e) {
			
		}
		
	}

	
	
	
	public Object[][] getData_amrt_calc_cargas_def() {
		try {
			
			data_calc_cargas_def=this.getData_calc_cargas_def();
		
			data_amrt_calc_cargas_def=(Object[][]) data_calc_cargas_def[0];
		
			if (new verificador_entradas().is_object_empty(data_amrt_calc_cargas_def)) {
				data_amrt_calc_cargas_def = new math_function().object_vazio(1, num_cols_data_amrt_calc_cargas_def);
			}
			
		}catch (Exception e) {
			data_amrt_calc_cargas_def = new math_function().object_vazio(1, num_cols_data_amrt_calc_cargas_def);
		}
		
		
		
		return data_amrt_calc_cargas_def;
	}

	/**
	 * After saving, only the isol result table (slot 0 of the isol block) is emptied and the isol
	 * inputs stay, unlike the CG mode, where the whole block is dropped.
	 */
	public void setData_amrt_calc_cargas_def(Object[][] data_amrt_calc_cargas_def) {
		
		try {
		
			data_calc_cargas_def=getData_calc_cargas_def();
		
			data_calc_cargas_def[0]=data_amrt_calc_cargas_def;
		
			this.setData_calc_cargas_def(data_calc_cargas_def);
			
			this.resetData_isol_calc_cg_cargas_def();
			
		}catch(Exception e) {
			
		}
		
	}

	
	/**
	 * Column range from 1 to the width of row 0, then copy_line_non_null. A failure leaves the
	 * previous call's array.
	 */
	public Object[][] getData_amrt_calc_cg_formated() {
		
		try {
			data_amrt_calc_cg=this.getData_amrt_calc_cg();
		
			
			data_amrt_calc_cg_formated=new copy_data().copy_object_cols_range(data_amrt_calc_cg, 1, data_amrt_calc_cg[0].length);
		
			data_amrt_calc_cg_formated = new copy_data().copy_line_non_null(data_amrt_calc_cg_formated);
		}catch(Exception e) {
			
		}
		
		
		return data_amrt_calc_cg_formated;
	}
	
	
	/**
	 * The range from 1 shifts columns left by one, so index 2 here is raw column 3, which
	 * clear_selected_cols then empties.
	 */
	public Object[][] getData_amrt_calc_cargas_def_formated() {
		
		try {
			data_amrt_calc_cargas_def=getData_amrt_calc_cargas_def();
			
			data_amrt_calc_cargas_def_formated=new copy_data().copy_object_cols_range(data_amrt_calc_cargas_def, 1, data_amrt_calc_cargas_def[0].length);
			
			data_amrt_calc_cargas_def_formated = new copy_data().copy_line_non_null(data_amrt_calc_cargas_def_formated);
			
			data_amrt_calc_cargas_def_formated = new find().clear_selected_cols(data_amrt_calc_cargas_def_formated, new int[]{2});

		}catch(Exception e) {
			
		}				
		
		return data_amrt_calc_cargas_def_formated;
	}
	
	
	/**
	 * Only the filled rows, in table order. Raw column 3 is blanked, the same column the
	 * formatted view clears at its index 2.
	 */
	public Object[][] getData_amrt_calc_cargas_def_mem_calc() {
		
		
		try {
			data_amrt_calc_cargas_def=getData_amrt_calc_cargas_def();
		
			data_amrt_cargas_def_mem_calc = new copy_data().copy_selected_lines(data_amrt_calc_cargas_def, new find().get_index_non_null_line(new find().clear_selected_col(data_amrt_calc_cargas_def, 0)));
		
			data_amrt_cargas_def_mem_calc = new find().clear_selected_col(data_amrt_cargas_def_mem_calc, 3);
		}catch(Exception e) {
			
		}
		
		return data_amrt_cargas_def_mem_calc;
	}
	
	
	/**
	 * The slot passes through the Object field before the cast. A null slot is returned as null;
	 * only a value that is not a double[], or a failed read, gives the zero vector of
	 * num_cols_cg-1, that is 3.
	 */
	public double[] getDesloc_cg_calc_cg() {
		
		try {
			data_calc_cg=getData_calc_cg();
			
			this.data_desloc_cg_calc_cg=data_calc_cg[4];
		
			desloc_cg_calc_cg = (double[]) this.data_desloc_cg_calc_cg;
			
		}catch(Exception e) {
			desloc_cg_calc_cg = new math_function().zeros(num_cols_cg-1);
		}
			
		
		return desloc_cg_calc_cg;
	}
	
	/**
	 * Stored through the same Object field into slot 4 of the CG record.
	 */
	public void setDesloc_cg_calc_cg(double desloc_cg_calc_cg[]) {
		
		try {
		
			data_calc_cg=getData_calc_cg();
		
			this.data_desloc_cg_calc_cg=desloc_cg_calc_cg;
		
			data_calc_cg[4]=data_desloc_cg_calc_cg;
		
			setData_calc_cg(data_calc_cg);
			
		}catch(Exception e) {
			
		}
	}
	
	
	/**
	 * Slot 3 of the cargas_def record, with the same null and fallback rule as the CG
	 * displacement.
	 */
	public double[] getDesloc_cg_calc_cargas_def() {
		
		try {
		
			data_calc_cargas_def=getData_calc_cargas_def();
		
			this.data_desloc_cg_cargas_def=data_calc_cargas_def[3];
		
			desloc_cg_calc_cargas_def = (double[]) this.data_desloc_cg_cargas_def;
			
		}catch(Exception e) {
			desloc_cg_calc_cargas_def = new math_function().zeros(num_cols_cg-1);
		}
			
		
		return desloc_cg_calc_cargas_def;
	}

	public void setDesloc_cg_calc_cargas_def(double desloc_cg_calc_cargas_def[]) {
		
		try {
			data_calc_cargas_def=getData_calc_cargas_def();
		
			this.data_desloc_cg_cargas_def=desloc_cg_calc_cargas_def;
		
			data_calc_cargas_def[3]=data_desloc_cg_cargas_def;
		
			setData_calc_cargas_def(data_calc_cargas_def);
			
		}catch(Exception e) {
			
		}
		
	}

	
	/**
	 * Clears column 2, the inserted "0", then adds a front column numbered from 1. i+1+""
	 * evaluates left to right, so row 0 gets "1", not "01"; with three bodies the front column
	 * reads "1", "2", "3".
	 */
	public Object[][] getData_corpos_cargas_def_mem_calc() {
		
		
		try {
			
			data_corpos_cargas_def_mem_calc = new find().clear_selected_col(getData_corpos_cargas_def(), 2);
		
			data_corpos_cargas_def_mem_calc = new copy_data().add_value_and_shift_col(data_corpos_cargas_def_mem_calc, "", 0);
		
			for (int i=0;i<data_corpos_cargas_def_mem_calc.length;i++) {
			
				data_corpos_cargas_def_mem_calc[i][0]=i+1+"";
			
			}	
			
		}catch(Exception e) {
			
		}
		

		return data_corpos_cargas_def_mem_calc;
	}
	
	
	/**
	 * Builds body rows from damper columns 1, 2 and 3, keeps the non-null rows, and puts "0" at
	 * column 2. With add_value_and_shift_col inserting there, {"A","1","2","50",...} gives
	 * {"1","2","0","50"}, the four-column layout getCg_calc_cargas passes to get_cg. A failure
	 * gives a 1×4 zero row.
	 */
	public Object[][] getData_corpos_cargas_def() {
		
		try {
		
			data_amrt_calc_cargas_def=getData_amrt_calc_cargas_def();
		
			data_corpos_cargas_def=new math_function().zeros_object(data_amrt_calc_cargas_def.length,3);
		
			for (int i=0;i<data_corpos_cargas_def.length;i++) {
			
				data_corpos_cargas_def[i][0]=data_amrt_calc_cargas_def[i][1];
				data_corpos_cargas_def[i][1]=data_amrt_calc_cargas_def[i][2];
				data_corpos_cargas_def[i][2]=data_amrt_calc_cargas_def[i][3];
			}
		
			data_corpos_cargas_def = new copy_data().copy_line_non_null(data_corpos_cargas_def);
			
			
			data_corpos_cargas_def = new copy_data().add_value_and_shift_col(data_corpos_cargas_def, "0", 2);
			
		}catch(Exception e) {
			data_corpos_cargas_def = new math_function().zeros_object(1,4);
		}
		
		
		return data_corpos_cargas_def;
	}
	
	
	/**
	 * Stores only in this instance. The getter rebuilds from the damper table and does not read
	 * this value.
	 */
	public void setData_corpos_cargas_def(Object[][] data_corpos_cargas_def) {
		
		this.data_corpos_cargas_def=data_corpos_cargas_def;
		
	}
	
	/**
	 * No catch: if the formatted view stays null, the length read throws to the caller.
	 */
	public int getNum_amrt_cargas_def() {
		
		data_amrt_calc_cargas_def_formated=getData_amrt_calc_cargas_def_formated();
		
		num_amrt_cargas_def=data_amrt_calc_cargas_def_formated.length;
		
		return num_amrt_cargas_def;
	}
	
	public void setNum_amrt_cargas_def(int num_amrt_cargas_def) {
		this.num_amrt_cargas_def = num_amrt_cargas_def;
	}
	
	/**
	 * One entry per catalogue row, taken from column 0, plus one trailing empty string: 3 rows
	 * give 4 entries, the last "". A non-String in column 0 throws ClassCastException to the
	 * caller.
	 */
	public String[] getTipo_amortecedor(int fam_index, String type_fam) {
		
		
		data_rig_amrt_catalogo=getData_rig_amrt_catalogo(fam_index, type_fam);
		
		int num_amrt_catalogo=data_rig_amrt_catalogo.length;
		
		tipo_amortecedor= new String[num_amrt_catalogo+1];
		
		for (int i=0;i<num_amrt_catalogo;i++) {
			
			tipo_amortecedor[i]=(String)data_rig_amrt_catalogo[i][0];
			
		}
		
		
		
		tipo_amortecedor[num_amrt_catalogo]="";
		
		return tipo_amortecedor;
	}
	
	
	
	public String[] getTipo_amortecedor_enc(int fam_index) {
		
			
		
		return tipo_amortecedor_enc;
	}
	
	
	/**
	 * Builds a 1×3 display row in the order index 3, 0, 1; index 2 is not shown. A failure leaves
	 * the previous call's row.
	 */
	public Object[][] getData_cg_calc_cargas() {
		
		try {
			cg_calc_cargas_def=getCg_calc_cargas();
		
			data_cg_calc_cargas= new math_function().object_vazio(1, 3);
		
			data_cg_calc_cargas[0][0]=new decimal_format().format(cg_calc_cargas_def[3], "0.0");
		
			data_cg_calc_cargas[0][1]=new decimal_format().format(cg_calc_cargas_def[0], "0.0");
		
			data_cg_calc_cargas[0][2]=new decimal_format().format(cg_calc_cargas_def[1], "0.0");
		
			
			
		}catch(Exception e) {
			
		}
		
		
		return data_cg_calc_cargas;
	}
		
	
	/**
	 * Same 1×3 order as getData_cg_calc_cargas, but a failure gives a new placeholder.
	 */
	public Object[][] getData_cg_calc_cg_mem_calc() {
		
		try {
			cg_calc_cg=getCg_calc_cg();
		
			data_cg_calc_cg= new math_function().object_vazio(1, 3);
		
			data_cg_calc_cg[0][0]=new decimal_format().format(cg_calc_cg[3], "0.0");
		
			data_cg_calc_cg[0][1]=new decimal_format().format(cg_calc_cg[0], "0.0");
		
			data_cg_calc_cg[0][2]=new decimal_format().format(cg_calc_cg[1], "0.0");
			
		}catch(Exception e) {
			
			data_cg_calc_cg = new math_function().object_vazio(1, 3);
		}
				
			
		return data_cg_calc_cg;
	}
	
	
	
	/**
	 * Coordinates come from a new instance. If its getCoord_corpos_calc_cg fails early, it returns
	 * that instance's unset array rather than this instance's earlier one.
	 */
	public double[] getCg_calc_cg() {
		
		try {
		
			coord_corpos_calc_cg=new data_manager_2().getCoord_corpos_calc_cg();
		
			cg_calc_cg=new math_function().get_cg(coord_corpos_calc_cg);
			
		}catch(Exception e) {
			
			cg_calc_cg = new math_function().zeros(num_cols_cg);
		}
		

		return cg_calc_cg;
	}
	
	/**
	 * to_double converts the four-column string table. A failure in the conversion or in get_cg
	 * gives the zero vector of 4.
	 */
	public double[] getCg_calc_cargas() {
		
		
		try {
			coord_corpos_cargas_def=new convert().to_double(getData_corpos_cargas_def());
		
			cg_calc_cargas_def=new math_function().get_cg(coord_corpos_cargas_def);
			
		}catch(Exception e) {
			cg_calc_cargas_def = new math_function().zeros(num_cols_cg);
		}
			
		
		return cg_calc_cargas_def;
	}
	
	
	
	
	/**
	 * Passes columns 5, 6 and 7 of the 8-column table to set_empty; the setter then empties the
	 * isol result table.
	 */
	public void resetData_amrt_calc_cg_cargas_def() {
		
		this.setData_amrt_calc_cargas_def(new find().set_empty(this.getData_amrt_calc_cargas_def(), new int[] {5,6,7}));
		
	}

	/**
	 * Sets slot 0 of the isol block to null and keeps the inputs in slot 1.
	 */
	public void resetData_isol_calc_cg_cargas_def() {
		
		this.setData_isol_calc_cargas_def(null);
		
		
	}
	
	

	
	
	/**
	 * Slot 2 of the main record, 5 slots: 0 a one-row, 3-column CG table, 1 dampers, 2 isol block,
	 * 3 family index and 4 displacement.
	 */
	public Object[] getData_calc_cg_def_manual() {
		
		try {
			load_data_principal();
			
			data_calc_cg_def_manual = (Object[]) data_principal[2];
			

			if (new verificador_entradas().is_object_empty(data_calc_cg_def_manual)) {
			
				data_calc_cg_def_manual = new math_function().object_vazio(num_cols_data_calc_cg_def_manual);
			}		
			
		}catch(Exception e) {
			
			data_calc_cg_def_manual = new math_function().object_vazio(num_cols_data_calc_cg_def_manual);
		}
		
		return data_calc_cg_def_manual;
	}

	public void setData_calc_cg_def_manual(Object[] data_calc_cg_def_manual) {
		
		try {
			load_data_principal();
			
			data_principal[2] = data_calc_cg_def_manual;
		
			save_data_principal(data_principal);
			
		}catch(Exception e) {
			
		}
	}

	
	public Object[][] getData_cg_def_manual(){
		
		try {
		
			data_calc_cg_def_manual=getData_calc_cg_def_manual();
		
			data_cg_def_manual=(Object[][]) data_calc_cg_def_manual[0];
		
			if (new verificador_entradas().is_object_empty(data_cg_def_manual)) {
			
				data_cg_def_manual = new math_function().object_vazio(1,3);
			}		
			
		}catch(Exception e) {
			
			data_cg_def_manual = new math_function().object_vazio(1,3);
		}
		
		
		return data_cg_def_manual;
	}
	
	/**
	 * After saving, resets damper results and then the isol block. The damper setter also clears
	 * isol, so isol is cleared twice.
	 */
	public void setData_cg_def_manual(Object[][] data_cg_def_manual) {
		
		try {
		
			data_calc_cg_def_manual=getData_calc_cg_def_manual();
		
			data_calc_cg_def_manual[0]=data_cg_def_manual;
		
			setData_calc_cg_def_manual(data_calc_cg_def_manual);
		
			this.resetData_amrt_calc_cg_def_manual();
		
			this.resetData_isol_calc_cg_def_manual();
			
		}catch(Exception e) {
			
		}		
		
	}
	
	
	/**
	 * Reads row 0 of the 3-column table into indices 0, 1 and 3, leaving index 2 at 0:
	 * {"10","20","500"} gives {10, 20, 0, 500}. The display tables put index 3 first instead. Any
	 * parse failure gives all zeros, not a partial vector.
	 */
	public double[] getCg_calc_cg_def_manual() {
		
		try {
		
			data_cg_def_manual=getData_cg_def_manual();
		
			cg_calc_cg_def_manual = new math_function().zeros(num_cols_cg);
		
			cg_calc_cg_def_manual[0]=new convert().to_double_1(data_cg_def_manual[0][0]);
		
			cg_calc_cg_def_manual[1]=new convert().to_double_1(data_cg_def_manual[0][1]);
		
			cg_calc_cg_def_manual[3]=new convert().to_double_1(data_cg_def_manual[0][2]);
			
		}catch(Exception e) {
			
			cg_calc_cg_def_manual = new math_function().zeros(num_cols_cg);
			
		}
		
		
		return cg_calc_cg_def_manual;
	}
	
	
	public Object[][] getData_amrt_calc_cg_def_manual() {
		
		try {
		
			data_calc_cg_def_manual=getData_calc_cg_def_manual();
		
			data_amrt_calc_cg_def_manual=(Object[][]) data_calc_cg_def_manual[1];
		
			if (new verificador_entradas().is_object_empty(data_amrt_calc_cg_def_manual)) {
			
				data_amrt_calc_cg_def_manual = new math_function().object_vazio(1,num_cols_data_amrt_calc_def_manual);
			}		
			
		}catch(Exception e) {
			
			data_amrt_calc_cg_def_manual = new math_function().object_vazio(1,num_cols_data_amrt_calc_def_manual);
		}
		
		
		return data_amrt_calc_cg_def_manual;
	}

	
	/**
	 * Clears the whole isol block after saving; failures are printed.
	 */
	public void setData_amrt_calc_cg_def_manual(Object[][] data_amrt_calc_cg_def_manual) {
		
		try {
		
			data_calc_cg_def_manual=getData_calc_cg_def_manual();
		
			data_calc_cg_def_manual[1]=data_amrt_calc_cg_def_manual;
		
			setData_calc_cg_def_manual(data_calc_cg_def_manual);
		
			this.resetData_isol_calc_cg_def_manual();
			
		}catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * A null slot is returned as null; only a failed read or cast gives the zero vector of 3.
	 */
	public double[] getDesloc_cg_def_manual() {
		
		try {
		
			data_calc_cg_def_manual=getData_calc_cg_def_manual();
		
			this.desloc_cg_def_manual = (double[]) data_calc_cg_def_manual[4];
			
		}catch(Exception e) {
			desloc_cg_def_manual = new math_function().zeros(3);

		}
		
		
		return desloc_cg_def_manual;
	}


	public void setDesloc_cg_def_manual(double[] desloc_cg_def_manual) {
		
		try {
			data_calc_cg_def_manual=getData_calc_cg_def_manual();
		
			data_calc_cg_def_manual[4]=desloc_cg_def_manual;
		
			setData_calc_cg_def_manual(data_calc_cg_def_manual);
		}catch(Exception e) {
			
		}
		
			
	}

	public int getFam_index_data_calc_cg_def_manual() {
		
		try {
			data_calc_cg_def_manual=getData_calc_cg_def_manual();
		
			this.fam_index_data_calc_cg_def_manual = (int) data_calc_cg_def_manual[3];
			
		}catch(Exception e) {
			fam_index_data_calc_cg_def_manual = 0;
		}
		
		
		return fam_index_data_calc_cg_def_manual;
	}

	public void setFam_index_data_calc_cg_def_manual(int fam_index_data_calc_cg_def_manual) {
		
		try {
			data_calc_cg_def_manual=getData_calc_cg_def_manual();
		
			data_calc_cg_def_manual[3]=fam_index_data_calc_cg_def_manual;
		
			setData_calc_cg_def_manual(data_calc_cg_def_manual);
		
		}catch(Exception e) {
			
		}	
	}
	
	
	public Object[][] getData_amrt_calc_cg_def_manual_formated() {
		
		
		try {
			data_amrt_calc_cg_def_manual=getData_amrt_calc_cg_def_manual();
		
			data_amrt_calc_cg_def_manual_formated=new copy_data().copy_object_cols_range(data_amrt_calc_cg_def_manual, 1, data_amrt_calc_cg_def_manual[0].length);
		
			data_amrt_calc_cg_def_manual_formated = new copy_data().copy_line_non_null(data_amrt_calc_cg_def_manual_formated);
		}catch(Exception e) {
			
		}
		
		
		return data_amrt_calc_cg_def_manual_formated;
	}
	
	
	/**
	 * Like the CG variant, indexes the table filtered on "1" with the stored index, with no catch.
	 */
	public double getCorrecao_elast_cg_def_manual() {
		
		fam_index_data_calc_cg_def_manual=getFam_index_data_calc_cg_def_manual();
		
		data_caract_fam = this.getData_caract_fam_no_enc();
		
		correcao_elast_cg_def_manual = new convert().to_double_1(data_caract_fam[fam_index_data_calc_cg_def_manual][7]);
		
		return correcao_elast_cg_def_manual;
	}
	

	public Object[][] getData_isol_calc_cg_def_manual() {
		
		try {
			
			isol_calc_cg_def_manual=getIsol_calc_cg_def_manual();
			
			data_isol_calc_cg_def_manual=(Object[][]) isol_calc_cg_def_manual[0];
		
			if (new verificador_entradas().is_object_empty(data_isol_calc_cg_def_manual)) {
			
				data_isol_calc_cg_def_manual = new math_function().object_vazio(1, num_cols_data_isol);
			}
			
		}catch(Exception e) {
			data_isol_calc_cg_def_manual = new math_function().object_vazio(1, num_cols_data_isol);
		}
		
		
		
		return data_isol_calc_cg_def_manual;
		
	}
	
	
	public void setData_isol_calc_cg_def_manual(Object[][] data_isol_calc_cg_def_manual) {
		
		try {
			isol_calc_cg_def_manual=this.getIsol_calc_cg_def_manual();
		
			isol_calc_cg_def_manual[0]=data_isol_calc_cg_def_manual;
		
			this.setIsol_calc_cg_def_manual(isol_calc_cg_def_manual);
			
		}catch(Exception e) {
			
		}
		
	}
		

	public Object[] getIsol_calc_cg_def_manual() {
		
		try {
			
			data_calc_cg_def_manual=this.getData_calc_cg_def_manual();
		
			isol_calc_cg_def_manual =(Object[])data_calc_cg_def_manual[2];
			
			if (new verificador_entradas().is_object_empty(isol_calc_cg_def_manual)) {
				isol_calc_cg_def_manual = new math_function().object_vazio(num_cols_isol);
			}
			
		}catch(Exception e) {
			isol_calc_cg_def_manual = new math_function().object_vazio(num_cols_isol);
		}
		
		
		return isol_calc_cg_def_manual;
	}
	
	
	
	public void setIsol_calc_cg_def_manual(Object[] isol_calc_cg_def_manual) {
		
		try {
		
			data_calc_cg_def_manual=this.getData_calc_cg_def_manual();
		
			data_calc_cg_def_manual[2]=isol_calc_cg_def_manual;

			this.setData_calc_cg_def_manual(data_calc_cg_def_manual);
			
		}catch(Exception e) {
			
		}
		
	}
		
	
	/**
	 * Same row choice as the enc mode: rows are judged with column 0 cleared.
	 */
	public Object[][] getData_amrt_calc_cg_def_manual_mem_calc() {
		
		try {
			
			data_amrt_calc_cg_def_manual=getData_amrt_calc_cg_def_manual();
		
			data_amrt_calc_cg_def_manual_mem_calc=new copy_data().copy_selected_lines(data_amrt_calc_cg_def_manual, new find().get_index_non_null_line(new find().clear_selected_col(data_amrt_calc_cg_def_manual, 0)));
			
		}catch(Exception e) {
			
		}
				
				
		return data_amrt_calc_cg_def_manual_mem_calc;
	}
	
	
	

	public void setEntradas_isol_calc_cg_def_manual(Object[] entradas_isol_calc_cg_def_manual) {
		
		try {
			isol_calc_cg_def_manual=getIsol_calc_cg_def_manual();
			
			isol_calc_cg_def_manual[1]=entradas_isol_calc_cg_def_manual;
			 
			setIsol_calc_cg_def_manual(isol_calc_cg_def_manual);
		}catch(Exception e) {
			
		}
		
	}

	public Object[] getEntradas_isol_calc_cg_def_manual() {
		
		try {
		
			isol_calc_cg_def_manual=this.getIsol_calc_cg_def_manual();
			
			entradas_isol_calc = (Object[])isol_calc_cg_def_manual[1];
			
			if (new verificador_entradas().is_object_empty(entradas_isol_calc)) {
			
				entradas_isol_calc = new math_function().object_vazio(num_cols_entradas_isol_calc);
			}
			
		}catch(Exception e) {
			entradas_isol_calc = new math_function().object_vazio(num_cols_entradas_isol_calc);
		}
		
		
		return entradas_isol_calc;
	}
	
	
	/**
	 * Passes columns 4, 5 and 6 to set_empty, as in the CG mode, then the setter drops the isol
	 * block.
	 */
	public void resetData_amrt_calc_cg_def_manual() {
	
		this.setData_amrt_calc_cg_def_manual(new find().set_empty(this.getData_amrt_calc_cg_def_manual(), new int[] {4,5,6}));
		
	}
	
	
	
	
	
	public void resetData_isol_calc_cg_def_manual() {
		
		this.setIsol_calc_cg_def_manual(null);
	}
	
	
	
	/**
	 * Slot 3 of the main record, with the same five-slot layout as the manual mode.
	 */
	public Object[] getData_calc_cg_def_auto() {
		
		try {
		
			load_data_principal();
	
			this.data_calc_cg_def_auto = (Object[]) data_principal[3];
		
			if (new verificador_entradas().is_object_empty(data_calc_cg_def_auto)) {
			
				data_calc_cg_def_auto = new math_function().object_vazio(num_cols_data_calc_cg_def_auto);
			}		
			
			
		}catch(Exception e) {
			
			data_calc_cg_def_auto = new math_function().object_vazio(num_cols_data_calc_cg_def_auto);
		}
		
		return data_calc_cg_def_auto;
		
	}


	public void setData_calc_cg_def_auto(Object[] data_calc_cg_def_auto) {
	
		try {
		
			load_data_principal();
	
			data_principal[3] = data_calc_cg_def_auto;
		
			save_data_principal(data_principal);
			
		}catch(Exception e) {
			
		}
	}

	
	public Object[][] getData_cg_def_auto(){
		
		try {
		
			data_calc_cg_def_auto=getData_calc_cg_def_auto();
		
			data_cg_def_auto=(Object[][]) data_calc_cg_def_auto[0];
		
			if (new verificador_entradas().is_object_empty(data_cg_def_auto)) {
			
				data_cg_def_auto = new math_function().object_vazio(1,3);
			}		
			
		}catch(Exception e) {
			
			data_cg_def_auto = new math_function().object_vazio(1,3);
		}
		
		
		return data_cg_def_auto;
	}
	
	/**
	 * Same save-then-reset order as setData_cg_def_manual, so isol is cleared twice.
	 */
	public void setData_cg_def_auto(Object[][] data_cg_def_auto) {
		
		try {
			data_calc_cg_def_auto=getData_calc_cg_def_auto();

			data_calc_cg_def_auto[0]=data_cg_def_auto;

			setData_calc_cg_def_auto(data_calc_cg_def_auto);

			this.resetData_amrt_calc_cg_def_auto();

			this.resetData_isol_calc_cg_def_auto();


		}catch(Exception e) {
			
		}
		
	}
	
	
	/**
	 * Same mapping as the manual mode: columns 0, 1 and 2 go to indices 0, 1 and 3, and a parse
	 * failure gives all zeros.
	 */
	public double[] getCg_calc_cg_def_auto() {
		
		try {
		
			data_cg_def_auto=getData_cg_def_auto();
		
			cg_calc_cg_def_auto = new math_function().zeros(num_cols_cg);
		
			cg_calc_cg_def_auto[0]=new convert().to_double_1(data_cg_def_auto[0][0]);
		
			cg_calc_cg_def_auto[1]=new convert().to_double_1(data_cg_def_auto[0][1]);
		
			cg_calc_cg_def_auto[3]=new convert().to_double_1(data_cg_def_auto[0][2]);
			
		}catch(Exception e) {
			
			cg_calc_cg_def_auto = new math_function().zeros(num_cols_cg);
			
		}
		
		
		return cg_calc_cg_def_auto;
		
	}
	
	
	public Object[][] getData_amrt_calc_cg_def_auto() {
		
		try {
		
			data_calc_cg_def_auto=getData_calc_cg_def_auto();
		
			data_amrt_calc_cg_def_auto=(Object[][]) data_calc_cg_def_auto[1];
		
			if (new verificador_entradas().is_object_empty(data_amrt_calc_cg_def_auto)) {
			
				data_amrt_calc_cg_def_auto = new math_function().object_vazio(1,num_cols_data_amrt_calc_def_auto);
			}		
			
		}catch(Exception e) {
			data_amrt_calc_cg_def_auto = new math_function().object_vazio(1,num_cols_data_amrt_calc_def_auto);
		}
		return data_amrt_calc_cg_def_auto;
	}


	public void setData_amrt_calc_cg_def_auto(Object[][] data_amrt_calc_cg_def_auto) {
		
		try {
		
			data_calc_cg_def_auto=getData_calc_cg_def_auto();
		
			data_calc_cg_def_auto[1]=data_amrt_calc_cg_def_auto;
		
			setData_calc_cg_def_auto(data_calc_cg_def_auto);
		
			this.resetData_isol_calc_cg_def_auto();
			
		}catch(Exception e) {
			
		}
		
		
	}
	
	
	public double[] getDesloc_cg_def_auto() {
		
		try {
		
			data_calc_cg_def_auto=getData_calc_cg_def_auto();
		
			this.desloc_cg_def_auto = (double[]) data_calc_cg_def_auto[4];
			
		}catch(Exception e) {
			desloc_cg_def_auto = new math_function().zeros(3);
		}
		
		
		return desloc_cg_def_auto;
	}


	public void setDesloc_cg_def_auto(double[] desloc_cg_def_auto) {
		
		try {
		
			data_calc_cg_def_auto=getData_calc_cg_def_auto();
		
			data_calc_cg_def_auto[4]=desloc_cg_def_auto;
		
			setData_calc_cg_def_auto(data_calc_cg_def_auto);
			
		}catch(Exception e) {
			
		}
		
			
	}

	
	public int getFam_index_data_calc_cg_def_auto() {
		
		try {
		
			data_calc_cg_def_auto=getData_calc_cg_def_auto();
			
			this.fam_index_data_calc_cg_def_auto = (int) data_calc_cg_def_auto[3];
			
		}catch(Exception e) {
			fam_index_data_calc_cg_def_auto = 0;
		}
		
		
		return fam_index_data_calc_cg_def_auto;
	}

	public void setFam_index_data_calc_cg_def_auto(int fam_index_data_calc_cg_def_auto) {
		
		try {
		
			data_calc_cg_def_auto=getData_calc_cg_def_auto();
		
			data_calc_cg_def_auto[3]=fam_index_data_calc_cg_def_auto;
		
			setData_calc_cg_def_auto(data_calc_cg_def_auto);
			
		}catch(Exception e) {
			
		}
			
		}
	
	public Object[][] getData_amrt_calc_cg_def_auto_formated() {
		
		
		try {
			data_amrt_calc_cg_def_auto=this.getData_amrt_calc_cg_def_auto();
		
			data_amrt_calc_cg_def_auto_formated=new copy_data().copy_object_cols_range(data_amrt_calc_cg_def_auto, 1, data_amrt_calc_cg_def_auto[0].length);
		
			data_amrt_calc_cg_def_auto_formated = new copy_data().copy_line_non_null(data_amrt_calc_cg_def_auto_formated);
		}catch(Exception e) {
			
		}
		
		
		return data_amrt_calc_cg_def_auto_formated;
	}


	/**
	 * Indexes the table filtered on "1"; there is no catch.
	 */
	public double getCorrecao_elast_cg_def_auto() {

		
		fam_index_data_calc_cg_def_auto=getFam_index_data_calc_cg_def_auto();
		
		data_caract_fam = this.getData_caract_fam_no_enc();
		
		correcao_elast_cg_def_auto = new convert().to_double_1(data_caract_fam[fam_index_data_calc_cg_def_auto][7]);
		
		return correcao_elast_cg_def_auto;
	}

	
	public Object[][] getData_isol_calc_cg_def_auto() {
		
		try {
			
			isol_calc_cg_def_auto=getIsol_calc_cg_def_auto();
			
			data_isol_calc_cg_def_auto=(Object[][]) isol_calc_cg_def_auto[0];
		
			if (new verificador_entradas().is_object_empty(data_isol_calc_cg_def_auto)) {
			
				data_isol_calc_cg_def_auto = new math_function().object_vazio(1, num_cols_data_isol);
			}
			
		}catch(Exception e) {
			data_isol_calc_cg_def_auto = new math_function().object_vazio(1, num_cols_data_isol);
		}
		
		
		
		return data_isol_calc_cg_def_auto;
		
	}
	
	
	public void setData_isol_calc_cg_def_auto(Object[][] data_isol_calc_cg_def_auto) {
		
		try {
			isol_calc_cg_def_auto=this.getIsol_calc_cg_def_auto();
		
			isol_calc_cg_def_auto[0]=data_isol_calc_cg_def_auto;
		
			this.setIsol_calc_cg_def_auto(isol_calc_cg_def_auto);
			
		}catch(Exception e) {
			
		}
		
	}
	
	
	public Object[] getIsol_calc_cg_def_auto() {
		
		try {
			
			data_calc_cg_def_auto=this.getData_calc_cg_def_auto();
			
			isol_calc_cg_def_auto =(Object[])data_calc_cg_def_auto[2];
			
			if (new verificador_entradas().is_object_empty(isol_calc_cg_def_auto)) {
				isol_calc_cg_def_auto = new math_function().object_vazio(num_cols_isol);
			}
			
		}catch(Exception e) {
			isol_calc_cg_def_auto = new math_function().object_vazio(num_cols_isol);
		}
		
		
		return isol_calc_cg_def_auto;
	}
	
	
	public void setIsol_calc_cg_def_auto(Object[] isol_calc_cg_def_auto) {
		
		try {
			data_calc_cg_def_auto=this.getData_calc_cg_def_auto();
			
			data_calc_cg_def_auto[2]=isol_calc_cg_def_auto;
			
			this.setData_calc_cg_def_auto(data_calc_cg_def_auto);
			
		}catch(Exception e) {
			
		}
		
	}
	
	
	public Object[] getEntradas_isol_calc_cg_def_auto() {
		
		try {
			isol_calc_cg_def_auto=getIsol_calc_cg_def_auto();
			
			entradas_isol_calc = (Object[]) isol_calc_cg_def_auto[1];
			
			if (new verificador_entradas().is_object_empty(entradas_isol_calc)) {
				entradas_isol_calc = new math_function().object_vazio(num_cols_entradas_isol_calc);
			}
			
		}catch(Exception e) {
			entradas_isol_calc = new math_function().object_vazio(num_cols_entradas_isol_calc);
		}
		
		
		return entradas_isol_calc;
	}
	
	

	public void setEntradas_isol_calc_cg_def_auto(Object[] entradas_isol_calc) {
		
		try {
			isol_calc_cg_def_auto=getIsol_calc_cg_def_auto();
		
			isol_calc_cg_def_auto[1]=entradas_isol_calc;
			
			this.setIsol_calc_cg_def_auto(isol_calc_cg_def_auto);
			
		}catch(Exception e) {
			
		}
		
		
	}
	

		
	/**
	 * Same row choice as the manual mode.
	 */
	public Object[][] getData_amrt_calc_cg_def_auto_mem_calc() {
		
		
		try {
			
			data_amrt_calc_cg_def_auto=getData_amrt_calc_cg_def_auto();
			
			data_amrt_calc_cg_def_auto_mem_calc=new copy_data().copy_selected_lines(data_amrt_calc_cg_def_auto, new find().get_index_non_null_line(new find().clear_selected_col(data_amrt_calc_cg_def_auto, 0)));
			
		}catch(Exception e) {
			
		}
		
			
		
		return data_amrt_calc_cg_def_auto_mem_calc;
	}
	
	

	

	/**
	 * Cast of slot 0 of the state; this is the shipped table when no state file can be read.
	 */
	public String[][] getIdioma_string() {
		
		state_vac=getState_vac();
		
		idioma_string=(String[][]) state_vac[0];
		
		return idioma_string;
	}
	
	public void setIdioma_string(String[][] idioma_string) {
		
		state_vac=getState_vac();
		
		state_vac[0]=idioma_string;
		
		setState_vac(state_vac);
	}
	
	
	
	/**
	 * No catch: a null slot 1 throws NullPointerException on unboxing.
	 */
	public int getIdioma_col() {
		
		state_vac=getState_vac();
		
		idioma_col=(int)state_vac[1];
		
		return idioma_col;
	}

	
	/**
	 * Reads the state first, so the language table and version flag are written back with the new
	 * column. With no file, the shipped initial state is saved along with it.
	 */
	public void setIdioma_col(int idioma_col) {
		
		state_vac=getState_vac();
		
		state_vac[1]=idioma_col;
		
		setState_vac(state_vac);
	}
	
	
	
	
	/**
	 * Only the exact string "completa" stores 0. Any other text, "basica" or "Completa" included,
	 * stores 1. A null argument throws before anything is written.
	 */
	public void setVersao(String versao) {
		
		state_vac=getState_vac();
		
		if (versao.equals("completa")) {
			state_vac[2]=0;
		}else {
			state_vac[2]=1;
		}
		
		setState_vac(state_vac);
		
	}
	
	/**
	 * Anything but 0 in slot 2 reads back as "basica". Slot 2 must hold a number, or this throws.
	 */
	public String getVersao() {
		
		state_vac=getState_vac();
		
		if ((int) state_vac[2]==0) {
			return "completa";
		}else {
			return "basica";
		}
				
	}
		
	/**
	 * Passes four columns, 3 to 6, to set_empty, one more than the manual mode; the setter then
	 * drops the isol block.
	 */
	public void resetData_amrt_calc_cg_def_auto() {
	
		this.setData_amrt_calc_cg_def_auto(new find().set_empty(this.getData_amrt_calc_cg_def_auto(), new int[] {3,4,5,6}));
		
	}
	
	
	
	
	
	public void resetData_isol_calc_cg_def_auto() {
		
		this.setIsol_calc_cg_def_auto(null);
	}
	
		/**
		 * Slot 8 read as an int. A blank record has null there, which fails unboxing and reads as
		 * 0.
		 */
		public int get_data_file_is_already_saved() {
			load_data_principal();
			
			try {
				data_file_is_already_saved = (int) data_principal[8];
			}catch(Exception e) {
				data_file_is_already_saved=0;
			}
			
			return data_file_is_already_saved;
		}
		
		/**
		 * Writes the file directly instead of through save_data_principal, which would reset slot
		 * 8 to 0 and undo this call.
		 */
		public void set_data_file_is_already_saved(int c) {
			try{
				load_data_principal();
				
				data_principal[8]=c;
				
				FileOutputStream fs = new FileOutputStream(destino_data_principal);
				ObjectOutputStream os = new ObjectOutputStream(fs);
				os.writeObject(data_principal);
				os.flush();
				os.close();
				
			}catch(Exception e) {
				
			}
		}
		
	/**
	 * True for any column-8 value other than "0", so "1", "" and "2" all count. A null or
	 * non-String value, or an index outside the full table, throws to the caller.
	 */
	public boolean is_amrt_enc(int fam_index) {
			
		boolean t = false;
		
		data_caract_fam=this.getData_caract_fam();
			
		String temp=(String) data_caract_fam[fam_index][8];
		
		if (!temp.equals("0")) {
			
			t=true;

		}
		
		return t;
		
	}
	
	/**
	 * Slot 5 of the main record cast to BufferedImage: null for a null slot, ClassCastException
	 * for any other type.
	 */
	public BufferedImage getImage() {
		load_data_principal();
		return(BufferedImage)  data_principal[5];
	}
	
	/**
	 * Writes a PNG under the given name plus ".png", resolved against the working directory when
	 * relative: "grafico" becomes grafico.png. IOException is printed. A false return from
	 * ImageIO.write, meaning no writer accepted the image, is ignored.
	 */
	public  void save_image(BufferedImage image, String file_name) {

		
		
		File outputfile = new File(file_name.concat(".png"));
		try {
			ImageIO.write(image, "png", outputfile);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	public double get_axis_length_ref() {
		return axis_length_ref;
	}
	
	public int getNum_div() {
		return num_div;
	}
}
