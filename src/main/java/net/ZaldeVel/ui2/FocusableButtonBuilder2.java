/*
 * Configures a focusable button 22px high, under the given id and label, whose "*" width fills the
 * space left in its row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class FocusableButtonBuilder2 extends ButtonBuilder {

    FocusableButtonBuilder2(BasketTrainingPanelBuilder column, String name, String label) {
        super(name, label);
        focusable(true);
        width("*");
        height("22px");
    }
}
