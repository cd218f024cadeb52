package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * The label with the text for the position user interface group.
 */
final class PositionLabel extends TextBuilder {
	PositionLabel(HelixBarGroupPanelBuilder o) {
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		// The 4px left padding insets the text from the panel's edge.
		paddingLeft("4px");
		color(Color.BLACK);
		// The text comes from the bundle three owner levels up.
		text(o.owner.owner.owner.bundle.getString("position"));
	}
}
