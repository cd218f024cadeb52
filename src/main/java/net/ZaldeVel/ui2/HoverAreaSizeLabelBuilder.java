/*
 * Builds a 22 px black, left-aligned label showing the localized hoverAreaSize text, which is read
 * from a localizer's resource bundle at the end of the drop-down row's owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class HoverAreaSizeLabelBuilder extends TextBuilder {
	HoverAreaSizeLabelBuilder(final DropDownRowPanel dropDownRow) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		this.text(dropDownRow.owner.owner.owner.owner.owner.localizer.resources.bundle.getString("hoverAreaSize"));
	}
}
