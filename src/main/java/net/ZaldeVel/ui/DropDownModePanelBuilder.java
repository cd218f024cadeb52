/*
 * Builds a 200px-wide vertical panel holding the mode drop-down with id dropDownMode.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Drop down selection of the mode.
 * 
 */

final class DropDownModePanelBuilder extends PanelBuilder{
    DropDownModePanelBuilder(final WindRowPanelBuilder parent){
        super();

        this.width("200px");
        this.childLayoutVertical();
        
        this.control(new ListDropDown4(this,"dropDownMode"));
    }
}
