/*
 * Configures a non-focusable button, 137px by 22px, with 6px margins on both sides, using the id
 * and caption passed in.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class WideButtonBothMargins extends ButtonBuilder {
    WideButtonBothMargins(ButtonRowPanelBuilder2 buttonRowPanelBuilder2, String str, String str2) {
        super(str, str2);
        width("137px");
        height("22px");
        focusable(false);
        marginLeft("6px");
        marginRight("6px");
    }
}
