/*
 * Builds a quarter-width column whose children stack vertically and which holds one checkbox
 * control with the id checkBoxCastShadowBox.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CastShadowBoxColumn
		extends PanelBuilder {
	CastShadowBoxColumn(ButtonBarC buttonBarC) {
		super();
		width("25%");
		childLayoutVertical();
		control(new CastShadowBoxCheckboxBuilder(this, "checkBoxCastShadowBox"));
	}
}
