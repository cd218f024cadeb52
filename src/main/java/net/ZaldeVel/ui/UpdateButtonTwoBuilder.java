/*
 * Configures a 22px button with the given id and label, 48% wide with 5px margins on both sides,
 * matching the first update button.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Half-width, not focusable button of the update button row.
 */
final class UpdateButtonTwoBuilder extends ButtonBuilder {
    
    UpdateButtonTwoBuilder(UpdateButtonRowBuilder updateButtonRowBuilder,
            String updateButtonTwo, String updateButtonTwo2) {
        super(updateButtonTwo, updateButtonTwo2);
        width("48%");
        height("22px");
        marginLeft("5px");
        marginRight("5px");
        // Not focusable, so keyboard focus passes this button by.
        focusable(false);
    }

}
