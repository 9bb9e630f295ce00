/*
 * Decides at startup whether this machine is activated. It loads stored key/address pairs from
 * slot 3 of the shared state array and compares them with this machine's hardware address. On a
 * match it opens the main frame directly; otherwise it shows a key entry window. A new key that
 * passes the checks is appended with the current address to the stored list and saved before the
 * main frame opens. Loading must come before both the check and the save, since both read and
 * replace old_password.
 */
package autenticacao;

import data_manager.data_manager_2;

import zalrevex.main_frame;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class password_win implements ActionListener {

	private JFrame main_win;
	private JPanel panel;
	private JLabel label [];
	private JTextField text_field;
	private JButton button[];
	private String title_main_win;
	private String title_border;

	private String cancelar_string;
	private String [] label_string;
	private String msg_senha_invalida;

	private check_password senha;

	private InetAddress ip;
	private byte[] mac;
	private String password;
	private Object[] state_vac;
	private String [][] old_password;
	private String [][] old_password_temp;

	private boolean verif1;
	private boolean verif2;

	public password_win() {
		getMac();
		carregar_data_state();
		verificar_autenticacao();
	}
	private void carregar_data_state() {
		try {

			// The shared state must hold a String[][] in slot 3. Any other shape, or a load
			// failure, falls through to the catch.
			state_vac = new data_manager_2().getState_vac();
			old_password = (String[][])state_vac[3];
		}catch(Exception e) {
			// The fallback is a fresh 10-slot state and a single empty row. A later save then
			// writes one empty row plus this machine's entry.
			state_vac = new Object[10];
			old_password = new String [1][2];
		}
	}
	private void verificar_autenticacao() {
		verif2 = true;
		try {
			for(int i=0;i<old_password.length;i++) {
				// Each row is [key, hardware address], and a match in column 1 means this machine
				// was already activated. If getMac returns null, the call throws and the catch
				// treats the machine as not activated.
				if(getMac().equals(old_password[i][1])){verif2 = false;break;}else {verif2 = true;}
			}
		}catch(Exception e) {
			old_password = new String[1][2];
			verif2 = true;
			}
		// The activated path creates no window here and hands control to the main frame.
		if(!verif2) {System.out.println("autenticado");
			new main_frame();
			}else {System.out.println("nãoo autenticado");
			inicializar_strings();
			inicializar_janela();
			configurar_janela();
		}
	}
	private void inicializar_strings() {

		title_main_win = "Chave de acesso ao software";
		title_border = "Para obter a chave de autenticação entre em contato com a EXEMPLOSOFT";
		cancelar_string = "Cancelar";
		label_string = new String [5];
		label_string[0] = "Telefone: ";
		label_string[1] = "00 00 0000-0000";
		label_string[2] = "Chave de autenticação";
		msg_senha_invalida = "Digite uma chave válida!";
	}
	private void inicializar_janela() {

		main_win = new JFrame(title_main_win);
		// The panels are added row by row in a 3-by-2 grid: phone label and number, key label and
		// field, then Cancel and Ok.
		panel = new JPanel(new GridLayout(3,2));
		text_field = new JTextField();
		button = new JButton [2];
		label = new JLabel[5];
	}
	private void configurar_janela() {

		main_win.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		main_win.setSize(400,150);
		main_win.setLocation(500, 300);
		main_win.setResizable(false);

		button[0] = new JButton("Ok");
		button[0].addActionListener(this);
		button[0].setActionCommand("Ok");

		button[1] = new JButton(cancelar_string);
		button[1].addActionListener(this);
		button[1].setActionCommand("cancelar");

		label[0] = new JLabel(label_string[0],SwingConstants.RIGHT); label[1] = new JLabel(label_string[1],SwingConstants.LEFT); label[2] = new JLabel(label_string[2],SwingConstants.CENTER);
		panel.add(label[0]);panel.add(label[1]);panel.add(label[2]);panel.add(text_field);panel.add(button[1]);panel.add(button[0]);

		panel.setBorder(BorderFactory.createTitledBorder(title_border));
		main_win.add(panel);

		main_win.setVisible(true);
	}
	/**
	 * Copies the existing rows into an array one row longer and puts the typed key and this
	 * machine's address in the last row. For example, two stored rows become three. The new array
	 * then replaces slot 3 of the state, which is saved.
	 */
	private void prepare_data_to_save() {

		password = text_field.getText();
		int tamanho = old_password.length;
		old_password_temp = new String[tamanho+1][2];
		for(int i=0;i<tamanho;i++) {
			old_password_temp[i][0] = old_password[i][0];
			old_password_temp[i][1] = old_password[i][1];
		}
		old_password_temp[tamanho][0] = password;
		old_password_temp[tamanho][1] = getMac();
		old_password = old_password_temp;
		state_vac[3] = old_password;
		save_data_password();

	}
	/**
	 * A key already present in column 0 of any row is refused before the format check runs, so the
	 * same key cannot add a second entry.
	 */
	private void analisar_chave(){
		verif1 = false;
		try {
			for(int i=0;i<old_password.length;i++) {
				System.out.println("chaves antiga "+old_password[i][0]);
				if(text_field.getText().equals(old_password[i][0])) {verif1 = true;break;}
			}
		}catch(Exception e) {verif1 = false;}
		if(verif1) {JOptionPane.showMessageDialog(main_win,"A chave já foi utilizada!","Chave inválida",JOptionPane.ERROR_MESSAGE);}else {
			senha = new check_password(text_field.getText());
			// Only a key that passes the format check is stored. The entry window then closes and
			// the main frame opens.
			if(senha.get_validacao()==true) {
				prepare_data_to_save();
				main_win.dispose();
				new main_frame();}else {JOptionPane.showMessageDialog(main_win,msg_senha_invalida);}
		}
	}
	private void save_data_password() {
		new data_manager_2().setState_vac(state_vac);
	}
	/**
	 * Uses the interface bound to the local host address and falls back to the first enumerated
	 * interface that reports a hardware address. The bytes are formatted as uppercase hex pairs
	 * joined by hyphens, so six bytes give 17 characters. It returns null if no address is found
	 * or a lookup throws.
	 */
	public String getMac() {

		String mac_string = null;
		try {
			ip = InetAddress.getLocalHost();
			NetworkInterface network = NetworkInterface.getByInetAddress(ip);
			mac = network == null ? null : network.getHardwareAddress();
			for (Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces(); mac == null && e.hasMoreElements();) {mac = e.nextElement().getHardwareAddress();}
			if (mac == null) return null;
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < mac.length; i++) {sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));		
			}
			mac_string = sb.toString();
		} catch (UnknownHostException ex) {ex.printStackTrace();
		} catch (SocketException ex) {ex.printStackTrace();}
		return mac_string;
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		// These commands match those set on the two buttons. Cancel only closes the window.
		if("Ok".equals(e.getActionCommand())){analisar_chave();
		}else if("cancelar".equals(e.getActionCommand())){main_win.dispose();}

	}
}
