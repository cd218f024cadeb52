/*
 * Builds an empty one-third-width panel with a centered child layout.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenteredThirdPanelAlt extends PanelBuilder {
	CenteredThirdPanelAlt(ImageBuilder2 owner) {
		super();
		width("33%");
		childLayoutCenter();
	}
}
