/*
 * Builds a right-aligned, non-focusable drop-down 22 pixels tall with the given id that shows
 * three items at a time.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DropDownDetails extends DropDownBuilder {

  DropDownDetails(final DropDownDetailsColumnPanel owner2, final String id) {
    super(id);
    alignRight();
    set("displayItems", "3");
    focusable(false);
    height("22px");
  }
}
