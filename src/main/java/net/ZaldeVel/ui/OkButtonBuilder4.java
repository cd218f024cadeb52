/*
 * Sets up a focusable, right-aligned 120 by 22 pixel button from the given id and caption, with 5
 * pixel margins on each side.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class OkButtonBuilder4 extends ButtonBuilder {
    OkButtonBuilder4(OkCancelButtonRow owner, String id, String buttonText) {
        super(id, buttonText);
        this.alignRight();
        this.width("120px");
        this.height("22px");
        this.marginLeft("5px");
        this.marginRight("5px");
        this.focusable(true);
    }
}
