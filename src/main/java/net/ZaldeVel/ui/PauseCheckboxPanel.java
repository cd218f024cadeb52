/*
 * Builds a panel on 20% of the row width that stacks one checkbox, id checkBoxPauseOnLostFocus,
 * vertically.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PauseCheckboxPanel extends PanelBuilder {
    PauseCheckboxPanel(PauseRowContainerBuilder pauseOwner) {
        width("20%");
        childLayoutVertical();
        control(new ServerCheckBoxBuilder(this, "checkBoxPauseOnLostFocus"));
    }
}
