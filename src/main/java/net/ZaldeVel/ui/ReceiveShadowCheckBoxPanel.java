/*
 * Builds a quarter-width vertical column that holds only the checkbox with id
 * checkBoxReceiveShadowBalloon.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ReceiveShadowCheckBoxPanel extends PanelBuilder {
	ReceiveShadowCheckBoxPanel(ShadowOwnerPanel owner) {
		super();
		width("25%");
		childLayoutVertical();
		control(new RightCheckboxBuilderB(this, "checkBoxReceiveShadowBalloon"));
	}
}
