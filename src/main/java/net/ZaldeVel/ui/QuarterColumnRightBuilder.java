/*
 * Builds a quarter-width vertical column holding a single text label, which is created with this
 * builder as its owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class QuarterColumnRightBuilder extends PanelBuilder {
    final ButtonBarB owner;

    QuarterColumnRightBuilder(ButtonBarB owner) {
        super();
        this.owner = owner;
        this.width("25%");
        this.childLayoutVertical();
        this.text(new ShadowCastTextBuilder(this));
    }
}
