/*
 * Configures a 22px, left-aligned black label in the shared font that shows the translated
 * 'canvasHeight' entry.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Builds the canvas height label text.
 */
final class CheckboxOwner extends TextBuilder {

    CheckboxOwner(BackgroundLabelRowBuilder textBuilder) {
 	height("22px");
 	font(FontManager.getInstance().getFontName());
 	textHAlignLeft();
 	color(Color.BLACK);
 	// Four owner links up from the row builder reach the object that holds the resource bundle.
 	text(textBuilder.owner.owner.owner.owner.bundle
 		.getString("canvasHeight"));
     }

}
