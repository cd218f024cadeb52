package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/** 
 * Builder object to create a spacer.
 */
final class SpacerPanelBuilder7 extends PanelBuilder {     
    
    /**
     * Builds a 6px gap with horizontal child layout; no width is set here.
     */
    SpacerPanelBuilder7(final StatisticsPopup popup) {
        height("6px");
        childLayoutHorizontal();
    }
}
