/*
 * Sets up a button from the given id and name. It is 48% of the parent's width and 22 pixels high,
 * with 5-pixel left and right margins.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class HalfWidthButtonPairBuilder extends ButtonBuilder{
	HalfWidthButtonPairBuilder(final WindButtonPanelBuilder WindButtonPanelBuilder, final String id, final String name){
				super(id, name);
				width("48%");
                height("22px");
                marginLeft("5px");
                marginRight("5px");
	}
}
