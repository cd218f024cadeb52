package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Third-width cell centring the checkbox with id "cb7".
 */
final class CenterPanelCb7 extends PanelBuilder {
    CenterPanelCb7(final CenterRowPanelBuilder owner) {
        super(); //Call super constructor to create panel
        width("33%");
        childLayoutCenter();
        control(new CenterCheckBox(this, "cb7"));
    } //End of constructor

} //CenterPanelCb7 class
