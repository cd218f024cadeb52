/*
 * Left-aligned text with the given id in the helixtext style, 20 pixels tall with 4 pixels of
 * padding on each side. It is clipped and starts empty so code can fill it later by id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;

final class EmptyStyledTextBuilder extends TextBuilder {
  EmptyStyledTextBuilder(
          final ValueColumnPanel panel,
          final String elementId) {
    super(elementId);
    
		alignLeft();
		textHAlignLeft();
		height("20px");
		this.font(FontManager.getInstance().getFontName());
    paddingLeft("4px");
    paddingRight("4px");
    childClip(true);
    style("helixtext");
    
		text("");
  }
}
