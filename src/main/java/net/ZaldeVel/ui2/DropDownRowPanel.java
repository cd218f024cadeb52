/*
 * Builds the half-width label cell of the hover area row, padded 10px on each side, holding the
 * area size label.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownRowPanel extends PanelBuilder
{
	final ModeButtonRowPanel owner;

	DropDownRowPanel(final ModeButtonRowPanel parent)
	{
		this.owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new HoverAreaSizeLabelBuilder(this));
	}
}
