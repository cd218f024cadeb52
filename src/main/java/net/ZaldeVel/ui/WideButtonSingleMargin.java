/*
 * Configures a non-focusable button, 137px by 22px, with a 5px left margin only, using the given
 * id and caption.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class WideButtonSingleMargin extends ButtonBuilder {
    WideButtonSingleMargin(ButtonRowPanelBuilder2 buttonRowPanelBuilder2, String str, String str2) {
        super(str, str2);
        width("137px");
        height("22px");
        focusable(false);
        marginLeft("5px");
    }
}
