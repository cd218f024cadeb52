/*
 * Builds a left-aligned, clipped black text 160 by 20 pixels in the shared font with 4px side
 * margins, showing $nameServer.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class ServerNameTextBuilder extends TextBuilder {
	ServerNameTextBuilder(ServerRowPanelBuilder paramServerRowPanelBuilder) {
		width("160px");
		alignLeft();
		textHAlignLeft();
		height("20px");
		childClip(true);
		font(FontManager.getInstance().getFontName());
		marginLeft("4px");
		marginRight("4px");
		color(Color.BLACK);
		text("$nameServer");
	}
}
