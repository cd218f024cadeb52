/*
 * Button builder filling the remaining width ("*") at 22px high; focusability is left at the
 * builder default.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class SizedButtonBuilder4
extends ButtonBuilder {
    SizedButtonBuilder4(LassoButtonPanelBuilder lassoButtonPanelBuilder, String id, String text) {
        super(id, text);
        this.width("*");
        this.height("22px");
    }
}
