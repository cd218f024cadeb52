package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/** 
 * Builder object to create a divider spacer.
 */
final class DividerPanelBuilder extends PanelBuilder {     
        
    /**
     * Builds a 6px divider with horizontal child layout; no width is set here.
     */
    DividerPanelBuilder(final StatisticsPopup popup) {

        height("6px");
        childLayoutHorizontal();
    }
}
