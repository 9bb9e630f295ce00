/*
 * Collects index lists and reshapes arrays for numeric and tabular data. It finds non-zero
 * entries, empty rows, matching values and the largest off-diagonal element, and it drops null,
 * repeated or chosen columns and values. Most removal methods work in two passes: the first counts
 * the entries to drop, sizing the result exactly, and the second copies the survivors in order.
 * Several of them overwrite the dropped entries of the caller's array with a marker, twice max_abs
 * of the input, and then copy every entry that differs from the marker.
 */
package data_tools;

import math.math_function;

import verificadores.verificador_entradas;

public class find {
    /* Retorna um vetor com os indices dos elementos de v diferentes de 0 */

    public int[] get_index_non_zero_value(double[] v) {
        // The first pass only counts, so the result has exactly one slot per non-zero entry; for
        // {0, 3, 0, 5} the result is {1, 3}.
        int count = 0;
        for (int i = 0; i < v.length; i++) {
            if (v[i] != 0) {
                count++;
            }
        }

        int[] index_vector = new int[count];
        count = 0;
        for (int i = 0; i < v.length; i++) {
            if (v[i] != 0) {
                index_vector[count] = i;
                count++;
            }
        }
        return index_vector;
    }

    public int[] get_index_non_zero_value(int[] v) {
        int count = 0;
        for (int i = 0; i < v.length; i++) {
            if (v[i] != 0) {
                count++;
            }
        }

        int[] index_vector = new int[count];
        count = 0;
        for (int i = 0; i < v.length; i++) {
            if (v[i] != 0) {
                index_vector[count] = i;
                count++;
            }
        }
        return index_vector;
    }

    /**
     * Scans the row's first a[0].length entries, so every row is taken to be as long as row 0, and
     * it stops at the first non-zero value.
     */
    public boolean get_zero_line(double[][] a, int line) {
        boolean t = true; // verficar na linha 'line' se a matriz é zero.

        for (int j = 0; j < a[0].length; j++) {
            if (a[line][j] != 0) {
                t = false;
                break;
            }
        }
        return t;
    }

    public boolean get_zero_col(double[][] a, int col) {
        boolean t = true; // verficar na coluna 'col' se a matriz é zero.

        for (int i = 0; i < a.length; i++) {
            if (a[i][col] != 0) {
                t = false;
                break;
            }
        }
        return t;
    }

    /**
     * Gives the index of the first row whose cells all equal the empty string, or -1 if there is
     * none; a null cell does not count as empty, because "".equals(null) is false.
     */
    public int get_index_null_line(Object[][] data) {
        int l_nula = -1;
        for (int i = 0; i < data.length; i++) {
            l_nula = i;
            for (int j = 0; j < data[0].length; j++) {
                if (!"".equals(data[i][j])) {
                    l_nula = -1;
                    break;
                }
            }
            // A row that survived the inner loop still holds its own index, so the search ends at
            // the first empty row.
            if (l_nula != -1) {
                break;
            }

        }
        return l_nula;
    }

    public int[] get_index_non_null_line(Object[][] data) {
        // The same is_line_null test sizes the array and decides which rows to keep, so the filled
        // count always matches the array length.
        int[] index = new int[num_non_null_line(data)];
        int cont = 0;
        for (int i = 0; i < data.length; i++) {
            if (!new verificador_entradas().is_line_null(data, i)) {
                index[cont] = i;
                cont++;
            }

        }
        return index;
    }

