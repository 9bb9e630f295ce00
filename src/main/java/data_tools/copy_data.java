package data_tools;

import Jama.Matrix;

import aldalin.disp;

import javax.swing.JTable;
import javax.swing.JTextField;

import math.math_function;
import math.vector;

import verificadores.verificador_entradas;

public class copy_data {
	
	public double[] copy(Matrix m) {

		//RETORNA A PRIMEIRA COLUNA DA MATRIZ m
		
		double [] s = new double[m.getRowDimension()];
		
		for (int i = 0; i < s.length; i++) 
			s[i] = m.get(i, 0);
				
		return s;
	
	}

	public double[][] copy(double[][] m) {

		//RETORNA A MATRIZ S
		
		double [][] s = new double[m.length][m[0].length];
		
		for (int i = 0; i < s.length; i++) 
			for (int j = 0; j < s[0].length; j++) 
				s[i][j] = m[i][j];
				
		return s;
	
	}

	public  double[] copy(double v[]) {

		//RETORNA O VETOR S
		
		double [] s = new double[v.length];
		
		for (int i = 0; i < s.length; i++) 
			s[i] = v[i];
				
		return s;
	
	}	

	public  float[] copy_value(float[] m, float[] value) {

		//COPIA OS VALORES DE value PARA m E RETORNA m
		
		try {

			// Writes into m in place and returns that same array. If m is shorter than value, the
			// error is logged and m is left partly overwritten.
			for (int i = 0; i < value.length; i++) 
				m[i] = value[i];

			return m;

		} catch (Exception e) {
		
			e.printStackTrace();
			
		}

		return m;

	
	}
	
