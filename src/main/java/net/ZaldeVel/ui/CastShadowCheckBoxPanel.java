/*
 * Builds a quarter-width vertical column that holds only the cast-shadow checkbox.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CastShadowCheckBoxPanel extends PanelBuilder {
	CastShadowCheckBoxPanel(ShadowOwnerPanel owner) {
		super();
		width("25%");
		childLayoutVertical();
		control(new AlignedCheckboxBuilder2(this, "checkBoxCastShadowBalloon"));
	}
}
