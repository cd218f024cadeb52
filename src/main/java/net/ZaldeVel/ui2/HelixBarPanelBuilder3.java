/*
 * Builds the helixbar title panel of a ListPanelBuilder, with an inline helixtext label whose
 * string comes from the dialog bundle.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;
import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Title bar of the hover details list.
 */
final class HelixBarPanelBuilder3 extends PanelBuilder
{
	HelixBarPanelBuilder3(final ListPanelBuilder parent)
	{
		style("helixbar");
		text(new TextBuilder()
		{{
			style("helixtext");
			// Read once at build time, through four owner links from the list panel.
			text(parent.owner.owner.owner.owner.dialog.bundle.getString("hoverDetails"));
		}});
	}
}
