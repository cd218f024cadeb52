/*
 * Builds a 120px wide horizontal panel holding a single IpTextBuilder text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LabelColumnPanelBuilder extends PanelBuilder {
	LabelColumnPanelBuilder(ControllerRowPanel paramControllerRowPanel) {
		width("120px");
		childLayoutHorizontal();
		text(new IpTextBuilder(this));
	}
}
