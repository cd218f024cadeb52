/*
 * Builds a panel in the helixbar style that stores the zoom model as owner and holds one text
 * label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarPanelBuilder extends PanelBuilder {
        final ZoomModel owner;

        ToolbarPanelBuilder(ZoomModel zm) {
            this.owner = zm;
            style("helixbar");
            text(new FpvBorderLabel(this));
        }
    }
