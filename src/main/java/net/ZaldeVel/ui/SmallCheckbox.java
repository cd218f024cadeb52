/*
 * Builds a 20px-square checkbox with the caller's id, left at default alignment.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class SmallCheckbox extends CheckboxBuilder {
   SmallCheckbox(CheckboxStandardPanel parent, String id) {
      super(id);
      this.height("20px");
      this.width("20px");
   }
}
