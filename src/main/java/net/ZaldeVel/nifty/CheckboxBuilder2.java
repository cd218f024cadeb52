/*
 * Checkbox with the given id, fixed at 20 by 20 pixels and left-aligned, with 10 pixels of left
 * padding.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class CheckboxBuilder2 extends CheckboxBuilder {
  CheckboxBuilder2(OptionRowAPanelBuilder optionRowPanelBuilder, String idRef) {
    super(idRef);
    paddingLeft("10px");
    alignLeft();
    height("20px");
    this.width("20px");

  }
}
