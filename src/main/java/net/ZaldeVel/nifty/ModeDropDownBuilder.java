/*
 * Builds a non-focusable 140px by 22px drop-down with the given id and 10px side margins. Its
 * opened list shows three items at a time and has a vertical scrollbar for any further items.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class ModeDropDownBuilder extends DropDownBuilder {
   
        ModeDropDownBuilder(final DirectoryRowPanel directoryRow, final String id) {
        super(id);
        width("140px");
        height("22px");
        marginLeft("10px");
        marginRight("10px");
        set("vertical", "on");
        set("displayItems", "3");
        font(FontManager.getInstance().getFontName());
        focusable(false);
    }
}
