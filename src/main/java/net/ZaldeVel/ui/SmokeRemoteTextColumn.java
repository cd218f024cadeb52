/*
 * Builds a horizontal column 80% wide with 10px padding on each side that holds one text element;
 * owner is set before the text builder receives this.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SmokeRemoteTextColumn
		extends PanelBuilder {
	final ButtonRowPanel3 owner;

	SmokeRemoteTextColumn(ButtonRowPanel3 buttonRowPanel3) {
		super();
		this.owner = buttonRowPanel3;
		width("80%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new SmokeRemoteTextBuilder(this));
	}
}
