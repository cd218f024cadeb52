/*
 * Builds an empty panel 6px tall with centered child layout, used as thin vertical space in a page
 * list.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ThinSpacerPanelBuilder extends PanelBuilder{
    
    @SuppressWarnings("unchecked")
    ThinSpacerPanelBuilder(SettingsPageListPanel pageList){
        super();
        
        this.childLayoutCenter();
        height("6px");
    }
}
