/*
 * Builds an empty panel 6px tall with centered child layout, used as thin vertical space.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SeparatorPanelBuilder2 extends PanelBuilder{
    
    @SuppressWarnings("unchecked")
    SeparatorPanelBuilder2(ConfigSectionHolder settings){
        super();
        
        this.childLayoutCenter();
        height("6px");
    }
}
