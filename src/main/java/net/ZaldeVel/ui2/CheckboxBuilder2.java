/*
 * Builds a left-aligned 20x20px checkbox with the given id that does not take keyboard focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class CheckboxBuilder2 extends CheckboxBuilder
{
 CheckboxBuilder2(final RollCheckBoxPanel parent,final String ddid)
 {
  super(ddid);
  alignLeft();
  width("20px");
  height("20px");
  focusable(false);
 }
}
