/*
 * Builds a column one third (33%) of the parent's width whose children are centered, with no
 * content of its own.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenteredColumnBuilder extends PanelBuilder {
    CenteredColumnBuilder(ThreeButtonRowPanelBuilder owner) {
        super();
        this.width("33%");
        this.childLayoutCenter();
    }
}
