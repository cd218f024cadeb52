package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/** 
 * Builder object to create a full-width vertical panel.
 */
final class VerticalPanelBuilder2 extends PanelBuilder {     
        
    /**
     * Builds a full-width panel with vertical child layout; no height is set here.
     */
    VerticalPanelBuilder2(final StatisticsPopup popup) {
        width("100%");
        childLayoutVertical();
    }
}
