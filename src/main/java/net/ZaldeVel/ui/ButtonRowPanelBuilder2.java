/*
 * Builds a horizontal row of four buttons: OK, Cancel, Load and Save, in that order. Each has a
 * fixed control id, and its label is looked up by key through
 * settings.controller.owner.clock.getString.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowPanelBuilder2 extends PanelBuilder{
    
    @SuppressWarnings("unchecked")
    ButtonRowPanelBuilder2(ConfigSectionHolder settings){
        super();
        
        childLayoutHorizontal();
        
        // Only the first button uses the focusable variant, and each of the other three uses a
        // different margin class, so the row's spacing depends on this order.
        control(new FocusableWideButton(this,"controllerButtonOk", settings.controller.owner.clock.getString("buttonOK")));
        control(new WideButtonLeftMargin(this, "controllerButtonCancel", settings.controller.owner.clock.getString("buttonCancel")));
        control(new WideButtonBothMargins(this, "controllerButtonLoad", settings.controller.owner.clock.getString("buttonLoad")));
        control(new WideButtonSingleMargin(this, "controllerButtonSave", settings.controller.owner.clock.getString("buttonSave")));
    }
}
