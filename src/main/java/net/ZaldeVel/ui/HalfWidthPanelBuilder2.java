/*
 * Creates an empty panel half as wide as its parent, acting as a spacer.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HalfWidthPanelBuilder2 extends PanelBuilder {
    HalfWidthPanelBuilder2(ButtonBarB owner) {
        super();
        this.width("50%");
    }
}
