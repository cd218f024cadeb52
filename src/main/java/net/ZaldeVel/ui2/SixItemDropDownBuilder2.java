/*
 * Builds a right-aligned, non-focusable drop-down 22 pixels tall with the given id that shows six
 * items at a time.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class SixItemDropDownBuilder2 extends DropDownBuilder {

  SixItemDropDownBuilder2(final TimeDropDownPanelBuilder owner2, final String id) {
    super(id);
    alignRight();
    set("displayItems", "6");
    focusable(false);
    height("22px");
  }
}
