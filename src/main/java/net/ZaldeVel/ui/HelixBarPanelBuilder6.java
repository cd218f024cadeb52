/*
 * Builds a full-width, non-focusable vertical panel with the helixbar style and 10 pixels of left
 * padding, holding one text element that receives this builder as its owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelBuilder6 extends PanelBuilder {
    final ActivatePanel owner;

    HelixBarPanelBuilder6(ActivatePanel owner) {
        super();
        this.owner = owner;
        this.childLayoutVertical();
        this.focusable(false);
        this.style("helixbar");
        this.width("100%");
        this.paddingLeft("10px");
        this.text(new ActivationKeyTextBuilder(this));
    }
}
