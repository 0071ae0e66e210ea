/*
 * Static shortcuts for modal Swing dialogs: an information message and an error message, each with
 * a single OK button, and a yes/no confirmation. Each one blocks until the user answers, then
 * returns the JOptionPane result code. All three take the title before the message, unlike
 * JOptionPane's own methods.
 */
package nida.util;

import java.awt.Component;

import javax.swing.JOptionPane;

public class NMessageDialog extends JOptionPane {

		private static final long serialVersionUID = 1L;

		/**
		 * Returns 0, the index of OK, when the button is pressed, and JOptionPane.CLOSED_OPTION
		 * (-1) when the window is closed instead.
		 */
		public static int showCompleteDialog(Component parent, String title, String message ) {
			String[] options = new String[1];
			options[0] = "OK";
			return showOptionDialog( parent , 
					message, title,
					JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE , null ,  options , options[0]);
		}
		
		/**
		 * Same single-OK layout and return codes, shown with the error icon.
		 */
		public static int showErrorDialog(Component parent, String title, String message ) {
			String[] options = new String[1];
			options[0] = "OK";
			return showOptionDialog( parent , 
					message, title,
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE , null ,  options , options[0]);
		}
		
		/**
		 * Returns YES_OPTION, NO_OPTION or CLOSED_OPTION.
		 */
		public static int showConfirmDialog(Component parent, String title, String message ) {
			return JOptionPane.showConfirmDialog( parent , 
					message, title,
					JOptionPane.YES_NO_OPTION);
		}
}
