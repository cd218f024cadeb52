/*
 * Builds an empty panel 2% wide, used as a gap inside a wind settings row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerColumn extends PanelBuilder {
    SpacerColumn(WindRowPanelBuilder2 row) {
        width("2%");
    }
}
