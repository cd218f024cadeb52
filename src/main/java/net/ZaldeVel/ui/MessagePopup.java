/*
 * Builds a message window whose title depends on type, then builds it into the popup element held
 * by the superclass and passes buttonWarningOkMitCheckBox to postDelayed.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.elements.Element;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;

public final class MessagePopup extends AbstractPopupWindow {
    String name;
    private int type;

    public MessagePopup(Simulator app, Element populatedElement, String name, int type) {
        super(300, 215, app, populatedElement);
        this.name = name;
        this.type = type;
        String heading;
        // Type 1 picks windowTitleWarning and 2 picks windowTitleError; any other value, such as 0
        // or 7, falls to windowTitleInfo.
        switch (this.type) {
            case 1:
                heading = Translations.getInstance().getBundle().getString("windowTitleWarning");
                break;
            case 2:
                heading = Translations.getInstance().getBundle().getString("windowTitleError");
                break;
            default:
                heading = Translations.getInstance().getBundle().getString("windowTitleInfo");
                break;
        }
        this.element = new CenteredWindowBuilder3(this, "wi", heading).build(this.nifty, this.screen, this.popupElement);
        postDelayed("buttonWarningOkMitCheckBox");
    }
}
