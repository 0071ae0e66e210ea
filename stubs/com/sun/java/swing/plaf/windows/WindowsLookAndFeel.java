/*
 * Stand-in for the JDK's Windows look and feel, which the JDK holds on Windows only.
 * It is supported only where os.name starts with "Windows", so elsewhere
 * UIManager.setLookAndFeel refuses it and the default look stays.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicLookAndFeel;

/**
 * Adds no Windows UI defaults, unlike the JDK's class.
 */
public class WindowsLookAndFeel extends BasicLookAndFeel {

	public String getName() {
		return "Windows";
	}

	public String getID() {
		return "Windows";
	}

	public String getDescription() {
		return "Stand-in for the Windows look and feel";
	}

	public boolean isNativeLookAndFeel() {
		return System.getProperty("os.name").startsWith("Windows");
	}

	public boolean isSupportedLookAndFeel() {
		return isNativeLookAndFeel();
	}
}
