/*
 * Sets up a 20 by 20 pixel checkbox with the given id and aligns it to the right of its parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class AlignRightCheckboxBuilder2 extends CheckboxBuilder{
    
    @SuppressWarnings("unchecked")
    AlignRightCheckboxBuilder2(ScreenSaverCheckboxPanelBuilder panel, String id){
        super(id);
        alignRight();
        height("20px");
        width("20px");
    }
}
