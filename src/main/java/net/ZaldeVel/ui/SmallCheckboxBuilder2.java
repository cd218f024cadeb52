/*
 * Builds a right-aligned checkbox, 20 by 20 pixels, with the given id, for use in the sun option
 * panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class SmallCheckboxBuilder2 extends CheckboxBuilder {
   SmallCheckboxBuilder2(ShowSunOptionPanel parent, String id) {
      super(id);
      this.alignRight();
      this.height("20px");
      this.width("20px");
   }
}
