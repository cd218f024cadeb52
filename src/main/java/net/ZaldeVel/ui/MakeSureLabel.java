/*
 * Builds a left-aligned label, 20px tall, in the helixtext style, whose text is the makeSure entry
 * of the resource bundle three owner links up.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class MakeSureLabel extends TextBuilder {
    MakeSureLabel(FocusFreeBarGroupPanelBuilder focusFreeBarGroupPanelBuilder) {
        alignLeft();
        textHAlignLeft();
        style("helixtext");
        height("20px");
        text(focusFreeBarGroupPanelBuilder.owner.owner.owner.resourceBundle.getString("makeSure"));
    }
}
