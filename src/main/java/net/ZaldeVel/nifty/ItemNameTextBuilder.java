/*
 * Builds the wrapped, left-aligned black name text of a selection item, 270px wide and 20px high,
 * with the id #itemName.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * SelectionItem text.
 *
 */
 final class ItemNameTextBuilder extends TextBuilder {
  ItemNameTextBuilder(ItemNamePanelBuilder itemNamePanelBuilder, final String id){
    super(id);
    width("270px");
    alignLeft();
    wrap(true);
    textHAlignLeft();
    height("20px");
    font(FontManager.getInstance().getFontName());
    color(Color.BLACK);
    paddingLeft("4px");
    // $theName is a control parameter placeholder, replaced by the item name when the control is
    // created.
    text("$theName");
  }
 }
