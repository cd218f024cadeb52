package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Popup button
 */
final class PopupButtonBuilder extends ButtonBuilder {

    /**
     * Right-aligned button fixed at 120x22 px, with 5 px gaps to its neighbours.
     */
    PopupButtonBuilder(final Object owner, String id, String label) {
        super(id, label); //Call super constructor to create button
        alignRight();
        width("120px");
        height("22px");
        marginLeft("5px");
        marginRight("5px");
    } //End of constructor

}
