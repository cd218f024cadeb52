/*
 * Builds a right-aligned, non-focusable dropdown 22 pixels high whose displayItems parameter is 4,
 * so its open list shows four entries at a time.
 */
package net.ZaldeVel.ui;

final class DisplayItemsDropDown extends de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder
{
  DisplayItemsDropDown(WidthDropDownBuilder parent, String id) {
    super(id);
    this.alignRight();
    this.set("displayItems", "4");
    this.focusable(false);
    this.height("22px");
  }
}
