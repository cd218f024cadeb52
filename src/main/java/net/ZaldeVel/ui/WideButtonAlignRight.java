/*
 * Configures a non-focusable, right-aligned button, 180px by 22px, with 5px margins on both sides,
 * using the id and caption passed in.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class WideButtonAlignRight extends ButtonBuilder {
    WideButtonAlignRight(StickButtonsPanel buttonRowOwner, String str, String str2) {
        super(str, str2);
        alignRight();
        width("180px");
        height("22px");
        marginLeft("5px");
        focusable(false);
        marginRight("5px");
    }
}
