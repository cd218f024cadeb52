/*
 * Builds a right-aligned, 20px-square checkbox with the caller's id, for a HideMouseCheckBoxPanel
 * parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightAlignedCheckboxA extends CheckboxBuilder {
   RightAlignedCheckboxA(HideMouseCheckBoxPanel parent, String id) {
      super(id);
      this.alignRight();
      this.height("20px");
      this.width("20px");
   }
}
