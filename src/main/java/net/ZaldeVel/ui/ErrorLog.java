package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.elements.Element;
import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.BooleanCallback;
import net.ZaldeVel.nifty.BooleanListener2;
import net.ZaldeVel.nifty.PopupManager2;

/**
 * Singleton showing object availability, error, warning and information popups
 */
public final class ErrorLog {

    private Simulator game; //Main game
    private AbstractPopupWindow popup = null; //Error popup
    private Element popupElement; //Popup element
    private PopupType objectType; //Error object type
    /**
     * Short name of the missing object, set by show() and read by openTypePopup() to pick the
     * download entry.
     */
    private static String objectName; //Error object name
    /**
     * Created on the first getInstance() call and kept for the rest of the run.
     */
    private static ErrorLog instance; //Singleton instance
    private BooleanCallback onCloseCallback = null; //Callback on popup close
    private BooleanListener2 onCloseListener = null; //Listener on popup close

    /**
     * Private so that getInstance() is the only way to obtain an ErrorLog.
     */
    private ErrorLog() {
    }

    /**
     * Initialise error log
     */
    public void init(Simulator gme) {
        // Until init runs, game is null and every show method only prints to standard output.
        game = gme;
        // The warning popup is registered once here. Its element is reused by every later show
        // call under the id "popupWarning".
        final PopupBuilder popupBuilder = new PopupBuilder("popupWarningBuilder"); //Error popup builder
        popupBuilder.childLayoutAbsolute();
        popupBuilder.registerPopup(game.getNifty());
        popupElement = game.getNifty().createPopupWithId("popupWarningBuilder",
                "popupWarning");
    }

    /**
     * Get singleton instance, and instantiate if necessary
     */
    public static ErrorLog getInstance() {
        if (instance == null) instance = new ErrorLog();

        return instance;
    }

    /**
     * Show a warning that the named object is not available
     */
    public void show(final String name, final PopupType type) {
        // Set before the null check, so openTypePopup() always sees the type of the latest
        // request.
        objectType = type; //Type
        if (game == null) {
            System.out.println("Not available: " + name);
            return;
        }
        // Playback is paused only when the playback control is not enabled.
        if (!PlaybackControl.getInstance().isEnabled()) PlaybackControl.getInstance().pause();
        PopupManager2.getInstance().showPrimaryPopup(game.getScreen(), "popupWarning", null);
        // Strip any directory and extension, e.g. "models/bell.zip" gives p1 = 7 and p2 = 11, so
        // the name is "bell".
        int p1 = 0, p2 = name.length();
        if (name.contains("/")) p1 = name.lastIndexOf("/") + 1;
        if (name.lastIndexOf(".") >= p1) p2 = name.lastIndexOf(".");
        objectName = name.substring(p1, p2);
        String msg = objectName + ": " + Translations.getInstance().getBundle().getString("objectNotAvailable") + "\n"
                + Translations.getInstance().getBundle().getString("updateFromHelixServer");
        // Shown at level 1 (warning). The last argument is true only for this not-available
        // variant.
        popup = new ObjectNotAvailablePopup(game, popupElement, msg, 1, true);
        popup.show();
    }

    /**
     * Hide window and unpause. The callback is not informed; the listener
     * receives false.
     */
    public void hide() {
        //If there is an error dialog, unpause (if paused) and close
        PopupManager2.getInstance().closePrimaryPopup("popupWarning");
        // hide2 and markForRemoval take the window element off the screen, so the next show builds
        // a new popup.
        if (popup != null) {
            popup.hide2();
            popup.element.markForRemoval();
            PopupManager2.getInstance().closePrimaryPopup("popupWarning");
        }
        // Unpauses unconditionally, even if show did not pause.
        PlaybackControl.getInstance().unpause();
        popup = null;
        // The callback is dropped without being called. Only the listener is told, with false.
        if (onCloseCallback != null) {
            onCloseCallback = null;
        }
        if (onCloseListener != null) {
            onCloseListener.onValueChanged(false);
            onCloseListener = null;
        }
    }

    /**
     * Close the popup and report the result to callback and listener
     */
    public void closeAll() {
        PopupManager2.getInstance().closePrimaryPopup("popupWarning");
        if (onCloseCallback != null) {
            boolean ret = false; //Initialise return value
            // The callback gets the state of "win_checkbox", or false when that control is not on
            // the screen.
            CheckBox cb = game.getScreen().findNiftyControl("win_checkbox", CheckBox.class);
            if (cb != null) ret = cb.isChecked(); //Checkbox ticked?
            // The callback runs before the window is removed, while the checkbox can still be
            // read.
            onCloseCallback.onToggled(ret);
            onCloseCallback = null;
        }
        if (popup != null) {
            //If there is an error dialog, close it
            popup.hide2();
            popup.element.markForRemoval();
            PopupManager2.getInstance().closePrimaryPopup("popupWarning");
        }
        popup = null;
        if (onCloseListener != null) {
            // true tells the listener the dialog was closed through closeAll rather than hide().
            onCloseListener.onValueChanged(true);
            onCloseListener = null;
        }
    }

