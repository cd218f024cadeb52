/*
 * Builds a focusable, right-aligned button with the given id and text, 100 by 22 pixels with a
 * 10-pixel right margin. A click calls buttonWarningOkMitCheckBox(). This matches
 * CancelButtonBuilder3 except for the click handler.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class OkButtonBuilder3 extends ButtonBuilder {
    OkButtonBuilder3(final WarningButtonPanel capsule, final String id, final String text) {
        super(id, text);
        this.width("100px");
        this.height("22px");
        this.alignRight();
        this.marginRight("10px");
        this.focusable(true);
        this.interactOnClick("buttonWarningOkMitCheckBox()");
    }
}
