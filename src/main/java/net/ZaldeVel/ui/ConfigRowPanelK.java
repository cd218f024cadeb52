/*
 * Adds two 48%-wide, 22px buttons side by side, with captions from the bundle three owner links
 * up. OK can take focus and Cancel cannot.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;
import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * OK and Cancel of the shadow window.
 */
final class ConfigRowPanelK extends PanelBuilder {
    ConfigRowPanelK(final SettingsPanelContainer owner) {
        childLayoutHorizontal();
        // Anonymous subclasses with instance initializers set the sizes that CancelButtonBuilder
        // sets in its constructor.
        control(new ButtonBuilder("shadowButtonOk", owner.owner.owner.strings.getString("buttonOK")) {{
            width("48%"); height("22px"); marginLeft("5px"); marginRight("5px"); focusable(true);
        }});
        control(new ButtonBuilder("shadowButtonCancel", owner.owner.owner.strings.getString("buttonCancel")) {{
            width("48%"); height("22px"); marginLeft("5px"); marginRight("5px"); focusable(false);
        }});
    }
}
