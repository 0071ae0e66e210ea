/*
 * Lays child components out in one row across the panel, with widths taken from size strings.
 * setZones swaps in a new set of components, indexed by name, and stores the parallel arrays that
 * doLayout reads on each layout pass. getPreferredSize asks only for height.
 */
package nida.ui;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A status bar split into named zones side by side. A size "N%" gives its zone N percent of the
 * bar's width, and "*" gives its zone the width left over.
 */
public class AdvanceStatusBar extends JPanel {

	private static final long serialVersionUID = 1L;

	private Map<String, JComponent> zoneNames = new HashMap<String, JComponent>();
	/**
	 * zones and sizes are replaced together by setZones and must have the same length, since
	 * doLayout indexes both with one counter.
	 */
	private JComponent[] zones = new JComponent[0];
	private String[] sizes = new String[0];

	public AdvanceStatusBar() {
		super(null);
	}

	/**
	 * The arrays pair by index: names[i] is zones[i] with sizes[i].
	 */
	public void setZones(String[] names, JComponent[] zones, String[] sizes) {
		removeAll();
		zoneNames.clear();
		for (int i = 0; i < zones.length; i++) {
			zoneNames.put(names[i], zones[i]);
			add(zones[i]);
		}
		this.zones = zones;
		this.sizes = sizes;
		revalidate();
	}

	public JComponent getZone(String name) {
		return zoneNames.get(name);
	}

	public void doLayout() {
		int[] widths = new int[zones.length];
		int left = getWidth();
		for (int i = 0; i < zones.length; i++) {
			if (sizes[i].endsWith("%")) {
				// Integer division truncates, so 10% of 600 is 60 and 33% of 100 is 33; the lost
				// pixels go to the "*" zone.
				widths[i] = getWidth() * Integer.parseInt(sizes[i].substring(0, sizes[i].length() - 1)) / 100;
				left -= widths[i];
			}
		}
		int x = 0;
		// Zones are placed left to right in array order, each starting where the previous one
		// ended. A size that is neither "N%" nor "*" leaves its width at 0.
		for (int i = 0; i < zones.length; i++) {
			if (sizes[i].equals("*")) {
				// Gets the width left after the percentage zones, e.g. 600 - 60 = 540.
				widths[i] = left;
			}
			zones[i].setBounds(x, 0, widths[i], getHeight());
			x += widths[i];
		}
	}

	/**
	 * As high as the highest zone wants.
	 */
	public Dimension getPreferredSize() {
		int height = 0;
		for (int i = 0; i < zones.length; i++) {
			height = Math.max(height, zones[i].getPreferredSize().height);
		}
		// Reports the current width back, so the bar leaves its width to its container.
		return new Dimension(getWidth(), height);
	}
}
