/*
 * Builds an empty Nifty panel 6 pixels high, with a centered child layout.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownOwnerB extends PanelBuilder {
    DropDownOwnerB(final Controller0PercentBuilder controller0PercentBuilder) {
        childLayoutCenter();
        height("6px");
    }
}
