/*
 * Configures a 22px, left-aligned black label in the shared font that shows the translated
 * 'antialiasing' entry.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Builds the antialiasing label text.
 */
final class AntialiasingTextBuilder extends TextBuilder {

    AntialiasingTextBuilder(ChildRowPanelBuilder verticalGroupPanelBuilder) {
 	height("22px");
 	font(FontManager.getInstance().getFontName());
 	textHAlignLeft();
 	color(Color.BLACK);
 	// Eight owner links lead up from the row builder to the object that holds the resource bundle.
 	text(verticalGroupPanelBuilder.owner.owner.owner.owner.owner.owner.owner.owner.bundle
 		.getString("antialiasing"));
     }

}
