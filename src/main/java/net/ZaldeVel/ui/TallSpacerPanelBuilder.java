/*
 * Builds an empty panel with centred child layout that gives 16 pixels of vertical space.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TallSpacerPanelBuilder extends PanelBuilder {
        TallSpacerPanelBuilder(ZoomModel zm) {
            childLayoutCenter();
            height("16px");
        }
    }
