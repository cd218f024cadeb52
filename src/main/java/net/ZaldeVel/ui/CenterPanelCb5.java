package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Third-width cell centring the checkbox with id "cb5".
 */
final class CenterPanelCb5 extends PanelBuilder {
    CenterPanelCb5(final CenterRowPanelBuilder owner) {
        super(); //Call super constructor to create panel
        width("33%");
        childLayoutCenter();
        control(new CenteredCheckboxBuilder(this, "cb5"));
    } //End of constructor

    
} //CenterPanelCb5 class
