/*
 * Checks that a "10%" zone and a "*" zone fill a 600-pixel bar as 60 and 540 pixels side by side,
 * at the bar's full height, and that each zone can be found by its name.
 */
package nida.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.junit.Test;

public class AdvanceStatusBarTest {

	@Test
	public void percentAndStarZonesShareTheWidthSideBySide() {
		JLabel one = new JLabel("Item1");
		JLabel two = new JLabel("Item2");
		AdvanceStatusBar bar = new AdvanceStatusBar();
		bar.setZones(new String[] { "1", "2" }, new JComponent[] { one, two }, new String[] { "10%", "*" });
		// The height comes from the tallest label. Both labels share a font, so one's preferred
		// height stands for the bar's height.
		bar.setSize(600, bar.getPreferredSize().height);
		bar.doLayout();

		assertEquals(new Rectangle(0, 0, 60, one.getPreferredSize().height), one.getBounds());
		assertEquals(new Rectangle(60, 0, 540, one.getPreferredSize().height), two.getBounds());
		assertSame(one, bar.getZone("1"));
		assertSame(two, bar.getZone("2"));
	}
}
