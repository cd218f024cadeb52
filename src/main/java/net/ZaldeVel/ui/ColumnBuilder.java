/*
 * Builds a half-width horizontal column in the theme panel color with 10-pixel side padding and
 * one text label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

import net.ZaldeVel.nifty.ColorTheme;

final class ColumnBuilder extends PanelBuilder {
    final ButtonPairBuilder owner;

    ColumnBuilder(ButtonPairBuilder a) {
	super();
	// Set before the label builder is created, since it receives this.
	this.owner = a;
	width("50%");
	childLayoutHorizontal();
	backgroundColor(ColorTheme.panelColor);
	paddingLeft("10px");
	paddingRight("10px");
	text(new CanvasWidthLabel(this));
    }
}
