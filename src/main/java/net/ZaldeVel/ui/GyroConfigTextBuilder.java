/*
 * Configures a 20px, left-aligned black label with 4px left padding in the shared font, showing
 * the translated 'GyroConfig' entry.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Builds the gyro config label text.
 */
final class GyroConfigTextBuilder extends TextBuilder {

    GyroConfigTextBuilder(GyroConfigPanel gyroConfigPanel) {
 	alignLeft();
 	textHAlignLeft();
 	height("20px");
 	font(FontManager.getInstance().getFontName());
 	paddingLeft("4px");
 	color(Color.BLACK);
 	// Eight owner links reach the bundle holder; bundle keys are case sensitive, so 'GyroConfig'
 	// must match exactly.
 	text(gyroConfigPanel.owner.owner.owner.owner.owner.owner.owner.owner.bundle
 		.getString("GyroConfig"));
     }

}
