/*
 * Builds a 22 px black, left-aligned label showing the localized bpNumber string, which is read
 * from the bundle reached through the secondary row's owner and parent links.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class BpNumberLabelBuilder extends TextBuilder {
	BpNumberLabelBuilder(final SecondaryRowPanelBuilder secondaryRow) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		this.color(Color.BLACK);
		this.text(secondaryRow.owner.parent.parent.owner.bundle.getString("bpNumber"));
	}
}