    public int num_non_null_line(Object[][] data) {
        int n = 0;
        // If an exception is thrown, its stack trace is printed and the count of rows checked so
        // far is returned.
        try{
        for (int i = 0; i < data.length; i++) {
            if (!new verificador_entradas().is_line_null(data, i)) {
                n++;
            }
        }
        return n;
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return n;
    }

    public int num_non_null_line(String[][] s,int col) {
        int n = 0;
        try{
        for (int i = 0; i < s.length; i++) {
            // Counts only cells in column col that are neither null nor empty.
            if (s[i][col]!= null && !s[i][col].equals("")) {
                n++;
            }
        }
        return n;
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return n;
    }

    public int[] get_index_max_out_diagonal(double[][] d) {
        int[] index = new int[2];
        int l = d.length;
        int c = d[0].length;
        // The search starts from d[0][1], so d needs at least two columns; with strict '<', ties
        // keep the first position found in row-major order. For {{1, -4}, {4, 2}} the result is
        // {0, 1}, because |4| at (1, 0) does not beat |-4|.
        double max_value = Math.abs(d[0][1]);
        index[0] = 0;
        index[1] = 1;
        for (int i = 0; i < l; i++) {
            for (int j = 0; j < c; j++) {
                if (i != j) {
                    if (max_value < Math.abs(d[i][j])) {
                        max_value = Math.abs(d[i][j]);
                        index[0] = i;
                        index[1] = j;
                    }
                }
            }
        }
        return index;

    }

    /**
     * Returns the first exact match, or -1 if there is none; NaN never matches.
     */
    public int get_index_value(double[] v, double value) {
        int index = -1;
        try {
            for (int i = 0; i < v.length; i++) {
                if (v[i] == value) {
                    index = i;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return index;
    }

    /**
     * Verifica se um inteiro esta contido em um vetor de inteiros
     * 
     * @param j
     * @param index
     * @return true se j estiver em index
     */
    public boolean esta_contido(int j, int[] index) {
        boolean t = false;
        for (int i = 0; i < index.length; i++) {
            if (j == index[i]) {
                t = true;
                break;
            }
        }
        return t;

    }

    /**
     * Finds a value within a tolerance that widens step by step, a fraction of the largest
     * absolute entry: max/100000, max/50000, max/10000 and then max/500. For v = {10, 2, 5} and
     * value 5.0003 the first two tolerances (0.0001 and 0.0002) fail, 0.001 succeeds, and the
     * result is 2. Any vector whose max_abs is 0 gives -1.
     */
    public int get_index(double value, double v[]) {
        int index = -1;
        int n = 4;
        double[] t = { 100000, 50000, 10000, 500 };
        double max_value = new math_function().max_abs(v);
        if (max_value == 0) {
            index = -1;
        } else {
            for (int k = 0; k < n; k++) {
                double tolerancia = max_value / t[k];
                for (int i = 0; i < v.length; i++) {
                    if (Math.abs(v[i] - value) < tolerancia) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Remove colunas nulas da matriz m
     * 
     * @param m
     * @return array
     */
    public double[][] clear_null_cols(double[][] m) {
        // A column counts as null when its max_col_abs is below this tolerance.
        double tolerancia = 10E-13;
        double ref = 2 * new math_function().max_abs(m);
        int num_null_cols = 0;
        for (int j = 0; j < m[0].length; j++) {
            if (new math_function().max_col_abs(m, j) < tolerancia) {
                num_null_cols++;
                for (int i = 0; i < m.length; i++) {
                    // Overwrites each null column of the caller's matrix with ref, so the second
                    // pass can tell those columns apart by comparing them with ref.
                    m[i][j] = ref;
                }
            }
        }
        double[][] s = new double[m.length][m[0].length - num_null_cols];
        int count = 0;
        for (int j = 0; j < m[0].length; j++) {
            // Keeps every column that is_vector_equal does not find equal to ref, copying it to
            // the next free column of s.
            if (!new verificador_entradas().is_vector_equal(new copy_data().copy_col(m, j), ref)) {
                for (int i = 0; i < m.length; i++) {
                    s[i][count] = m[i][j];
                }
                count++;
            }
        }

        return s;
    }

    /*
     * Remove colunas repetidas ou dependentes. Para elementos dependentes o primeiro encontrado fica inalterado.
     */
    public double[][] clear_repeated_cols2(double[][] m) {
        // Marks a column as repeated when is_vector_equal finds it equal to an earlier, unmarked
        // column or to its negation; the first such column is kept. Columns already set to ref are
        // skipped as sources.
        double ref = new math_function().max_abs(m) * 2;
        int count = 0;
        int num_repeated_cols = 0;
        for (int j = 0; j < m[0].length; j++) {

            double[] col_temp1 = new copy_data().copy_col(m, j);
            if (!new verificador_entradas().is_vector_equal(col_temp1, ref)) {
                count = 0;
                // The inner scan begins at column 0, so the first match (count 1) is the kept
                // column, and every later match is overwritten with ref.
                for (int j2 = 0; j2 < m[0].length; j2++) {
                    double[] col_temp2 = new copy_data().copy_col(m, j2);
                    if (new verificador_entradas().is_vector_equal(col_temp1, col_temp2)
                            || new verificador_entradas().is_vector_equal(col_temp1,
                                    new math_function().produto(col_temp2, -1.0))) {
                        count++;
                        if (count > 1) {
                            m = new copy_data().set_col_equal(m, j2, ref);
                            num_repeated_cols++;
                        }
                    }

                }
            }

        }

        // The width is the original count minus the marked columns; set_col_equal copies each
        // surviving column into s in order.
        double[][] s = new double[m.length][m[0].length - num_repeated_cols];
        count = 0;

        for (int j = 0; j < m[0].length; j++) {
            if (!new verificador_entradas().is_vector_equal(new copy_data().copy_col(m, j), ref)) {
                s = new copy_data().set_col_equal(s, count, new copy_data().copy_col(m, j));
                count++;
            }
        }

        return s;
    }

    /*
     * Remove os valores repetidos do vetor v, mantendo a primeira ocorrencia de cada valor.
     */
    public double[] clear_repeated_values(double[] v) {
        // Entries that repeat earlier ones are overwritten with ref in the caller's array. For {3,
        // 1, 3, 2, 1}, ref is 6, positions 2 and 4 become 6, and the result is {3, 1, 2}.
        double ref = new math_function().max_abs(v) * 2;
        int count = 0;
        int num_repeated_elements = 0;
        for (int i = 0; i < v.length; i++) {
            double value_temp = v[i];
            // Entries already replaced by ref are skipped, so no duplicate is counted twice.
            if (value_temp != ref) {
                count = 0;
                for (int j = 0; j < v.length; j++) {
                    if (value_temp == v[j]) {
                        count++;
                        if (count > 1) {
                            num_repeated_elements++;
                            v[j] = ref;
                        }
                    }
                }
            }
        }
        double[] s = new double[v.length - num_repeated_elements];
        count = 0;
        for (int i = 0; i < v.length; i++) {
            if (v[i] != ref) {
                s[count] = v[i];
                count++;
            }
        }
        return s;

    }

    public int[] clear_repeated_values(int[] index) {
        // Works the same way as the double version; it keeps the first occurrence of each value
        // and changes the caller's array.
        int ref = new math_function().max_abs(index) * 2;
        int count = 0;
        int num_repeated_elements = 0;
        for (int i = 0; i < index.length; i++) {
            int value_temp = index[i];
            if (value_temp != ref) {
                count = 0;
                for (int j = 0; j < index.length; j++) {
                    if (value_temp == index[j]) {
                        count++;
                        if (count > 1) {
                            num_repeated_elements++;
                            index[j] = ref;
                        }
                    }
                }
            }
        }
        int[] s = new int[index.length - num_repeated_elements];
        count = 0;
        for (int i = 0; i < index.length; i++) {
            if (index[i] != ref) {
                s[count] = index[i];
                count++;
            }
        }
        return s;

    }

    public int[] clear_value(int[] v, int value) {
        // Each entry equal to value is replaced by ref in the caller's array and then left out.
        // For {4, 0, 7, 0} with value 0, ref is 14 and the result is {4, 7}.
        int ref = 2 * new math_function().max_abs(v);
        int count = 0;
        for (int i = 0; i < v.length; i++) {
            if (v[i] == value) {
                v[i] = ref;
                count++;
            }
        }
        int[] s = new int[v.length - count];
        count = 0;
        for (int i = 0; i < v.length; i++) {
            if (v[i] != ref) {
                s[count] = v[i];

                count++;
            }
        }
        return s;
    }

    public Object[][] clear_selected_col(Object[][] entrada, int index) {
        return clear_selected_cols(entrada, new int[] { index });
    }

    /**
     * The output width is the column count minus index.length, so index should hold distinct
     * columns that are in range. Any exception, such as a negative width or a write past the end
     * of s, makes the method return entrada itself.
     */
    public Object[][] clear_selected_cols(Object[][] entrada, int[] index) {
        Object[][] s = null;
        try {
            s = new Object[entrada.length][entrada[0].length - index.length];
            int count = 0;
            for (int j = 0; j < entrada[0].length; j++) {
                if (!esta_contido(j, index)) {
                    for (int i = 0; i < s.length; i++) {
                        s[i][count] = entrada[i][j];
                    }
                    count++;
                }

            }
        } catch (Exception e) {
            s = entrada;
        }

        return s;

    }

    /**
     * Sets the listed columns to "" in every row of entrada, in place, and returns the same array;
     * an exception is swallowed, and the rows already blanked stay blank.
     */
    public Object[][] set_empty(Object[][] entrada, int[] index) {
        try {
            for (int i = 0; i < entrada.length; i++) {
                for (int j = 0; j < index.length; j++) {
                    entrada[i][index[j]] = "";
                }

            }
            return entrada;
        } catch (Exception e) {
        }
        return entrada;
    }

    /**
     * Busca o maior comprimento de string em uma matriz de strings.
     * 
     * @param s
     * @param line
     * @param col
     * @return maior comprimento encontrado
     */
    public int get_max_string_length(String[][] s, int line, int col) {
        // Scans from row line and column col to the end, using row 0's width for every row; every
        // cell in that range must be non-null.
        int max_l = 0;
        for (int i = line; i < s.length; i++) {
            for (int j = col; j < s[0].length; j++) {
                max_l = Math.max(max_l, s[i][j].length());
            }

        }

        return max_l;
    }

    public int get_max_string_length(String[][] s, int col) {
        int max_l = 0;
        for (int i = 0; i < s.length; i++) {
            max_l = Math.max(max_l, s[i][col].length());
        }

        return max_l;
    }

    /**
     * Returns the first column in row i whose absolute value equals max_line_abs, or 0 if no entry
     * matches exactly.
     */
    public int get_index_max_abs_line(double[][] m, int i) {
        double max_line_abs = new math_function().max_line_abs(m, i);
        int index = 0;
        for (int j = 0; j < m[0].length; j++) {
            if (Math.abs(m[i][j]) == max_line_abs) {
                index = j;
                break;
            }
        }
        return index;
    }

    /**
     * Each entry of entrada must be non-null; when ref has duplicates, the first matching position
     * is used.
     */
    public int[] get_index_equal_elements(String[] entrada, String[] ref) {
        // A name that is not in ref gives -1.
        int[] s = new int[entrada.length];
        for (int i = 0; i < entrada.length; i++) {
            s[i] = -1;
            for (int j = 0; j < ref.length; j++) {
                if (entrada[i].equals(ref[j])) {
                    s[i] = j;
                    break;
                }
            }
        }

        return s;
    }

    /**
     * Uses the same rules and the same fallback to entrada as the Object[][] version.
     */
    public double[][] clear_selected_cols(double[][] entrada, int[] index) {
        double[][] s = null;
        try {
            s = new double[entrada.length][entrada[0].length - index.length];
            int count = 0;
            for (int j = 0; j < entrada[0].length; j++) {
                if (!esta_contido(j, index)) {
                    for (int i = 0; i < s.length; i++) {
                        s[i][count] = entrada[i][j];
                    }
                    count++;
                }

            }
        } catch (Exception e) {
            s = entrada;
        }

        return s;
    }

    /**
     * The output follows the order of index, and it may repeat entries if index does.
     */
    public String[] get_selected_string(String[] entrada, int[] index) {
        String[] saida = new String[index.length];
        for (int i = 0; i < saida.length; i++) {
            saida[i] = entrada[index[i]];
        }
        return saida;
    }

    /**
     * Retorna os indices das linhas em que entrada[i][col] e diferente de value.
     * 
     * @param entrada
     * @param col
     * @param value
     * @return indices das linhas selecionadas
     */
    public int[] get_index_equal_elements(Object[][] entrada, int col, String value) {
        // Collects, in ascending order, the rows whose cell in col does not equal value; rows that
        // match are marked -1 in the first pass and skipped in the second. Any exception leaves
        // saida null or partly filled.
        int[] index_seleted = null;
        int[] saida = null;
        try {
            index_seleted = new int[entrada.length];
            int count = 0;
            for (int i = 0; i < entrada.length; i++) {
                if (value.equals(entrada[i][col])) {
                    index_seleted[i] = -1;
                } else {
                    index_seleted[i] = i;
                    count++;
                }

            }

            saida = new int[count];
            count = 0;
            for (int i = 0; i < index_seleted.length; i++) {
                if (index_seleted[i] != -1) {
                    for (int j = 0; j < entrada[0].length; j++) {
                        saida[count] = index_seleted[i];
                    }
                    count++;
                }

            }

        } catch (Exception e) {
        }

        return saida;
    }

}