    /**
     * Close the warning and open the download popup for the missing object's type
     */
    public void openTypePopup() {
        // Does nothing unless the warning is the primary popup, so repeated clicks cannot open
        // several download popups.
        if (!PopupManager2.getInstance().isPrimaryPopup("popupWarning")) return;
        // The warning is closed first so that its callbacks fire before the download popup takes
        // over.
        closeAll();
        // Only these three types open a download popup. Any other type just closes the warning.
        switch (objectType) {
            case HELICOPTER:
                new DownloadPopup(objectName, game,
                        0, game.getLauncher().getAirportMenu(),
                        true, true);
                break;
            case AIRPORT:
                new DownloadPopup(objectName, game,
                        1, game.getLauncher().getFlightMenu(),
                        true, true);
                break;
            case UTILITY:
                new DownloadPopup(objectName, game,
                        3, game.getLauncher().getHeliMenu(),
                        true, true);
                break;
        }
    }

    /**
     * Private helper method for showing messages
     */
    private void showPopup(String message, int level) {
        if (game == null) {
            System.out.println("Error: " + message);
            return;
        }
        // A message that arrives while a warning is already showing is dropped, not queued.
        if (PopupManager2.getInstance().isPrimaryPopup("popupWarning")) return;
        if (!PlaybackControl.getInstance().isEnabled()) PlaybackControl.getInstance().pause();
        PopupManager2.getInstance().showPrimaryPopup(game.getScreen(), "popupWarning", null);
        // Levels used by the callers: 2 error, 1 warning, 0 information.
        popup = new ObjectNotAvailablePopup(game, popupElement, message, level);
        popup.show();
    }

    /**
     * Show error popup with supplied message
     */
    /** Input checks report their mistake as an error message. */
    public void log(String message) {
        showError(message);
    }

    public void showError(String message) {
        showPopup(message, 2);
    }

    /**
     * Show warning popup with supplied message
     */
    public void showWarning(String message) {
        showPopup(message, 1);
    }

    /**
     * Show information popup with supplied message
     */
    public void showInfo(String message) {
        showPopup(message, 0);
    }

    /**
     * Show generic message dialog; the callback receives the checkbox state on close
     */
    public void showWithCallback(String message, BooleanCallback callback) {
        // Stored before the null check, so the callback is kept even when the message is only
        // printed.
        onCloseCallback = callback; //Callback
        if (game == null) {
            System.out.println("Error: " + message);
            return;
        }
        if (!PlaybackControl.getInstance().isEnabled()) PlaybackControl.getInstance().pause();
        PopupManager2.getInstance().showPrimaryPopup(game.getScreen(), "popupWarning", null);
        // An existing popup is shown again as it is. The new message takes effect only after
        // hide() or closeAll() has cleared popup.
        if (popup == null) popup = new MessagePopup(game, popupElement, message, 0);
        popup.show();
    }

    /**
     * Show generic warning dialog; the listener is told how it was closed
     */
    public void showWithListener(String message, BooleanListener2 listener) {
        onCloseListener = listener; //Listener
        if (game == null) {
            System.out.println("Error: " + message);
            return;
        }
        if (!PlaybackControl.getInstance().isEnabled()) PlaybackControl.getInstance().pause();
        PopupManager2.getInstance().showPrimaryPopup(game.getScreen(), "popupWarning", null);
        if (popup == null) popup = new MessagePopupWindow(game, popupElement, message, 1);
        popup.show();
    }

    /**
     * Show generic question dialog, with a callback after answering the question
     */
    public void showWithListenerAndCallback(String message, BooleanListener2 listener,
            BooleanCallback callback) {
        onCloseListener = listener; //Listener
        onCloseCallback = callback; //Callback
        if (game == null) {
            System.out.println("Error: " + message);
            return;
        }
        if (!PlaybackControl.getInstance().isEnabled()) PlaybackControl.getInstance().pause();
        PopupManager2.getInstance().showPrimaryPopup(game.getScreen(), "popupWarning", null);
        if (popup == null) popup = new MessageDialog(game, popupElement, message, 0);
        popup.show();
    }

}
