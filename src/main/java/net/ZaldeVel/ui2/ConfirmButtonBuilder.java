/*
 * Configures a focusable button 22px high, under the given id and label, whose "*" width fills the
 * space left in its row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class ConfirmButtonBuilder extends ButtonBuilder {

    ConfirmButtonBuilder(PromenadeTrainingButtonsBuilder column, String name, String label) {
        super(name, label);
        width("*");
        height("22px");
        focusable(true);
    }
}
