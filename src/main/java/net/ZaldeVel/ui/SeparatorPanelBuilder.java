/*
 * Builds an empty panel with centred child layout that gives 6 pixels of vertical space.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SeparatorPanelBuilder extends PanelBuilder {
        SeparatorPanelBuilder(ZoomModel zm) {
            childLayoutCenter();
            height("6px");
        }
    }
