/*
 * Builds a full-width, 140px-tall, non-focusable panel in the theme's panel colour that centers
 * one wrapped text child.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

import net.ZaldeVel.nifty.ColorTheme;

final class BackgroundTextPanel extends PanelBuilder {

	final SettingsPanelBuilder owner;

	BackgroundTextPanel(final SettingsPanelBuilder owner) {
		super();
		// Stored before the text child is built, because that child receives this panel and may
		// read owner back.
		this.owner = owner;
		width("100%");
		height("140px");
		focusable(false);
		childLayoutCenter();
		backgroundColor(ColorTheme.panelColor);
		text(new WrappedTextBuilder2(this));
	}

}
