package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Builds a 200-pixel horizontal row padded 10 pixels on each side, holding the MyPortLabel text.
 */
final class PortRowBuilder extends PanelBuilder {
    final ToolRowPanel owner;

    PortRowBuilder(ToolRowPanel p) {
	super();
	this.owner = p;
	width("200px");
	childLayoutHorizontal();
	paddingLeft("10px");
	paddingRight("10px");
	text(new MyPortLabel(this));
    }
}
