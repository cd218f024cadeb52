/*
 * Builds a left-aligned, black, 22px-high text in the shared font that shows the localized
 * elasticBladesCyclic string.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * The text for the elastic blades label.
 */
final class ElasticBladesLabel extends TextBuilder {
	
	ElasticBladesLabel(final WidePanelBuilder owner) {
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		// Nine owner links are followed up from the parameter to reach the object that holds
		// strings.
		text( owner.
				owner.
				owner.
				owner.
				owner.
				owner.
				owner.
				owner.
				owner.
				strings.getString("elasticBladesCyclic"));
	}
}
