/*
 * Builds a left-aligned horizontal row 700 by 24 pixels that takes mouse and focus, holding a
 * narrow row, a tag row and a value row.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarPanelBuilder  extends PanelBuilder
 {
	ToolbarPanelBuilder(final XmlEditControlBuilder paramXmlEditControlBuilder) {
		childLayoutHorizontal();
		width("700px");
		height("24px");
		alignLeft();
		visibleToMouse(true);
		focusable(true);
		panel(new NarrowRowPanelBuilder(this));
		panel(new TagRowPanelBuilder(this));
		panel(new ValueRowPanelBuilder(this));
	}
 }
