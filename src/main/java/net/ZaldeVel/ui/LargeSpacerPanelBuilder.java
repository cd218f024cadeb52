/*
 * Builds an empty panel 16px tall with centered child layout, used as vertical space between rows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LargeSpacerPanelBuilder extends PanelBuilder{
    
    @SuppressWarnings("unchecked")
    LargeSpacerPanelBuilder(ConfigSectionHolder settings){
        super();
        
        this.childLayoutCenter();
        height("16px");
    }
}
