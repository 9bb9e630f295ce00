/*
 * Starts a new simulation by clearing the shared principal data and resetting the title, with the
 * frame hidden during the change.
 */
package quadaren;

import data_manager.data_manager_2;

import javax.swing.JFrame;

public class new_sim {
	
	public new_sim(JFrame main_frame) {
		main_frame.setVisible(false);
		main_frame.setTitle("VAC");
		new data_manager_2().setData_principal(null);
		main_frame.setVisible(true);
		}

}
