/*
 * An empty 16px-high panel with centered layout that adds vertical space.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ColumnSpacerPanel2 extends PanelBuilder {
	ColumnSpacerPanel2(final DialogOwner owner) {
		childLayoutCenter();
		height("16px");
	}
}