	public  double[][] copy_cols_range(double M[][], int first_col, int last_col) {

		//RETORNA A MATRIZ M_temp
		
		double M_temp[][] = new double[M.length][last_col - first_col];
		
		try {
			
			for (int i = 0; i < M_temp.length; i++) 
				for (int j = 0; j < M_temp[0].length; j++) 				
					M_temp[i][j] = M[i][j + first_col];

			return M_temp;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return M_temp;

	}

	public  double[] copy_col(double M[][], int col) {

		//RETORNA A COLUNA col DA MATRIZ M
		
		double v[] = new double[M.length];
		
		
		try {

			for (int i = 0; i < v.length; i++) 	
				v[i] = M[i][col];

			return v;

		} catch (Exception e) {
		e.printStackTrace();
		
		}

		return v;

	}
	
	public  Object[][] object(Object[][] m) {

		//RETORNA A MATRIZ S
		
		Object[][] s = new Object[m.length][m[0].length];

		for (int i = 0; i < s.length; i++) 
			for (int j = 0; j < s[0].length; j++) 
				s[i][j] = m[i][j];
		
		return s;

	}
	
	public double[] copy_col(Object[] M, int first_col, int last_col) {
		// RETORNA A MATRIZ S [first_col - > last_col]
		
		double[] s = null;
		
		try {

			// The length is |last_col - first_col| and reading always starts at first_col.
			// Elements must be Strings. A parse failure is logged and later entries stay 0.
			s = new double[Math.abs(last_col - first_col)];

			for (int i = 0; i < s.length; i++) 
				s[i] = Double.parseDouble((String) M[first_col + i]);
			
			return s;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return s;

	}
	
	public double[] copy_line(double[][] M, int line){
		
		//RETORNA A LINHA DA MATRIZ
		
		double[] s = new double[M[0].length];
		
		for (int j = 0; j < M[0].length; j++) 
			s[j] = M[line][j];

		return s;
		
	}
	
	public  Object[][] copy_lines_range(Object[][] entrada, int first_line, int last_line) {
		
		//RETORNA O INTERVALO [first_line, last_line) DE uma MATRIZ 
		
		Object[][] saida = new Object[last_line - first_line][entrada[0].length];
		
		try {

			// Half-open: first_line 2 and last_line 5 copy rows 2, 3 and 4 into rows 0 to 2.
			for (int i = first_line; i < last_line; i++) 
				for (int j = 0; j < entrada[0].length; j++)					
					saida[i - first_line][j] = entrada[i][j];

			return saida;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return saida;

	}
	
	public double[][] copy_lines_range(double[][] entrada, double[][] saida, int first_line, int last_line) {
		// RETORNA A MATRIZ S [first_line - > last_line]
	
		try {

			// saida is sized by the caller and needs at least last_line - first_line rows and
			// entrada's width.
			for (int i = first_line; i < last_line; i++) 
				for (int j = 0; j < entrada[0].length; j++)					
					saida[i - first_line][j] = entrada[i][j];
			
			return saida;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return saida;

	}

	public  Object[][] copy_lines_range(Object[][] entrada, Object[][] saida,int first_line, int last_line) {
		
		//RETORNA A MATRIZ S
	
		try {

			for (int i = first_line; i < last_line; i++) 
				for (int j = 0; j < entrada[0].length; j++)					
					saida[i - first_line][j] = entrada[i][j];

			return saida;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return saida;

	}


	public  Object[][] copy_cols_range(Object[][] entrada, Object[][] saida,
			int first_col, int last_col) {
		
		//RETORNA A MATRIZ S
		
		try {

			for (int i = 0; i < entrada.length; i++) 
				for (int j = first_col; j < last_col; j++)					
					saida[i][j - first_col] = entrada[i][j];

			return saida;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return saida;

	}
	
	public Object[][] copy_selected_cols(Object[][] entrada, int[] index) {
		
		//RETORNA OS ÌNDICES SELECIONADOS A SAIDA
	
		try {

			Object[][] s = new Object[entrada.length][index.length];
			
			for (int i = 0; i < s.length; i++) 
				for (int j = 0; j < index.length; j++)				
					s[i][j] = entrada[i][index[j]];

			return s;

		} catch (Exception e) {
			// On any failure the caller gets entrada itself, not a copy.
			return entrada;
		}

	}



	public  double[][] copy_cols_range_2(Object[][] entrada, int first_col, int last_col) {
		// RETORNA A MATRIZ S [first_col - > last_col]
		
		double s[][] = new double[entrada.length][last_col - first_col];

			// There is no try here, unlike the sibling methods, so conversion errors reach the
			// caller.
			for (int i = 0; i < entrada.length; i++) 
				for (int j = first_col; j < last_col; j++)					
					s[i][j - first_col] = new convert().to_double_1(entrada[i][j]);

			return s;

	}
	
	public double[][] copy_cols_range_2(Object[][] entrada, int[] index) {
		// RETORNA A MATRIZ S COM AS COLUNAS SELECIONADAS EM index
		
		double s[][] = new double[entrada.length][index.length];

			for (int i = 0; i < entrada.length; i++) 
				for (int j = 0; j < index.length; j++)					
					s[i][j] = new convert().to_double_1(entrada[i][index[j]]);

			return s;

	}
	
	public  double[] copy_range(Object[] entrada, int first_col, int last_col) {

		//RETORNA A MATRIZ S
	
		double[] s = new double[Math.abs(last_col - first_col)];

		try {

			for (int i = 0; i < s.length; i++) 
				s[i] = new convert().to_double_1(entrada[i + first_col]);

			return s;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return s;

	}

	public Object[][] copy_cols_range(Object[][] entrada, int last_col) {
		// RETORNA A MATRIZ S [0 - > last_col]
		
		Object[][] s = new Object[entrada.length][Math.abs(last_col)];
		
		try {

			// Copies columns 0 to last_col - 1 into a fresh matrix.
			s = copy_cols_range(entrada, s, 0, last_col);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return s;

	}
	
	public  Object[][] copy_value_to_col(Object[][] entrada, int col, String value) {

		//RETORNA A MATRIZ S
	
		try {

			// Modifies entrada in place and swallows any failure silently.
			for (int i = 0; i < entrada.length; i++) 
				entrada[i][col] = value;

			return entrada;

		} catch (Exception e) {
		
		}


		return entrada;

	}

	
	/**
	 * Inserts value at index col and shifts columns col and later one place right. For example,
	 * row [a,b,c] with col 1 becomes [a,value,b,c]. col may range from 0 to the width; outside
	 * that range an exception propagates.
	 */
	public Object[][] add_value_and_shift_col(Object[][] entrada, Object value, int col){

		// RETORNA A MATRIZ S COM UMA COLUNA ACESCENTADA

			Object[][] saida = new Object[entrada.length][entrada[0].length + 1];

			for (int i = 0; i < entrada.length; i++) {
				for (int j = 0; j < col; j++)
					saida[i][j] = entrada[i][j];

				saida[i][col] = value;

				for (int j = col; j < entrada[0].length; j++)
					saida[i][j + 1] = entrada[i][j];
			}

			return saida;

	}
	
	public Object[][] copy_line_non_null(Object[][] entrada) {
		// COPIA APENAS AS LINHAS NÃO NULAS DA MATRIZ
	
		Object[][] saida = null;
		
		try {

			int cols = entrada[0].length;
			// Both helpers must agree on which rows are non-null, since the count sizes saida and
			// the index list drives the copy. Returns null on failure.
			int lines = new find().num_non_null_line(entrada);
			int[] index_non_null_value = new find().get_index_non_null_line(entrada);

			saida = new Object[lines][cols];

			for (int i = 0; i < lines; i++) 
				for (int j = 0; j < cols; j++) 				
					saida[i][j] = entrada[index_non_null_value[i]][j];
			
			return saida;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return saida;

	}

	public  Object[][] append(Object[][] anexo, Object[][] entrada){

		//RETORNA A MATRIZ S = [anexo ; entrada]
		
		Object[][] saida = null;
		
		int l = 0;
		
		try {
			// If row 0 of anexo counts as null, entrada is returned as is. Otherwise the output
			// width follows anexo, and an empty entrada adds no rows.
			if(!new verificador_entradas().is_line_null(anexo, 0)){
				if(!new verificador_entradas().is_object_empty(entrada))
					l =  entrada.length;
				
				saida = new Object[l + anexo.length][anexo[0].length];
	
				for (int i = 0; i < anexo.length; i++) 
					for (int j = 0; j < anexo[0].length; j++) 
						saida[i][j] = anexo[i][j];
					
				for (int i = 0; i < l; i++) 
					for (int j = 0; j < anexo[0].length; j++) 
						saida[i + anexo.length][j] = entrada[i][j];
				
				return saida;
			} else {
				saida = entrada;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return saida;

	}

	public  Object[][] append_all(Object[][] anexo, Object[][] entrada){

		//RETORNA A MATRIZ saida CONTENDO AS MATRIZES ENTRADA E ANEXO SEGUINDO A FORMA  saida = [entrada ; anexo];
		
		Object[][] saida = null;

		try {
		
			// Row order is the reverse of append: entrada first, then anexo. On any failure
			// entrada itself is returned.
			saida = new Object[entrada.length + anexo.length][entrada[0].length];
	
			for (int i = 0; i < entrada.length; i++) 
				for (int j = 0; j < entrada[0].length; j++) 
					saida[i][j] = entrada[i][j];
				
			for (int i = 0; i < anexo.length; i++) 
				for (int j = 0; j < entrada[0].length; j++) 
					saida[i + entrada.length][j] = anexo[i][j];
			
			return saida;
			
		} catch (Exception e) {
			saida = entrada;
		}


		return saida;

	}

	public double[][] append(double[][] entrada, double anexo[], int col) {

		// RETORNA A MATRIZ entrada COM A COLUNA col PREENCHIDA PELO ARRAY DE NÚMEROS "anexo"

		try {

			// Fills column col of entrada in place. A shorter anexo stops the copy silently.
			for (int i = 0; i < entrada.length; i++)
					entrada[i][col] = anexo[i];

			return entrada;

		} catch (Exception e) {
		}

		return entrada;

	}




	
	public  double[] merge(double[] anexo, double[] entrada){
		
		//RETORNA ANEXO SEGUIDO DO RESTANTE DE ENTRADA
		
		double[]  s = new double[entrada.length];
		
		try {
		
			for (int i = 0; i < anexo.length; i++) 
				s[i] = anexo[i];
			
			for (int i = anexo.length; i < entrada.length; i++) 
				s[i] = entrada[i];
			
			return s;
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return s;
		
	}

	public  Object[][] copy_data_from_table_to_object(JTable table) {
		
		// RETORNA UMA MATRIZ VAZIA COM AS DIMENSÕES DA TABELA
		
		Object[][] saida = null;
		int lines = table.getRowCount();
		int cols = table.getColumnCount();
	
		try {
			
			saida = new Object[lines][cols];
		
			for (int i = 0; i < lines; i++) 
				for (int j = 0; j < cols; j++) 					
					;
			
			
			return saida;
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return saida;
		
	}

	public double[][] copy_data_from_object_to_matrix(Object[][] entrada,int col_entrada_to_copy, double[][] saida, int col_saida_to_copy){
		
		//RETORNA COPIA OS VALORES DA MATRIZ DE OBJECTS PARA UMA MATRIZ DOUBLE
		//A CONVERSÃO É FEITA USANDO A FUNÇÃO parseDouble
		try {
			
			// The row count comes from saida, so entrada needs at least that many rows of String
			// cells.
			for (int i = 0; i < saida.length; i++) 
					saida[i][col_saida_to_copy] = Double.parseDouble((String) entrada[i][col_entrada_to_copy]);
			
			return saida;
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return saida;
		
	}

	public  double[][] copy_cols_range(Object[][] entrada, int first_col, int last_col){
		
		//RETORNA SUBMATRIZ DA SAIDA: saida = entrada[:,[first_col:last_col]]
		//A CONVERSÃO É FEITA USANDO A FUNÇÃO parseDouble
		
		double[][] saida = null;
		
		try {
			
			int l = entrada.length;
			
			// Cells must be Strings. A parse failure returns the partly filled matrix without
			// logging, and a negative width returns null.
			saida = new double[l][last_col - first_col];
		
			for (int i = 0; i < l; i++) 
				for (int j = first_col; j < last_col; j++)					
					saida[i][j - first_col] = Double.parseDouble((String) entrada[i][j]);
			
			return saida;
		
		} catch (Exception e) {
			}
			
		return saida;
		
	}

	public Object[][] copy_object_cols_range(Object[][] entrada, int first_col, int last_col){
		
		//RETORNA SUBMATRIZ DA SAIDA: saida = entrada[:,[first_col:last_col]]
		
		Object[][] saida = null;
		
		try {
			
			int l = entrada.length;
			
			saida = new Object[l][last_col - first_col];
		
			for (int i = 0; i < l; i++) 
				for (int j = first_col; j < last_col; j++)					
					saida[i][j - first_col] = entrada[i][j];
			
			return saida;
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return saida;
		
	}

	public String[] copy_data_from_object_to_string(Object[][] entrada, int col){
	
		//RETORNA OS DADOS NA COLUNA col DO OBJECT PARA UMA STRING
		
		String[] saida = null;
		
		try {
			
			int l = entrada.length;
			
			saida = new String[l];
			
			for (int i = 0; i < l; i++) 
					saida[i] = (String) entrada[i][col];
			
			return saida;
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return saida;
		
	}
	
	public double[][] copy_col_from_matrix_to_matrix(double[][] entrada, int col_entrada, double[][] saida, int col_saida){
		
		// RETORNA A MATRIZ saida COM A COLUNA col_saida COM A INSERÇÃO DA COLUNA col_entrada de entrada
		
		try {
			
			for (int i = 0; i < saida.length; i++) 
				saida[i][col_saida] = entrada[i][col_entrada];
			
			return saida;
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return saida;
		
	}

	public String[] get_string(JTextField text_field[], int last_index) {
		
		// RETORNA O TEXTO DOS PRIMEIROS last_index JTEXTFIELDS
		
		String[] s = new String[last_index];
		
		for (int i = 0; i < s.length; i++) 		
			s[i] = text_field[i].getText();
		
		return s;
		
	}

	public  Object[] copy_data_from_jtextfield(JTextField text_field[]){
		
		// COPIA OS VALORES DE UM JTEXTFIELD PARA OBJECT;
		
		Object[] s = new Object[text_field.length];
		
		for (int i = 0; i < text_field.length; i++) 
			s[i] = text_field[i].getText();
	
		return s;
		
	}
	
	/**
	 * col is 1-based here: value lands at index col-1. For example, row [a,b,c] with col 2 becomes
	 * [a,value,b,c]. col 0 throws.
	 */
	public Object[][] add_value(Object[][] m, String value, int col){
		
		// RETORNA A MATRIZ M COM UMA COLUNA A MAIS
		
		Object[][] s = new Object[m.length][m[0].length + 1];
		
		for (int i = 0; i < s.length; i++) {
			for (int j = 0; j < col - 1; j++) 
				s[i][j] = m[i][j];
			
			s[i][col - 1] = value;
			
			for (int j = col; j < s[0].length; j++) 
				s[i][j] = m[i][j - 1];
		}
		
		return s;
	
	}
	
	public Object[][] set_value(Object[][] m, String value[], int col){
		
		// INSERE VALORES DE UM VECTOR EM UMA COLUNA DE UMA MATRIZ

		for (int i = 0; i < value.length; i++)
			m[i][col] = value[i];

		return m;

	}

	public  double[][] add_value(double[][] m, double[] v){
		
		// ACRESCENTA O VETOR v COMO A ÚLTIMA CLUNA DE m 
		
		double[][] s = new double[m.length][m[0].length + 1];
		
		for (int i = 0; i < s.length; i++) {
			
			for (int j = 0; j < m[0].length; j++) 
				s[i][j] = m[i][j];
			
			// v becomes the new last column and must have at least m.length entries.
			s[i][s[0].length - 1] = v[i];
			
		}
		
		return s;
	
	}


	public  double[] get_value(Object m[][], int col){

		//RETORNA A MATRIZ DE VALORES EM RELAÇÃO A ENTRADA DE TEXTO

		double[] s = new double[m.length];

		for (int i = 0; i < s.length; i++) {
			
			// Maps the three labels to 0, 1 and 2. Cells matching none of them stay 0. A null cell
			// throws.
			if(m[i][col].equals("XX"))
				s[i] = 0;
			else if(m[i][col].equals("YY"))
				s[i] = 1;
			else if(m[i][col].equals("ZZ"))
				s[i] = 2;
				
		}
		
		return s;

	}

	public Object[][] set_value(Object[][] m, String value, int col){
		
		// INSERE UM VALOR EM TODA UMA COLUNA DE UMA MATRIZ

		for(int i = 0; i < m.length; i++)
			m[i][col] = value;
		
		return m;
		
	}

	public  double[] copy_data_from_string(String[] s){
		
		// TRANSFORMA DE STING PARA DOUBLE
		
		double v[] = new double[s.length];
	
		try {
			
			for (int i = 0; i < v.length; i++) 
				v[i] = Double.parseDouble(s[i]);
		
			return v;
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return v;
		
	}

	public String[] copy_data_from_object(Object[] m){

		//RETORNA O OBJECT COMO STRING
		
		String[] s = new String[m.length];
		
		try {
			
			for (int i = 0; i < s.length; i++) 
				s[i] = (String) m[i];
			
			return s;
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return s;
		
	}
	
	public double[] copy_data_from_object1(Object[] m){

		//RETORNA O OBJECT COMO DOUBLE
		
		double[] s = new double[m.length];
		
		try {
			
			for (int i = 0; i < s.length; i++) 
				s[i] = Double.parseDouble((String) m[i]);
			
			return s;
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return s;
		
	}
	
	public String[][] set_string(String e[][]) {
		
		// COMPLETA COM ESPAÇOS TODAS AS STRINGS ATÉ O MESMO TAMANHO
		
		String[][] s = new String[e.length][e[0].length];
		
		// Pads to the longest string in the whole matrix, not per column. For example, "ab" next
		// to "abcd" becomes "ab" followed by two spaces. A null cell throws.
		int max_num_caract = 0;
		
		for (int i = 0; i < e.length; i++){
			for (int j = 0; j < e[0].length; j++){
				max_num_caract = Math.max(max_num_caract, e[i][j].length()); 
			}
		}
		
		for (int i = 0; i < e.length; i++){
			for (int j = 0; j < e[0].length; j++){
				s[i][j] = e[i][j];
				if(e[i][j].length() < max_num_caract)
					for (int j2 = e[i][j].length(); j2 < max_num_caract; j2++)
						s[i][j] += " "; 
			}
		}
		
		return s;
		
	}

	public double[][] getSaida(double[] ent_1, double[] ent_2){
		// RETORNA A MATRIZ COMPOSTA PELAS PROPRIEADES DA SAÍDA;
		
		int num_col = 2;
		double[][] saida = new double[ent_1.length][num_col];
		
		try {
			
			// On a length mismatch a message is shown and a zero-filled matrix with ent_1's row
			// count is returned.
			if(ent_1.length == ent_2.length){
			
				for (int i = 0; i < ent_1.length; i++) {
					saida[i][0] = ent_1[i];
					saida[i][1] = ent_2[i];
				}
					
				return saida;
			}else
				new disp("ERRO! OS VETORES DE ENTRADA SÃO DE TAMANHOS DIFERENTES!");
		
		} catch (Exception e) { 
			new disp("ERRO! OS VETORES DE ENTRADA SÃO DE TAMANHOS DIFERENTES!");
		}
		
		return saida;
		
	}

	public double[] get_row(double[][] m, int row){
		
		// Same result as copy_line; the width comes from row 0.
		double[] s = new double[m[0].length];
		
		for (int j = 0; j < s.length; j++) 
			s[j] = m[row][j];
		
		return s;
		
	} 
	
	public vector from_double(double v[], int first_index, int last_index){
		
		// TRANSFORMA UM VETOR DOUBLE PARA UM VETOR ORIENTADO A OBJETOS
		
		vector s = new vector(last_index - first_index);
		
		// Half-open [first_index, last_index), shifted to start at 0.
		for (int i = first_index; i < last_index; i++) 
			s.set_value(i - first_index, v[i]);
		
		return s;
		
	}
	
	public double[][] set_col_equal(double m[][], int col, double value) {
		
		// DEFINE O MESMO VALOR EM TODOS OS ELEMEMNTOS DA COLUNA COL
		
		for (int i = 0; i < m.length; i++) 
			m[i][col] = value;
		
		return m;
		
	}
	
	public double[][] set_col_equal(double m[][], int col, double[] v) {
		
		// INSERE OS VALORES DO VETOR v EM UMA COLUNA col

		for (int i = 0; i < m.length; i++)
			m[i][col] = v[i];

		return m;

	}

	public double[][] set_line_equal(double m[][], int i, double value) {
		
		// DEFINE O MESMO VALOR EM TODOS OS ELEMEMNTOS DA LINHA i
		
		for (int j = 0; j < m[0].length; j++) 
			m[i][j] = value;
		
		return m;
		
	}

	public Object[][] copy(Object[][] a) {
		// RETORNA UMA MATRIZ S DE OJECTC IGUAL A MATRIZ a
	
		Object[][] s = new Object[a.length][a[0].length];
	
		for (int i = 0; i < s.length; i++) 
			for (int j = 0; j < s[0].length; j++) 
				s[i][j] = a[i][j];
		
		return s;

	}

	public double[][] add_value(double[][] entrada, double value, int col) {
		
		// RETORNA A MATRIZ COM UMA COLUNA NA POSIÇÃO col COM O VALOR DE value
	
		double[][] saida = null;
	
		int num_lines = entrada.length;
		int num_cols = entrada[0].length;
		
		try {
			
			if(col + 1 > num_cols)
				saida = new math_function().zeros(num_lines, col + 1);
			else
				saida = new math_function().zeros(num_lines, num_cols);
			
			for (int i = 0; i < saida.length; i++) {
				for (int j = 0; j < entrada[0].length; j++) 
					saida[i][j] = entrada[i][j];
				
				saida[i][col] = value;
				
			}
			
			return saida;
			
		} catch (Exception e) {
		}

		return saida;

	}

	public Object[]increase_size(Object[] entrada, int num_extra_lines){
		
		// REDIMENSIONA A ENTRADA ADICIONANDO PARÂMETROS NULOS NA ÚLTIMA POSIÇÃO
		
		Object[] saida = new Object[entrada.length + num_extra_lines];
		
		for (int i = 0; i < entrada.length; i++) 
			saida[i] = entrada[i];
		
		return saida;
		
	}

	public Object[][] clear_line_if_col_is_equal_to_value(Object[][] entrada,String value, int col){
		
		// REMOVE AS LINHAS CUJA COLUNA col É IGUAL A value
		
		Object[][] saida = null;
		
		try {
			
			int[] index_seleted = new int[entrada.length];
			
			int count = 0;
			
			// The first pass marks dropped rows with -1 and counts the kept ones so the output can
			// be sized exactly before copying. value.equals is used, so null cells are kept. Row
			// order is preserved.
			for (int i = 0; i < entrada.length; i++) { 
				
				if(value.equals(entrada[i][col])){
						index_seleted[i] = -1;
				}else{
					index_seleted[i] = i;
					count++;
				}
			}
	
			saida = new Object[count][entrada[0].length];
			
			count = 0;
			
			for (int i = 0; i < index_seleted.length; i++) {
				if(index_seleted[i] != - 1){
		 			for (int j = 0; j < entrada[0].length; j++) {
							saida[count][j] = entrada[index_seleted[i]][j];
					}
		 			count++;
				}
			}
			
			// Any exception leaves saida null.
			return saida;
		
		} catch (Exception e) {
		
		}
		
		return saida;
		
	}

	public Object[][] copy_selected_lines(Object[][] entrada,int[] index_selected_lines) {
		
		// ESCOLHE AS LINHAS POR INDICE DA MATRIZ
		
		Object[][] saida = new Object[index_selected_lines.length][entrada[0].length];
	
		// Indices may repeat or be in any order; each selected row is copied once per occurrence.
		for (int i = 0; i < saida.length; i++) {
			for (int j = 0; j < saida[0].length; j++) 
				saida[i][j] = entrada[index_selected_lines[i]][j];
		}
		
		return saida;
		
	}

	public Object[] selected_lines(Object[] entrada,int[] index_selected_lines){
	
		Object[] saida = new Object[index_selected_lines.length];
	
		for (int i = 0; i < saida.length; i++) 
				saida[i] = entrada[index_selected_lines[i]];
		
		return saida;
		
	}
	
	public int get_max_size(String[] text){
		
		int l = 0;
		
		for (int i = 0; i < text.length; i++) 
			l = Math.max(l, text[i].length());
		
		return l;
		
	}
	
	public String[] normalize_string_length(String[] text){
		
		
		// Unlike set_string, this pads the caller's array in place.
		int l = get_max_size(text);
		
		for (int i = 0; i < text.length; i++) {
			for (int j = text[i].length(); j < l; j++) {
				text[i] += " ";
			}
		}
		
		return text;
		
		
	}

	
}
