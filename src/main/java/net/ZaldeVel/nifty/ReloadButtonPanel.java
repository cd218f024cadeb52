/*
 * Builds a right-aligned vertical panel, 420px wide, holding the #buttonReload button labelled
 * $reload.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ReloadButtonPanel extends PanelBuilder {
	ReloadButtonPanel(final FilterBarPanelBuilder filterBarPanelBuilder) {
		childLayoutVertical();
		width("420px");
		alignRight();

		control(new RightButtonBuilder(this, "#buttonReload", "$reload"));
	}
}
