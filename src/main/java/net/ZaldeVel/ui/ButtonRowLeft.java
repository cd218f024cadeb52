/*
 * Builds a fixed 200px cell with 10px padding on each side that holds a PortTextBuilder text,
 * built with this cell as its owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Text cell, 200px wide.
 */
final class ButtonRowLeft extends PanelBuilder {

    final ButtonRowPanel2 owner;

    ButtonRowLeft(ButtonRowPanel2 owner) {
 	this.owner = owner;
 	width("200px");
 	childLayoutHorizontal();
 	paddingLeft("10px");
 	paddingRight("10px");
 	text(new PortTextBuilder(this));
     }

}
