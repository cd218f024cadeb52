/*
 * Builds a 22px-high horizontal row holding one label row, and keeps the owner as a field.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BottomBarPanel extends PanelBuilder {
	final DialogOwner owner;
	BottomBarPanel(final DialogOwner owner) {
		this.owner = owner;
		childLayoutHorizontal();
		height("22px");
		panel(new LabelRowBuilder2(this));
	}
}
