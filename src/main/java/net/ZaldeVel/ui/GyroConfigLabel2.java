/*
 * Builds the left-aligned, 20px, black, left-padded label for the gyro configuration heading, with
 * its text read from the bundle reached along the owner chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class GyroConfigLabel2 extends TextBuilder {

	GyroConfigLabel2(final HeaderPanel owner) {
		super();
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		paddingLeft("4px");
		color(Color.BLACK);
		text(owner.owner.owner.owner.owner.owner.owner.owner.owner.bundle.getString("GyroConfig"));
	}

}
