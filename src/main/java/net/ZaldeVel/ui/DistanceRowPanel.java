/*
 * Builds the label side of a toggle row on 40% of its width, with horizontal layout, 10px side
 * padding and one distance text element.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DistanceRowPanel extends PanelBuilder {
    final ToggleRowPanel owner;

    DistanceRowPanel(ToggleRowPanel toggleRowPanel) {
        this.owner = toggleRowPanel;
        width("40%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new FpvDistanceTextBuilder(this));
    }
}
