/*
 * Builds a 430px by 22px unfocusable drop down with the given id, 10px margins on both sides, the
 * shared font and displayItems set to 2.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * Drop down of the file type row.
 * 
 */
final class TypeDropDownBuilder extends DropDownBuilder {
  TypeDropDownBuilder(final FileTypeRowPanel fileTypeRowPanel, final String id) {
    super(id);
    width("430px");
    height("22px");
    marginLeft("10px");
    marginRight("10px");
    set("vertical", "on");
    set("horizontal", "off");
    set("displayItems", "2");
    font(FontManager.getInstance().getFontName());
    focusable(false);
  }
}
