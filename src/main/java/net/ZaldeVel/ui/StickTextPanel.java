/*
 * Builds a vertical stack of a text with id text1, a bottom spacer panel, then a text with id
 * text2; owner is set first so the children can use this.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class StickTextPanel
		extends PanelBuilder {
	final OptionsPanelBuilder owner;

	StickTextPanel(OptionsPanelBuilder optionsPanelBuilder) {
		super();
		owner = optionsPanelBuilder;
		childLayoutVertical();
		text(new LongStringStickText(this, "text1"));
		panel(new SpacerPanelBottom(this));
		text(new LongStringStickLabel(this, "text2"));
	}
}
