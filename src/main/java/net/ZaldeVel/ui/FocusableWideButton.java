/*
 * Configures a focusable button, 137px by 22px, with a 5px right margin only, using the id and
 * caption passed in.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class FocusableWideButton extends ButtonBuilder {
    FocusableWideButton(ButtonRowPanelBuilder2 buttonRowPanelBuilder2, String str, String str2) {
        super(str, str2);
        width("137px");
        height("22px");
        focusable(true);
        marginRight("5px");
    }
}
