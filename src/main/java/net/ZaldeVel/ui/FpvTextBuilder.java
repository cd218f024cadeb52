/*
 * Configures a 22px, left-aligned black label in the shared font that shows the translated 'fpv'
 * entry.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Builds the FPV label text.
 */
final class FpvTextBuilder extends TextBuilder {

    FpvTextBuilder(HorizontalRowBuilder horizontalRowBuilder) {
 	height("22px");
 	font(FontManager.getInstance().getFontName());
 	textHAlignLeft();
 	color(Color.BLACK);
 	// The path starts at the row's parent field, then follows four owner links to the object
 	// holding the bundle.
 	text(horizontalRowBuilder.parent.owner.owner.owner.owner.bundle
 		.getString("fpv"));
     }

}
