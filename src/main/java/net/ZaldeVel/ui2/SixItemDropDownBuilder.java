/*
 * Builds a right-aligned, non-focusable drop-down 22px high with the given id; its open list shows
 * six items at a time.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class SixItemDropDownBuilder extends DropDownBuilder
{
 SixItemDropDownBuilder(final NumberObjectsPanel outerNumber,final String ddid)
 {
  super(ddid);
  alignRight();
  set("displayItems","6");
  focusable(false);
  height("22px");
 }
}
