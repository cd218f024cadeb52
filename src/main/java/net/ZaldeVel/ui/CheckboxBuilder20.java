package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Square 20x20 px checkbox, centred in its cell.
 */
final class CheckboxBuilder20 extends CheckboxBuilder {
    CheckboxBuilder20(final ThirdCheckboxPanelBuilder owner, String id) {
        super(id); //Call super constructor to create checkbox
        alignCenter();
        height("20px");
        width("20px");
    } //End of constructor
} //CheckboxBuilder20 class
