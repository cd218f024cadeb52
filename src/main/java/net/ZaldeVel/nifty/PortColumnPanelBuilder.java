/*
 * Builds a 60px wide horizontal panel holding a single port text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

 final class PortColumnPanelBuilder extends PanelBuilder {
	PortColumnPanelBuilder(ControllerRowPanel paramControllerRowPanel) {
		width("60px");
		childLayoutHorizontal();
		text(new PortTextBuilder(this));
	}
}
