/*
 * Builds a demo window with an AdvanceStatusBar docked at the bottom. The bar holds two labels
 * registered as zones "1" and "2" with size specs "10%" and "*", and the program prints the text
 * of zone "1".
 */
package test;

import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;

import nida.ui.AdvanceStatusBar;

public class StatusBarSimulator {
    public static void main(String[] args) {
        try
        {
        	// If switching the look and feel fails, the failure is ignored and Swing's default
        	// look and feel stays.
        	UIManager.setLookAndFeel(new WindowsLookAndFeel());
        }
        catch(Exception e)
        {
        }
        JFrame frame = new JFrame();
        frame.setBounds(200, 200, 600, 200);
        frame.setTitle("Status bar simulator");
        Container contentPane = frame.getContentPane();
        contentPane.setLayout(new BorderLayout());

        // Create the status bar
        AdvanceStatusBar statusBar = new AdvanceStatusBar();
        
        JLabel one =new JLabel("Item1"); 
        JLabel two = new JLabel("Item2");
        
        String[] names = {"1","2"};
        JComponent[] objects = { one ,two};
        String [] size = {"10%","*"};
        		
        statusBar.setZones(names,objects,size);
      
        
        ((JLabel)statusBar.getZone("1")).setText("Hello");
        one.setText(" Host:");
        two.setText("192.168.9.72");
        
        // If getZone returns the label passed to setZones, this prints " Host:", because that
        // setText ran after "Hello".
        System.out.println(" >>>"+ ((JLabel)statusBar.getZone("1")).getText());

        contentPane.add(statusBar, BorderLayout.SOUTH);

        // Closing the window ends the JVM.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);

    }
}
