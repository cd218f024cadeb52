/*
 * Builds a 60%-wide horizontal column that clips its single name text to its bounds.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ContentColumnPanel extends PanelBuilder {

	ContentColumnPanel(final ToolbarPanelBuilder2 toolbarPanelBuilder2) {
		width("60%");
		childLayoutHorizontal();
		childClip(true);
		text(new NameTextBuilder(this));
	}
}
