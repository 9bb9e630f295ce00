package verificadores;

import display.dialog;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Input checks for Swing fields and table data. Methods that find a problem return the first
 * offending index, and some also show a dialog or clear fields.
 */
public class verificador_entradas {
	/*
	 * Retorna o índice do primeiro campo entre init e endInit que não é número, ou -1
	 */
	public int verificar_jtextfield(JTextField[] textfield, int init, int endInit) {
		// endInit is exclusive. Any failure, including null text, marks the field.
		// Double.parseDouble accepts surrounding whitespace, exponents, "NaN" and "Infinity".
		int variavel;
		variavel = -1;
		for (int i = init; i < endInit; i++) {
			try {
				Double.parseDouble(textfield[i].getText());
			} catch (Exception e) {
				variavel = i;
				break;
			}
		}
		return variavel;
	}

	/*
	 * Avisa e retorna true se algum campo estiver vazio
	 */
	public boolean is_jtextfield_empty(JTextField[] textfield, JLabel[] labelfield) {
		// Only exactly "" counts as empty here, not a single space. labelfield is indexed in step
		// with textfield and must be at least as long. The loop stops at the first empty field, so
		// at most one dialog appears.
		boolean resp = false;
		for (int i = 0; i < textfield.length; i++) {
			if ((textfield[i].getText()).equals("")) {
				new dialog(
						"Conteúdo do campo " + labelfield[i].getText() + " Vazio! Impossível continuar!");
				resp = true;
				break;
			}
		}
		return resp;
	}

	public boolean is_string_null(String variavel) {
		// This is the same test as is_string_empty, so a single space also counts.
		return is_string_empty(variavel);
	}

	public boolean is_field_empty(JTextField[] textfield, int numero) {
		// An out-of-range numero is caught and reported as not empty.
		boolean teste = false;
		try {
			if (textfield[numero].getText() == null) {
				teste = true;
			} else if (textfield[numero].getText().equals("")) {
				teste = true;
			}

		} catch (Exception e) {
			teste = false;
		}
		return teste;
	}

	/*
	 * Retorna true se todos os campos estiverem vazios, limpando os campos vazios percorridos
	 */
	public boolean is_field_empty(JTextField[] textfield) {
		// An empty array gives true. Fields passed over before the first filled one are set to "",
		// which turns a lone space into empty text.
		boolean teste = true;
		try {
			for (int i = 0; i < textfield.length; i++) {
				if (!is_string_empty(textfield[i].getText())) {
					teste = false;
					break;
				} else {
					textfield[i].setText("");
				}
			}
		} catch (Exception e) {
			teste = false;
		}

		return teste;
	}

	/*
	 * Retorna true se os campos a partir de valor estiverem vazios; nesse caso limpa todos
	 */
	public boolean is_field_empty2(JTextField[] text_field, int valor) {
		// Only fields from valor on are checked, but when they are all empty every field from 0 is
		// cleared. A valor at or past the length checks nothing and clears all. A negative valor
		// throws, the exception is caught, and nothing is cleared.
		boolean teste = true;
		try {
			for (int i = valor; i < text_field.length; i++) {
				if (!is_string_empty(text_field[i].getText())) {
					teste = false;
					break;
				} 
			}
		} catch (Exception e) {
			teste = false;
		}

		if (teste) {
			for (int i = 0; i < text_field.length; i++) {
				text_field[i].setText("");
			}
		}

		return teste;
	}

	/*
	 * função para verificar valor vazio
	 */
	public boolean is_object_empty(Object[][] objeto) {
		// A null matrix or one with no rows counts as empty. A row with a null cell, or one
		// shorter than row 0, counts as filled because is_line_null returns false on exceptions.
		boolean resp = true;
		if (objeto != null) {
			for (int i = 0; i < objeto.length; i++) {
				if (!is_line_null(objeto, i)) {
					resp = false;
					break;
				}
			}
		}
		return resp;
	}

	/*
	 * função para verificar valor vazio
	 */
	public boolean is_object_empty(Object[] objeto) {
		// True when every element is null or equal to "".
		boolean resp = true;
		if (objeto != null) {
			for (int i = 0; i < objeto.length; i++) {
				if (!is_object_empty(objeto[i])) {
					resp = false;
					break;
				}
			}
		}
		return resp;
	}

