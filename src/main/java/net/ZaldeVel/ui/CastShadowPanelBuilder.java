package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Builds panel around the cast shadow line checkbox.
 */
final class CastShadowPanelBuilder extends PanelBuilder {

    CastShadowPanelBuilder(ThreePanelRow threePanelRow) {
 	// 25% fills the row together with the 25% empty cell and the 50% text cell.
 	width("25%");
 	childLayoutVertical();
 	control(new RightAlignedCheckbox(this, "checkBoxCastShadowLine"));
     }

}
