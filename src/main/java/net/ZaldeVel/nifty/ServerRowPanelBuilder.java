/*
 * Builds a clipped horizontal panel 160 by 20 pixels holding a single server name text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ServerRowPanelBuilder extends PanelBuilder {
	ServerRowPanelBuilder(ControllerRowPanel paramControllerRowPanel) {
		width("160px");
		height("20px");
		childLayoutHorizontal();
		childClip(true);
		text(new ServerNameTextBuilder(this));
	}
}
