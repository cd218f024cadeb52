/*
 * Builds a clipping horizontal column, 15% wide, that holds the #since label.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SinceColumnPanel extends PanelBuilder {

	SinceColumnPanel(final ToolbarPanelBuilder2 toolbarPanelBuilder2) {
		width("15%");
		childLayoutHorizontal();
		childClip(true);
		text(new SinceLabel(this, "#since"));

	}
}
