/*
 * Builds a right-aligned, non-focusable, 22px-high dropdown with the caller's id and its
 * displayItems setting at 4.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class FourItemDropdown extends DropDownBuilder {
   FourItemDropdown(FullscreenModeDropDownPanel parent, String id) {
      super(id);
      this.alignRight();
      this.set("displayItems", "4");
      this.focusable(false);
      this.height("22px");
   }
}
