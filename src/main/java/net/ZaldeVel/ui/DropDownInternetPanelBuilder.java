/*
 * Builds a 190px-wide vertical panel holding the drop-down control with id dropDownInternet.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Drop down selection.
 * 
 */

final class DropDownInternetPanelBuilder extends PanelBuilder{
    DropDownInternetPanelBuilder(final WindRowPanelBuilder parent){
        super();

        this.width("190px");
        this.childLayoutVertical();
        
        this.control(new DisplayItemsDropDownBuilder4(this,"dropDownInternet"));
    }
}