	/*
	 * Retorna {linha, coluna} da primeira célula inválida (coluna fim vazia ou
	 * coluna entre inicio e fim não numérica), ou {-1, -1}
	 */
	public int[] verificar_object(Object[][] objeto, int inicio, int fim) {
		// Rows whose cells are all "" are skipped. Column fim is tested for emptiness only when it
		// lies inside row 0's width. Otherwise columns inicio to fim-1 must parse, and a
		// non-String cell fails the cast and is reported too.
		int[] pos = { -1, -1 };
		for (int i = 0; i < objeto.length; i++) {
			if (!is_line_null(objeto, i)) {
				if (fim < objeto[0].length && ("".equals(objeto[i][fim])||objeto[i][fim]==null)) {
					pos[0] = i;
					pos[1] = fim;
					return pos;
				} else {
					for (int j = inicio; j < fim; j++) {
						try {
							Double.parseDouble((String) objeto[i][j]);
						} catch (Exception e) {
							pos[0] = i;
							pos[1] = j;
							break;
						}
					}
				}
				if (pos[0] != -1) {
					break;
				}
			}

		}
		return pos;
	}

	/*
	 * Retorna {linha, índice em vtr} da primeira célula não numérica, ou {-1, -1}
	 */
	public int[] verificar_object(Object[][] objeto, int[] vtr) {
		// pos[1] is the index into vtr, not the column. The column is vtr[pos[1]].
		int[] pos = { -1, -1 };
		for (int i = 0; i < objeto.length; i++) {
			if (!is_line_null(objeto, i)) {
				for (int j = 0; j < vtr.length; j++) {
					try {
						Double.parseDouble((String) objeto[i][vtr[j]]);
					} catch (Exception e) {
						pos[0] = i;
						pos[1] = j;
						break;
					}
				}
				if (pos[0] != -1) {
					break;
				}
			}
		}
		return pos;
	}

	/*
	 * função para verificar valor vazio
	 */
	public int[] verificar_object(Object[][] objeto, int valor) {
		// Returns the first non-blank row whose column valor is null or "". Rows too short for
		// valor are skipped silently.
		int[] pos = { -1, -1 };
		boolean resp;
		for (int i = 0; i < objeto.length; i++) {
			if (!is_line_null(objeto, i)) {
				try {
					resp = is_object_empty(objeto[i][valor]);
					if (resp) {
						pos[0] = i;
						pos[1] = valor;
						break;
					}
				} catch (Exception e) {

				}
			}
		}
		return pos;
	}

	/*
	 * função para verificar valor vazio
	 */
	public boolean is_object_empty(Object[][] objeto, int linha, int colunas) {
		boolean resp = false;
		try {
			resp = is_object_empty(objeto[linha][colunas]);
		} catch (Exception e) {
			resp = false;
		}
		return resp;
	}

	/*
	 * função para verificar valor vazio
	 */
	public boolean is_object_empty(Object objeto) {
		// Null or anything equal to "" is empty. Values of other types are never empty.
		boolean resp = false;
		try {
			if (objeto == null) {
				resp = true;
			} else if (objeto == "") {
				resp = true;
			} else if (objeto.equals("")) {
				resp = true;
			}
		} catch (Exception e) {
			resp = false;
		}
		return resp;
	}

	/*
	 * Informa se todas as células da linha são ""
	 */
	public boolean is_line_null(Object[][] objeto, int posicao) {
		// The width is taken from row 0, so every row must be at least that long. A null cell or a
		// short row throws an exception and gives false.
		boolean teste = true;
		try {
			for (int i = 0; i < objeto[0].length; i++) {
				if (!(objeto[posicao][i].equals(""))) {
					teste = false;
					break;
				}
			}
		} catch (Exception e) {
			teste = false;
		}
		return teste;
	}

	/*
	 * É possível converter a String em um número
	 */
	public boolean is_convertible_to_number(String valor) {
		boolean resposta = true;
		try {
			Double.parseDouble(valor);
		} catch (Exception e) {
			resposta = false;
		}
		return resposta;
	}
	/*
	 * Função para verificar se é possível converter o valor em números
	 */
	public boolean is_convertible_to_number(JTextField[] vetor_text_field, JLabel[] vetor_label, String Mensagem1, String Mensagem2) {
        boolean teste = true;
        for(int i = 0; i < vetor_label.length; i++){
            // The bound comes from vetor_label, so vetor_text_field must be at least as long. The
            // message joins Mensagem1, the label text and Mensagem2 with spaces, and focus moves
            // to the first failing field.
            if (!is_convertible_to_number(vetor_text_field[i].getText())){
                new dialog(Mensagem1 + " " + vetor_label[i].getText() + " " + Mensagem2);
                vetor_text_field[i].requestFocus();
                teste = false;
                break;
            }
        }
        return teste;
    }
	
