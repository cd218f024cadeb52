package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Defines a spacer panel, to align controls to the right.
 * 
 */

final class SpacerPanelBuilder8 extends PanelBuilder{
    SpacerPanelBuilder8(final WindRowPanelBuilder parent){
        super();
        
        // Fixed 10 px gap with no children; it only pushes neighbours sideways.
        this.width("10px");
    }
}
