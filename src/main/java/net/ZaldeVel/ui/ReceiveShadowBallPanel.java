/*
 * Builds a quarter-width vertical column holding one checkbox, identified by
 * checkBoxReceiveShadowBall.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ReceiveShadowBallPanel extends PanelBuilder {
    ReceiveShadowBallPanel(HorizontalButtonBar bar) {
        width("25%");
        childLayoutVertical();
        control(new OptionCheckboxBuilder(this, "checkBoxReceiveShadowBall"));
    }
}
