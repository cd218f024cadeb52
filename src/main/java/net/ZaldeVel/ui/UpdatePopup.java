/*
 * Shows a modal activation window, checks a user name and key against a numeric scheme, and
 * downloads or extracts updated files. The constructor builds the popup and its window once,
 * prefills the name field, and subscribes the cancel and OK buttons and the window close event. It
 * then shows the popup as the primary popup. validateActivation, updateResources and
 * updateLibraries each return whether they succeeded. applyUpdates runs whichever of these the
 * SessionState flags select and combines their results. It always closes the popup at the end,
 * while validateActivation closes it itself before each warning.
 */
package net.ZaldeVel.ui;

import com.jme3.asset.AssetManager;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.menu.SessionState;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.catalog.PackageInstaller;
import net.ZaldeVel.catalog.JarDownloader;

import org.bushe.swing.event.EventTopicSubscriber;

public final class UpdatePopup extends ScalableWindow {
    private Screen screen;
    private Nifty nifty;
    Simulator owner;
    /**
     * Package-visible so the window builders can look up their label texts through this popup.
     */
    ResourceBundle resourceBundle;
    private EventTopicSubscriber buttonListener;
    private EventTopicSubscriber windowListener;
    /**
     * Created once in the constructor. Every later lookup of the name and key fields goes through
     * it.
     */
    private Element popupElement = null;
    private String userName = null;
    boolean activated = false;

    public UpdatePopup(Simulator simulator, String userName) {
        super(500, 280, 500, 500, 280, 280, "popupUpdate");
        this.owner = simulator;
        this.userName = userName;
        this.screen = simulator.getScreen();
        this.nifty = simulator.getNifty();
        this.resourceBundle = Translations.getInstance().getBundle();
        UpdatePopup self = this;
        // In a freshly built object popupElement is still null here. So a popup builder with id
        // name plus Builder is registered, and the popup is created under the name itself.
        if (self.popupElement == null) {
            PopupBuilder builder;
            (builder = new PopupBuilder(self.getName2() + "Builder")).childLayoutAbsolute();
            builder.registerPopup(self.nifty);
            self.popupElement = self.nifty.createPopupWithId(self.getName2() + "Builder", self.getName2());
        }
        // element is inherited from ScalableWindow. The window is built only when it is not
        // already set, and it is attached inside the popup element.
        if (self.element == null) {
            String string = self.resourceBundle.getString("activateFullVersion");
            self.element = new UpdateWindowBuilder(self, "windowUpdate", string).build(self.nifty, self.screen, self.popupElement);
        }
        // Prefills the name field with the given user name. validateActivation reads it back,
        // including any edits the user made.
        TextField userNameField = popupElement.findNiftyControl("name", TextField.class);
        userNameField.setText(this.userName);
        self.buttonListener = new UpdateButtonSubscriber(self);
        self.windowListener = new ResetEventSubscriber(self);
        // Both buttons share one listener, which tells them apart by button id.
        self.nifty.subscribe(self.screen, "updateButtonCancel", ButtonClickedEvent.class, self.buttonListener);
        self.nifty.subscribe(self.screen, "updateButtonOk", ButtonClickedEvent.class, self.buttonListener);
        self.nifty.subscribe(self.screen, "windowUpdate", WindowClosedEvent.class, self.windowListener);
        PopupManager2.getInstance().showPrimaryPopup(this.screen, getName2(), null);
    }

    final void closePopup() {
        PopupManager2.getInstance().closePrimaryPopup(getName2());
    }

