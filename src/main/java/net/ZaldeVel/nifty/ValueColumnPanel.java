/*
 * Builds a clipping horizontal column, 15% wide, that holds the styled #value text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ValueColumnPanel extends PanelBuilder {
	ValueColumnPanel(final ToolbarPanelBuilder2 toolbarPanelBuilder2) {
		width("15%");
		childLayoutHorizontal();
		childClip(true);
		text(new EmptyStyledTextBuilder(this, "#value"));
	}
}
