/*
 * Shows a 300x185 message popup. Its title is chosen from the translation bundle by severity. It
 * builds its window into the given popup element and then focuses that element's buttonWarningOk
 * button.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.elements.Element;
import net.ZaldeVel.localization.Translations;

/**
 * Popup window that displays a message.
 */
public final class MessagePopupWindow extends AbstractPopupWindow {
    private int severity;
    String message;

    public MessagePopupWindow(
            final net.ZaldeVel.engine.Simulator simulator,
            final Element popupElement,
            final String message,
            final int severity
    ) {
        super(300, 185, simulator, popupElement);
        this.message = message;
        this.severity = severity;

        String title;
        // Severity 1 gives the warning title and 2 the error title. Any other value, such as 0 or
        // 5, falls to the info title.
        switch (this.severity) {
            case 1:
                title = Translations.getInstance().getBundle().getString("windowTitleWarning");
                break;
            case 2:
                title = Translations.getInstance().getBundle().getString("windowTitleError");
                break;
            default:
                title = Translations.getInstance().getBundle().getString("windowTitleInfo");
                break;
        }

        // The build must come after the super constructor, since it uses the nifty and screen
        // fields that constructor fills from the simulator.
        this.element = new MessageWindowBuilder(
                this,
                "wi",
                title
        ).build(nifty, screen, this.popupElement);

        // This lookup must follow the build, because the button only exists inside popupElement
        // once the window has been built into it.
        final Element okButton = this.popupElement.findElementById("buttonWarningOk");
        okButton.setFocus();
        postDelayed("buttonWarningOk");
    }
}