    /**
     * Reads the name and key, checks the key against the name, checks that the install folder is
     * writable, and then tries to download. It returns true only if every step passes, and it
     * closes the popup and shows a warning at the first failure.
     */
    final boolean validateActivation() {
        boolean failant = false;
        TextField nameField = popupElement.findNiftyControl("name", TextField.class);
        String name = nameField.getRealText().trim();
        TextField keyField = popupElement.findNiftyControl("key", TextField.class);
        String keyText = keyField.getRealText().trim();
        // This offset is subtracted before the multiple-of-31 test. For example, key 2547 gives 0,
        // which passes that test but then fails the 1 to 31 group check.
        long diff = 2547L;
        long keyNumber = 0L;
        int failCheck = 0;
        try {
            keyNumber = Long.parseLong(keyText);
            long keyValue = keyNumber;
            String nameCopy = name;
            // A name shorter than six characters makes charAt(5) throw, and the catch turns that
            // into a failed activation. A key that is not a whole number fails the same way in
            // parseLong.
            long chkF = (long) (nameCopy.charAt(0) % 100);
            long chkS = (long) (nameCopy.charAt(5) % 100);
            long chkT = (long) (nameCopy.charAt(3) % 100);
            long nameSum = 0L;
            // Name checksum: each character code mod 100 is summed, and the sum is taken mod 100.
            // For "ab" that is 97 + 98 = 195, giving 95. Spaces inside the name count, but leading
            // and trailing spaces were trimmed away.
            for (int a = 0; a < nameCopy.length(); a++) {
                nameSum += (long) (nameCopy.charAt(a) % 100);
            }
            long validateSum = nameSum % 100;
            // (key - 2547) must be a multiple of 31; the quotient holds two-digit groups, read from the right:
            // name checksum, a value 1-31, a value 1-12, an unchecked group, then name characters 0, 5 and 3
            long diff2 = keyValue - diff;
            if (diff2 < 0L) {
                failCheck = 1;
            } else if (diff2 % 31L != 0L) {
                failCheck = 1;
            } else {
                // Each division by 100 moves to the next two-digit group. For example, a quotient
                // ending in 0412 has 12 as its checksum group and 4 as its 1 to 31 group.
                long trailer = diff2 / 31L;
                long part = trailer % 100L;
                if (part != validateSum) {
                    failCheck = 1;
                } else {
                    trailer = trailer / 100L;
                    part = trailer % 100L;
                    if (part <= 31L && part > 0L) {
                        trailer = trailer / 100L;
                        part = trailer % 100L;
                        if (part <= 12L && part > 0L) {
                            // These two divisions skip past the 1 to 12 group just checked and the
                            // unchecked group that follows it.
                            trailer = trailer / 100L;
                            trailer /= 100L;
                            part = trailer % 100L;
                            if (chkF != part) {
                                failCheck = 1;
                            } else {
                                trailer /= 100L;
                                part = trailer % 100L;
                                if (chkS != part) {
                                    failCheck = 1;
                                } else {
                                    // The final group is read by dividing inline rather than
                                    // updating trailer, which has the same effect as one more
                                    // division.
                                    part = trailer / 100L % 100L;
                                    if (chkT != part) {
                                        failCheck = 1;
                                    }
                                }
                            }
                        } else {
                            failCheck = 1;
                        }
                    } else {
                        failCheck = 1;
                    }
                }
            }
            if (failCheck == 1) {
                failant = true;
            }
        } catch (Exception e) {
            failant = true;
        }
        if (failant) {
            closePopup();
            ErrorLog.getInstance().showWarning(resourceBundle.getString("failActivationKey"));
            return false;
        }
        // Locates the install folder from the URL that Translations was loaded from. For a class
        // inside a jar, getPath looks like file:/dir/app.jar!/net/..., so the text from position 5
        // up to the ! is the jar path, and it is then cut back to its folder with a trailing
        // slash.
        String classResource = Translations.class.getName().replace('.', '/') + ".class";
        ClassLoader classLoader = Translations.class.getClassLoader();
        URL resource;
        if (classLoader != null) {
            resource = classLoader.getResource(classResource);
        } else {
            resource = ClassLoader.getSystemResource(classResource);
        }
        String path2 = resource.toString().replace("%20", " ");
        String jarPath = null;
        // second character 'a' means the class was loaded from a "jar:" URL
        if (path2.getBytes()[1] == 97) {
            String jarLocation = resource.getPath().replace("%20", " ").substring(5, resource.getPath().replace("%20", " ").indexOf("!"));
            jarPath = jarLocation.substring(0, jarLocation.lastIndexOf("/") + 1);
        }
        // Running outside a jar, or from a folder that cannot be written, leaves nowhere to put
        // the download. Both cases end with the same warning.
        if (jarPath == null) {
            failant = true;
            failCheck = 2;
        } else if (!JarDownloader.isWritableDirectory(jarPath)) {
            failant = true;
            failCheck = 2;
        }
        if (failant) {
            closePopup();
            ErrorLog.getInstance().showWarning(resourceBundle.getString("noWritePermissions"));
            return false;
        } else {
            MainApp.enableSound();
            boolean success;
            // Registration with name and key is tried first, and the plain update download runs
            // only if that returns false. Activation fails only when both return false, and sound
            // is then disabled again.
            if (!(success = JarDownloader.registerAndDownload(name, jarPath, keyNumber)) && !(success = JarDownloader.downloadUpdateJar(name, jarPath))) {
                MainApp.disableSound();
                closePopup();
                ErrorLog.getInstance().showWarning(resourceBundle.getString("noOnlineVersionAvailable"));
                return false;
            }
            return true;
        }
    }

