/*
 * Builds a right-aligned, non-focusable drop-down 22px high with the given id; its open list shows
 * four items at a time.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DropDownFourBuilder extends DropDownBuilder
{
 DropDownFourBuilder(final DropDownObjectTypePanelBuilder outerType,final String ddid)
 {
  super(ddid);
  alignRight();
  set("displayItems","4");
  focusable(false);
  height("22px");
 }
}
