package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Builds the gyro gain label text.
 */
final class GyroGainTextBuilder extends TextBuilder {

    GyroGainTextBuilder(SecondRowPanel panel) {
 	// 70% pairs with the 30% gyro gain input cell in the same row.
 	width("70%");
 	height("22px");
 	font(FontManager.getInstance().getFont());
 	textHAlignLeft();
 	color(Color.BLACK);
 	text(panel.owner.owner.owner.owner.owner.owner.owner.owner.bundle
 		.getString("GyroGain"));

     }

}
