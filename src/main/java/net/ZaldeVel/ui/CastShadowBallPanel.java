/*
 * Builds a quarter-width vertical column holding one checkbox, identified by
 * checkBoxCastShadowBall.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CastShadowBallPanel extends PanelBuilder {
    CastShadowBallPanel(HorizontalButtonBar bar) {
        width("25%");
        childLayoutVertical();
        control(new RightAlignedCheckboxBuilder2(this, "checkBoxCastShadowBall"));
    }
}
