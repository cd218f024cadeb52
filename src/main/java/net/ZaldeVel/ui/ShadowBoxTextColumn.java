/*
 * Builds a half-width horizontal column with 10px padding on each side that holds one text
 * element; owner is set before the text builder receives this.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ShadowBoxTextColumn
		extends PanelBuilder {
	final ButtonBarC owner;

	ShadowBoxTextColumn(ButtonBarC buttonBarC) {
		super();
		this.owner = buttonBarC;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new ShadowBoxTextBuilder(this));
	}
}
