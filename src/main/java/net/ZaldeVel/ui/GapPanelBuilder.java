/*
 * Builds a centred panel 6px high, used as vertical spacing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class GapPanelBuilder extends PanelBuilder {
    GapPanelBuilder(final DialogOwner owner) {
        this.childLayoutCenter();
        this.height("6px");
    }
}
