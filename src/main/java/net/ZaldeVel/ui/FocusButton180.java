/*
 * Configures a focusable, right-aligned button, 180px by 22px, with 5px margins on both sides,
 * using the id and caption passed in.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class FocusButton180 extends ButtonBuilder {
    FocusButton180(StickButtonsPanel buttonRowOwner, String str, String str2) {
        super(str, str2);
        alignRight();
        width("180px");
        height("22px");
        focusable(true);
        marginLeft("5px");
        marginRight("5px");
    }
}
