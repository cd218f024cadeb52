/*
 * Builds a 930px wide unfocusable vertical column stacking a title bar, a thin divider and the
 * list panel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class MainPanelBuilder 
extends PanelBuilder {
	MainPanelBuilder(PanelOnlyControl paramPanelOnlyControl) {
		childLayoutVertical();
		focusable(false);
		width("930px");
		panel(new HelixBarPanelBuilder(this));
		panel(new ThinDividerPanelBuilder(this));
		panel(new ListPanelBuilder(this));
	}
}
