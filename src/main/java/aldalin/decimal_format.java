package aldalin;

import data_tools.convert;
import data_tools.copy_data;

import java.text.DecimalFormat;

/**
 * Formats doubles for display and always writes the decimal separator as a period, whatever the
 * default locale uses. Errors return the text "null" rather than throwing.
 */
public class decimal_format {
	
	private DecimalFormat decimal;
	private double ref_sup = new convert().getRef_sup();
	private double ref_inf = new convert().getRef_inf();
	private double value;
	
	
	//--------------------------------------------------------------------------------
	/**<h1>Format</h1>
	 * Format a decimal value using in it a decimal_format_string
	 * <p>Return "null" case find some error</p>
	 * 
	 * @param value - value to be formated
	 * @param decimal_format_string - string with format. Ex: '0.000'
	 * @return
	 */
	public String format(double value, String decimal_format_string){
		
		// The text "null" is returned when the pattern is invalid or null, because the exception
		// is swallowed.
		String value_formated = "null";
		
		try {
			decimal = new DecimalFormat(decimal_format_string);
			value_formated = decimal.format(value);
			// Every comma in the output becomes a period. Under a comma-decimal locale, 1.5 with
			// "0.000" gives "1,500" and then "1.500".
			value_formated = value_formated.replace(",", "."); //Ajustar localidade
		} catch (Exception e) {}
		
		return value_formated;		
	}
	//--------------------------------------------------------------------------------
	/**<h1>Format</h1>
	 * Format a value using with format '0.000' <x000.000>
	 * <p>Return "null" case find some error</p>
	 *
	 * @param value - value to be formated
	 * @return
	 */
	public String format(double value){
		
		String value_formated = "null";
		
		try {
			decimal = new DecimalFormat("0.000");
			value_formated = decimal.format(value);
			value_formated = value_formated.replace(",", "."); //Ajustar localidade
		} catch (Exception e) {}
		
		return value_formated;		
	}
	//--------------------------------------------------------------------------------
	/**<h1>Format</h1>
	 * Format a value with the scientific format '0.0E00'
	 * <p>Return "null" case find some error</p>
	 * 
	 * @param value - value to be formated
	 * @return
	 */
	public String format_pow(double value){
		
		String value_formated = "null";
		
		try {
			decimal = new DecimalFormat("0.0E00");
			value_formated = decimal.format(value);
			// In scientific notation 12345.0 gives "1.2E04" and 0.00123 gives "1.2E-03".
			value_formated = value_formated.replace(",", "."); //Ajustar localidade
		} catch (Exception e) {}
		
		return value_formated;		
	}
	//--------------------------------------------------------------------------------
	/**<h1>Format</h1>
	 * Format a values with default format '0.000' <c000.000>
	 * <p>Return a String[][]</p>
	 * @param values - values to be formated
	 * @return
	 */
	public String[][] format(double[][] values){
		
		// The column count comes from the first row, so an empty outer array throws here, before
		// the try.
		String[][] result = new String[values.length][values[0].length];
		
		try {
			
			for (int i = 0; i < result.length; i++) {
				// A row shorter than the first one stops the fill. Cells not reached stay null,
				// and the partly filled array is returned.
				for (int j = 0; j < result[0].length; j++) {
					result[i][j] = format(values[i][j]);
				}
			}
			
			return result;
		} catch (Exception e) {}
		
		return result;
		
	}
	//--------------------------------------------------------------------------------
	/**<h1>Format</h1>
	 * Format a values with default format '0.000' <c000.000>
	 * <p>Return a String[]</p>
	 * @param values - values to be formated
	 * @return
	 */
	public String[] format(double[] values){
		
		String[] result = new String[values.length];
		
		try {
			
			for (int i = 0; i < result.length; i++) {
				result[i] = format(values[i]);
			}
			
			return result;
		} catch (Exception e) {}
		
		return result;
		
	}
    //-----------------------------------------------------------------------------------------------------------------
	/**<h1>Format</h1>
	 * Formata os valores das colunas com indices col de um Object[][] aplicando decimal_format_string[j] na coluna col[j].
	 * 
	 * @param table
	 * @param col
	 * @param decimal_format_string
	 * @return Object[][]
	 */
	public Object[][] format(Object[][] table, int[] col, String[] decimal_format_string) {
		
		Object[][] result = new copy_data().copy(table); //Result -> cópia de table, ou seja, preserva os dados
		
		try {
			for (int i = 0; i < result.length; i++) {
				for (int j = 0; j < col.length; j++) {
					
						// col[j] is paired with decimal_format_string[j], so both arrays need at
						// least the same length. On failure the cells converted so far are kept.
						result[i][col[j]] = new convert().object_to_string(result[i][col[j]], decimal_format_string[j]);
					
				}	
			}
			
			return result;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	//--------------------------------------------------------------------------------
	/**<h1>Format</h1>
	 * Formata uma única coluna de uma tabela a partir da string "decimal_format_string".
	 * <p>Esse metódo retornará a tabela com os mesmo dados, mas com a formatação atualizada.</p>
	 *
	 * @param table - Tabela para ser atualizada
	 * @param col - Coluna a ser atualizada
	 * @param decimal_format_string - String de formatação contendo o formato a ser aplicado. Ex: <x000.00>
	 * @return Object[][]
	 */
	public Object[][] format(Object[][] table, int col, String decimal_format_string) {
		
		Object[][] result = new copy_data().copy(table); //Result -> cópia de table, ou seja, preserva os dados
		
		try {
			for (int i = 0; i < result.length; i++) {
			
				// Rows shorter than col + 1 end the loop through the catch. Rows after that one
				// are left unformatted.
				result[i][col] = new convert().object_to_string(result[i][col], decimal_format_string);
			}
			
			return result;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	//******************************************************************************** 
	
	
	
}//fim da classe
