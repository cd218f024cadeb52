/*
 * Configures a 22px, left-aligned black label in the shared font that shows the translated
 * 'shadowLambda' entry.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Builds the shadow lambda label text.
 */
final class ShadowLambdaTextBuilder extends TextBuilder {

    ShadowLambdaTextBuilder(HalfWidthRowPanelBuilder receiveShadowCagePanel) {
 	height("22px");
 	font(FontManager.getInstance().getFontName());
 	textHAlignLeft();
 	color(Color.BLACK);
 	// The path goes through the row's section field, then three owner links, to the object holding
 	// the bundle.
 	text(receiveShadowCagePanel.section.owner.owner.owner.bundle
 		.getString("shadowLambda"));
     }

}
