package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Popup button
 */
final class PopupButtonBuilderCopy extends ButtonBuilder {

    /**
     * Same layout as PopupButtonBuilder, so buttons built by either line up the same way.
     */
    PopupButtonBuilderCopy(final Object owner, String id, String label) {
        super(id, label); //Call super constructor to create button
        alignRight();
        width("120px");
        height("22px");
        marginLeft("5px");
        marginRight("5px");
    } //End of constructor

}
