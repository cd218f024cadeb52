package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.listbox.builder.ListBoxBuilder;

/**
 * ListBox builder for file listing content.
 */
final class ContentListBoxBuilder extends ListBoxBuilder {
	/**
	 * Constructor for ContentListBoxBuilder.
	 *
	 * @param parent  Parent FileListPanel.
	 * @param id      Element ID.
	 */
	ContentListBoxBuilder(FileListPanel parent, String id) {
		// The id is passed to the super constructor before any other setting is applied.
		super(id);
		style("nifty-window#content");
		// 580px wide. As set below, the list shows 12 items at once with a vertical scrollbar
		// only.
		width("580px");
		set("vertical", "on");
		set("horizontal", "off");
		marginLeft("10px");
		marginRight("10px");
		set("displayItems", "12");
		font(FontManager.getInstance().getFontName());
		focusable(false);
	}
}
