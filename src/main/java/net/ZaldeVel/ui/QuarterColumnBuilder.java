/*
 * Builds a quarter-width vertical column holding one text label, which is created with this
 * builder as its owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class QuarterColumnBuilder extends PanelBuilder {
    final ButtonBarB owner;

    QuarterColumnBuilder(ButtonBarB owner) {
        super();
        this.owner = owner;
        this.width("25%");
        this.childLayoutVertical();
        this.text(new ShadowReceiveLabel(this));
    }
}
