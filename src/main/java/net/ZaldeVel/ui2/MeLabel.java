/*
 * Black, left-aligned, 22-pixel label in the FontManager font, showing the me bundle string.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class MeLabel extends TextBuilder {

	MeLabel(QuarterRowPanelBuilderB parent) {

		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		// Five owner links up, then the dialog's bundle; the string is looked up once here.
		this.text(parent.owner.owner.owner.owner.owner.dialog.bundle
				.getString("me"));

	}

}
