/*
 * Configures a non-focusable 137x22px button with 6px left and right margins, using the id and
 * caption passed in.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class WideButtonLeftMargin extends ButtonBuilder {
    WideButtonLeftMargin(ButtonRowPanelBuilder2 buttonRowPanelBuilder2, String str, String str2) {
        super(str, str2);
        width("137px");
        height("22px");
        focusable(false);
        marginLeft("6px");
        marginRight("6px");
    }
}
