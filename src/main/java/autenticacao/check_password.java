/*
 * Accepts a key only if its first character is in a fixed letter list and the text after the next
 * two digits parses to those digits times a multiplier taken from that letter.
 */
package autenticacao;

public class check_password {

	private String password;
	final String [] string_aux = {"p","q","r","s","u","v"};
	private boolean verificacao = false;
	private int aux1,aux2;

	public check_password(String password) {

		this.password = password;
		try{
		aux1 = Integer.parseInt(password.substring(1,3));
		// The multiplier is the letter's index plus one, so the fourth letter gives 4. Any parse
		// or substring failure, such as a key shorter than three characters, leaves the key
		// rejected.
		for(int i=0;i<string_aux.length;i++){if(string_aux[i].equals(password.substring(0,1))){aux2 = i+1;verificacao = true;break;}else{verificacao = false;}}
		if(verificacao==true){if(Double.parseDouble(password.substring(3, password.length()))!=(double) aux1*aux2) verificacao = false;}
		}catch(Exception e) {verificacao = false;}
	}
	public boolean get_validacao() {return verificacao;}
}
