/*
 * Builds a full-width, non-focusable vertical panel with the theme's alternate panel color and
 * 10px left padding, holding one InfoTextContent text, and keeps its owner in parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class InfoTextPanel extends PanelBuilder {
	final OwnerPanel parent;

	InfoTextPanel(OwnerPanel owner) {
		super();
		this.parent = owner;
		this.childLayoutVertical();
		this.focusable(false);
		this.backgroundColor(net.ZaldeVel.nifty.ColorTheme.panelAltColorHex);
		this.width("100%");
		this.paddingLeft("10px");
		this.text(new InfoTextContent(this));
	}
}
