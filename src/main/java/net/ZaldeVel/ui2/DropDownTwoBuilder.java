/*
 * Builds a right-aligned, non-focusable drop-down 22px high with the given id; its open list shows
 * two items at a time.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DropDownTwoBuilder extends DropDownBuilder
{
 DropDownTwoBuilder(final DropDownPositionColumnPanel outerPosition,final String ddid)
 {
  super(ddid);
  alignRight();
  set("displayItems","2");
  focusable(false);
  height("22px");
 }
}
