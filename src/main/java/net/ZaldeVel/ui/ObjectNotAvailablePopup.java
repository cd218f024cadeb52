package net.ZaldeVel.ui;

import de.lessvoid.nifty.elements.Element;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;

/**
 * Warning, error or info message in "popupWarning". With updateAvailable it is the "object not
 * available" warning, whose button offers the download instead of a plain OK.
 */
public final class ObjectNotAvailablePopup extends AbstractPopupWindow {
    final String label;
    final boolean updateAvailable;

    public ObjectNotAvailablePopup(Simulator app, Element populatedElement, String label, int type) {
        this(app, populatedElement, label, type, false);
    }

    public ObjectNotAvailablePopup(Simulator app, Element populatedElement, String label, int type, boolean updateAvailable) {
        super(300, 215, app, populatedElement);
        this.label = label;
        this.updateAvailable = updateAvailable;
        String heading;
        // 1 gives warning, 2 gives error, and any other value gives info, as in MessagePopup.
        switch (type) {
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
        this.element = new OverlayWindowBuilder(this, "wi", heading).build(this.nifty, this.screen, this.popupElement);
        // Only the OK button takes the focus; the update button is not focusable.
        if (!updateAvailable) {
            postDelayed("buttonWarningOk");
        }
    }
}
