/*
 * Builds a left-aligned text label 10% wide and 20px tall, using the shared FontManager font, 4px
 * left padding and the helixtext style. Its text is the favorite entry of the controller's bundle.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class FavoriteTextBuilder extends TextBuilder {
	
	FavoriteTextBuilder(DownloadPopup controller) {
		
		this.width("10%");
		this.alignLeft();
		this.textHAlignLeft();
		this.height("20px");
		this.font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
		this.paddingLeft("4px");
		this.style("helixtext");
		this.text(controller.bundle.getString("favorite"));
	}
}
