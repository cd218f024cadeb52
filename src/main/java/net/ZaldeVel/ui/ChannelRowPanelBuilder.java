/*
 * Configures a full-width, 20-pixel-high row panel that lays its children out horizontally on the
 * theme's alternate panel colour.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

import net.ZaldeVel.nifty.ColorTheme;

/** 
 * Builder object to create a coloured full-width row.
 */
final class ChannelRowPanelBuilder extends PanelBuilder {     
        
    ChannelRowPanelBuilder(final StatisticsPopup popup) {
        width("100%");
        height("20px");
        childLayoutHorizontal();
        backgroundColor(ColorTheme.panelAltColorHex);
    }
}
