/*
 * Drives the blocking NMessageDialog calls from a test. Each dialog runs on its own thread through
 * a FutureTask, while the test thread polls the open windows for a showing JDialog with the wanted
 * button, clicks it, and checks the int the dialog call returned.
 */
package nida.util;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Needs a display: the README's test command runs it under Xvfb.
 */
public class NMessageDialogTest {

	/**
	 * Searches nested containers depth-first and returns the first button whose text matches
	 * exactly, or null.
	 */
	private static AbstractButton find(Container container, String text) {
		for (Component c : container.getComponents()) {
			if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
				return (AbstractButton) c;
			}
			if (c instanceof Container) {
				AbstractButton b = find((Container) c, text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	/**
	 * Shows the dialog on its own thread, presses its button, and gives back the dialog's answer.
	 */
	private static int press(String text, Callable<Integer> dialog) throws Exception {
		FutureTask<Integer> answer = new FutureTask<Integer>(dialog);
		new Thread(answer).start();
		// Polls at most 200 times, 50 ms apart, which gives the dialog about ten seconds to
		// appear.
		for (int i = 0; i < 200 && !answer.isDone(); i++) {
			for (Window w : Window.getWindows()) {
				// Only showing JDialogs are searched, so windows left over from earlier dialogs in
				// Window.getWindows are skipped.
				final AbstractButton button = w instanceof JDialog && w.isShowing() ? find(w, text) : null;
				if (button != null) {
					// The click runs on the event dispatch thread, as Swing requires.
					// invokeAndWait makes sure it has happened before the answer is awaited.
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							button.doClick();
						}
					});
					return answer.get(10, TimeUnit.SECONDS);
				}
			}
			Thread.sleep(50);
		}
		// If no button was found, this throws TimeoutException while the dialog is still open,
		// failing the test.
		return answer.get(1, TimeUnit.SECONDS);
	}

	@Test
	public void eachDialogAnswersTheButtonPressed() throws Exception {
		// 0 is JOptionPane's OK_OPTION.
		assertEquals(0, press("OK", new Callable<Integer>() {
			public Integer call() {
				return NMessageDialog.showCompleteDialog(null, "Done", "Complete");
			}
		}));
		assertEquals(0, press("OK", new Callable<Integer>() {
			public Integer call() {
				return NMessageDialog.showErrorDialog(null, "Error", "Failed");
			}
		}));
		// The Yes and No labels come from the look and feel's resources, so the test matches
		// whatever text the current locale shows.
		String yes = javax.swing.UIManager.getString("OptionPane.yesButtonText");
		String no = javax.swing.UIManager.getString("OptionPane.noButtonText");
		assertEquals(JOptionPane.YES_OPTION, press(yes, new Callable<Integer>() {
			public Integer call() {
				return NMessageDialog.showConfirmDialog(null, "Confirm", "Sure?");
			}
		}));
		assertEquals(JOptionPane.NO_OPTION, press(no, new Callable<Integer>() {
			public Integer call() {
				return NMessageDialog.showConfirmDialog(null, "Confirm", "Sure?");
			}
		}));
	}
}
