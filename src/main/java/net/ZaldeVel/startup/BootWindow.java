package net.ZaldeVel.startup;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * The splash window shown while the program starts: the boot image with the progress bar below
 * it. It is shown at once; the progress bar hides it again (setActive(false)).
 */
public final class BootWindow extends JWindow {

    public ProgressBar progressBar = ProgressBar.getInstance();

    public BootWindow() {
        getContentPane().add(new JLabel(new ImageIcon(BootWindow.class.getResource(ProgressBar.getImagePath()))),
                BorderLayout.CENTER);
        getContentPane().add(progressBar, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }
}
