/*
 * Builds a quarter-width column whose children stack vertically and which holds one checkbox
 * control with the id checkBoxReceiveShadowBox.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ReceiveShadowBoxColumn
		extends PanelBuilder {
	ReceiveShadowBoxColumn(ButtonBarC buttonBarC) {
		super();
		width("25%");
		childLayoutVertical();
		control(new ReceiveShadowBoxCheckboxBuilder(this, "checkBoxReceiveShadowBox"));
	}
}
