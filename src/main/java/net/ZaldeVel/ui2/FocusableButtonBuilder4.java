/*
 * Button builder that fills the remaining row width ("*"), is 22px high and, unlike
 * SizedButtonBuilder4, is set focusable.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class FocusableButtonBuilder4
extends ButtonBuilder {
    FocusableButtonBuilder4(LassoButtonPanelBuilder lassoButtonPanelBuilder, String id, String text) {
        super(id, text);
        this.width("*");
        this.height("22px");
        this.focusable(true);
    }
}
