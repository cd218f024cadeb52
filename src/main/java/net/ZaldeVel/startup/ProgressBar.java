package net.ZaldeVel.startup;

import java.awt.Window;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.swing.JProgressBar;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * The progress bar of the boot window, 0 to 100. One instance, shared by the boot window, the
 * application and the loaders. It also tells the edition and the jar data the checks read.
 */
public final class ProgressBar extends JProgressBar {

    private static ProgressBar instance = null;

    private ProgressBar() {
        super(0, 100);
    }

    public static ProgressBar getInstance() {
        if (instance == null) {
            instance = new ProgressBar();
        }
        return instance;
    }

    /**
     * Sets the progress to an absolute value.
     */
    public void setProgress(int progress) {
        setValue(progress);
        repaintNow();
    }

    /**
     * Adds a step to the progress.
     */
    public void setStage(int step) {
        setProgress(getValue() + step);
    }

    /**
     * Adds a step to the progress, like setStage.
     */
    public void advance(int step) {
        setStage(step);
    }

    public int getProgress() {
        return getValue();
    }

    /**
     * Shows or hides the window that holds the bar. Hiding it also releases the window.
     */
    public void setActive(boolean active) {
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window == null) {
            return;
        }
        if (active) {
            window.setVisible(true);
        } else {
            window.dispose();
        }
    }

    // The start runs on the event thread, which then cannot repaint the boot window, so it is
    // painted here at once.
    private void repaintNow() {
        JRootPane root = getRootPane();
        if (root != null && root.isShowing()) {
            root.paintImmediately(0, 0, root.getWidth(), root.getHeight());
        }
    }

    /**
     * The edition shown in the window titles. The demo rules apply to every start.
     */
    public static String getEdition() {
        return "Demo Version";
    }

    /**
     * The image of the boot window, a class path resource.
     */
    public static String getImagePath() {
        return "/splashscreen.png";
    }

    /**
     * The jar entry the licence check in Simulator reads: the first entry whose name ends in
     * "txt", as a path starting with "/". Null when the program does not run from a jar or the jar
     * has no such entry.
     */
    public static String getEntryPath() {
        try {
            JarFile jar = openJar();
            try {
                Enumeration entries = jar.entries();
                while (entries.hasMoreElements()) {
                    JarEntry entry = (JarEntry) entries.nextElement();
                    if (entry.getName().endsWith("txt")) {
                        return "/" + entry.getName();
                    }
                }
            } finally {
                jar.close();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * The text of that entry (at most 512 bytes, trimmed), as the licence check reads it. Empty
     * when there is no such entry.
     */
    public static String getInfoText() {
        String path = getEntryPath();
        if (path == null) {
            return "";
        }
        try {
            JarFile jar = openJar();
            try {
                InputStream in = jar.getInputStream(jar.getJarEntry(path.substring(1)));
                byte[] buffer = new byte[512];
                int read = in.read(buffer, 0, 512);
                in.close();
                return read > 0 ? new String(buffer, 0, read).trim() : "";
            } finally {
                jar.close();
            }
        } catch (Exception e) {
            return "";
        }
    }

    // The jar this class was loaded from; throws when it was not loaded from a jar.
    private static JarFile openJar() throws Exception {
        URL url = ProgressBar.class.getResource("ProgressBar.class");
        String path = url.getPath().replace("%20", " ");
        return new JarFile(path.substring(5, path.indexOf("!")));
    }
}
