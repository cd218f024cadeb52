/*
 * Builds a full-width, 140-pixel, non-focusable panel in the theme panel color that centers one
 * description text.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

import net.ZaldeVel.nifty.ColorTheme;

final class SettingsSectionBuilder extends PanelBuilder {
    final WarningPanelOwner owner;

    SettingsSectionBuilder(WarningPanelOwner z1) {
	super();
	// Assigned before the text builder is created, since it receives this.
	this.owner = z1;
	width("100%");
	height("140px");
	focusable(false);
	childLayoutCenter();
	backgroundColor(ColorTheme.panelColor);
	text(new DescriptionLabel(this));
    }
}
