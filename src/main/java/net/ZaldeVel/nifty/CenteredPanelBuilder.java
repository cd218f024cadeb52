/*
 * Builds a 270px wide unfocusable panel that centres its single child, a GreenBarPanel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

 final class CenteredPanelBuilder  extends PanelBuilder {
	 
	CenteredPanelBuilder(RowPanelBuilder paramRowPanelBuilder) {

		width("270px");
		focusable(false);
		childLayoutCenter();
		panel(new GreenBarPanel(this));
	}
}
