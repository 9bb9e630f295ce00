package aldalin;

public class disp {

	//Escreve o objeto na saida padrao
	public disp(Object obj) {
		System.out.println(obj);
	}
}