	/*
	 * Função para verificar se é possível converter o valor em números
	 */
	public boolean is_convertible_to_number(JTextField[] vetor_text_field, JLabel[] vetor_label, int inicio, String Mensagem1, String Mensagem2) {
        boolean teste = true;
        // Same as the method above, but starting at inicio.
        for(int i = inicio; i < vetor_label.length; i++){
            if (!is_convertible_to_number(vetor_text_field[i].getText())){
                new dialog(Mensagem1 + " " + vetor_label[i].getText() + " " + Mensagem2);
                vetor_text_field[i].requestFocus();
                teste = false;
                break;
            }
        }
        return teste;
    }

	/*
	 * Verificar a quantidade de check_box selecionado
	 */
	public int get_num_selected_check_box(JCheckBox[] vetor_check_box) {
		int variavel = 0;
		for (int i = 0; i < vetor_check_box.length; i++) {
			if (vetor_check_box[i].isSelected()) {
				variavel++;
			}
		}
		return variavel;
	}

	/*
	 * Procurar pelo RadioButton Selecionado
	 */
	public int get_index_selected_radio_button(JRadioButton[] vetor_radio_button) {
		// Returns the first selected index, or -1 when none is selected.
		int variavel = -1;
		for (int i = 0; i < vetor_radio_button.length; i++) {
			if (vetor_radio_button[i].isSelected()) {
				variavel = i;
				break;
			}
		}
		return variavel;
	}

	/*
	 * Índices dos CheckBox selecionados, ou {-1} se nenhum
	 */
	public int[] get_index_selected_check_box(JCheckBox[] vetor_check_box) {
		// Never returns an empty array. With nothing selected the result is {-1}, so check [0]
		// before using it as an index.
		int[] variavel;
		if (get_num_selected_check_box(vetor_check_box) > 0) {
			variavel = new int[get_num_selected_check_box(vetor_check_box)];
			int contador = 0;
			for (int i = 0; i < vetor_check_box.length; i++) {
				if (vetor_check_box[i].isSelected()) {
					variavel[contador] = i;
					contador++;
				}
			}
		} else {
			variavel = new int[1];
			variavel[0] = -1;
		}
		return variavel;
	}

	/*
	 * Verificar se é uma string nula ou vazia
	 */
	public boolean is_string_empty(String elemento) {
		// Only null, "" and a single space count as empty. Two spaces or a tab do not.
		boolean resposta = false;
		try {
			if (elemento == null) {
				resposta = true;
			} else if (elemento.equals("")) {
				resposta = true;
			} else if (elemento.equals(" ")) {
				resposta = true;
			} else if (elemento == "") {
				resposta = true;
			} else if (elemento == " ") {
				resposta = true;
			}
		} catch (Exception e) {
		}
		return resposta;
	}

	/*
	 * verifica se o vetor é igual
	 */
	public boolean is_vector_equal(double[] vetor1, double[] vetor2) {
		// Only vetor1's length is walked, so vetor2 must be at least as long and its extra
		// elements are ignored. The comparison is exact ==, so NaN never matches and -0.0 matches
		// 0.0.
		boolean teste = true;
		for (int i = 0; i < vetor1.length; i++) {
			if (!(vetor1[i] == vetor2[i])) {
				teste = false;
				break;
			}
		}
		return teste;
	}

	/*
	 * verifica se todos os elementos do vetor são iguais a valor
	 */
	public boolean is_vector_equal(double[] vetor1, double valor) {
		boolean teste = true;
		for (int i = 0; i < vetor1.length; i++) {
			if (!(vetor1[i] == valor)) {
				teste = false;
				break;
			}
		}
		return teste;
	}

	/*
	 * verifica se o vetor é nulo
	 */
	public boolean is_zero_vector(double[] vetor) {
		// An empty vector gives true, and -0.0 counts as zero.
		boolean saida = true;
		for (int i = 0; i < vetor.length; i++) {
			if (!(vetor[i] == 0)) {
				saida = false;
				break;
			}
		}
		return saida;
	}

	/*
	 * verifica se todos os elementos são iguais
	 */
	public boolean is_all_elements_equal(Object[] objetos) {
		// Empty or one-element arrays give true. Elements after the first must be non-null.
		boolean saida = true;
		for (int i = 1; i < objetos.length; i++) {
			if (!objetos[i].equals(objetos[0])) {
				saida = false;
				break;
			}
		}
		return saida;
	}
	/*
	 * verifica se algum valor é verdadeiro
	 */
	public boolean there_is_true(boolean[] boleano) {
		// An empty array gives false.
		for (int i = 0; i < boleano.length; i++) {
			if (boleano[i]) {
				return true;
			}
		}
		return false;
	}

}