    /**
     * Downloads a zip named by the session description and extracts each entry into the parent of
     * the folder holding the jar that contains AssetManager. Any exception stops at that entry,
     * returns false, and leaves already written files on disk.
     */
    final boolean updateLibraries() {
        ZipInputStream zipStream = null;
        try {
            URL url = new URL("https://version.flightsim.example/" + SessionState.getInstance().getDescription());
            ZipEntry entry;
            for (entry = (zipStream = new ZipInputStream(url.openStream())).getNextEntry(); entry != null; entry = zipStream.getNextEntry()) {
                String classPath = AssetManager.class.getName().replace('.', '/') + ".class";
                ClassLoader classLoader = Translations.class.getClassLoader();
                URL libResource;
                if (classLoader != null) {
                    libResource = classLoader.getResource(classPath);
                } else {
                    libResource = ClassLoader.getSystemResource(classPath);
                }
                // Trace: /app/lib/engine.jar is cut to /app/lib and then to /app/, so entries land
                // beside the lib folder.
                String libPath = libResource.getPath().replace("%20", " ").substring(5, libResource.getPath().replace("%20", " ").indexOf("!"));
                libPath = libPath.substring(0, libPath.lastIndexOf("/"));
                libPath = libPath.substring(0, libPath.lastIndexOf("/") + 1);
                extractEntry(zipStream, entry, libPath);
                zipStream.closeEntry();
            }
        } catch (Exception e) {
            ConsoleLog.getInstance().addLine("Problmes during extraction");
            return false;
        } finally {
            // Runs on both the success and the failure path, so the download stream is closed even
            // after an error.
            closeStream(zipStream);
        }
        // The session is saved only after every entry was extracted without an exception.
        ConsoleLog.getInstance().addLine("Updated Libs to " + SessionState.getInstance().getCount());
        SessionState.getInstance().save();
        return true;
    }

    /**
     * Follows the same flow as updateLibraries, but uses a zip named by the session name, extracts
     * it into the resources folder, and reloads the session on success.
     */
    final boolean updateResources() {
        ZipInputStream zipStream = null;
        try {
            URL url = new URL("https://version.flightsim.example/" + SessionState.getInstance().getName());
            ZipEntry entry;
            for (entry = (zipStream = new ZipInputStream(url.openStream())).getNextEntry(); entry != null; entry = zipStream.getNextEntry()) {
                extractEntry(zipStream, entry, ResourcePaths.getResourcesPath());
                zipStream.closeEntry();
            }
        } catch (Exception e) {
            ConsoleLog.getInstance().addLine("Problmes during extraction");
            return false;
        } finally {
            closeStream(zipStream);
        }
        ConsoleLog.getInstance().addLine("Updated Resources to " + SessionState.getInstance().getSlot());
        SessionState.getInstance().load();
        return true;
    }

    /**
     * Close failures are only logged, so they cannot replace the caller's return value or pending
     * exception.
     */
    private static void closeStream(ZipInputStream zipStream) {
        if (zipStream != null) {
            try {
                zipStream.close();
            } catch (IOException e) {
                ConsoleLog.getInstance().addLine("Problmes during extraction");
            }
        }
    }

    /**
     * Writes one zip entry below destDir and creates its parent folders first. A directory entry
     * only creates the folder if it is missing. A write failure is rethrown as an IOException,
     * which stops the caller's loop.
     */
    private static void extractEntry(ZipInputStream zipStream, ZipEntry entry, String destDir) throws IOException {
        File destFile = new File(destDir, entry.getName());
        // skip entries that would land outside the target directory
        if (!destFile.getCanonicalPath().startsWith(new File(destDir).getCanonicalPath() + File.separator)) {
            // With destDir /app and entry ../x, the canonical path is /x, which lacks the /app/
            // prefix and ends here. The added separator also stops /app2 from matching /app.
            ConsoleLog.getInstance().addLine("Problems extracting " + destFile);
            return;
        }
        if (!entry.isDirectory()) {
            File parentDir = new File(destFile.getParent());
            parentDir.mkdirs();
            OutputStream fos = null;
            try {
                fos = new FileOutputStream(destFile);
                int len;
                // Copies through a buffer owned by PackageInstaller. ZipInputStream returns -1 at
                // the end of the current entry, not at the end of the whole archive.
                while ((len = zipStream.read(PackageInstaller.buffer)) != -1) {
                    fos.write(PackageInstaller.buffer, 0, len);
                }
            } catch (Exception e) {
                ConsoleLog.getInstance().addLine("Problems extracting " + destFile);
                throw new IOException(e);
            } finally {
                // The output file is closed on every path, including after a failed write.
                if (fos != null) {
                    fos.close();
                }
            }
        } else if (!destFile.exists()) {
            destFile.mkdirs();
        }
    }

    static void dismiss(UpdatePopup popup) {
        popup.closePopup();
    }

    /**
     * Runs each step whose SessionState flag is set, in the order resources, libraries,
     * activation. Because &= does not short-circuit, later steps still run after a failure while
     * success stays false.
     */
    static void applyUpdates(UpdatePopup popup) {
        boolean success = true;
        if (SessionState.getInstance().isValid()) {
            success &= popup.updateResources();
        }
        if (SessionState.getInstance().isLocked()) {
            success &= popup.updateLibraries();
        }
        if (SessionState.getInstance().isDirty()) {
            success &= popup.validateActivation();
        }
        // Sound is disabled and the popup closed whatever the outcome. The completion message
        // appears when every step that ran succeeded, which includes the case where no step ran.
        MainApp.disableSound();
        popup.closePopup();
        if (success) {
            String message = popup.resourceBundle.getString("activationOk") + ". " + popup.resourceBundle.getString("closeProgram");
            ErrorLog.getInstance().showWarning(message);
        }
    }
}
