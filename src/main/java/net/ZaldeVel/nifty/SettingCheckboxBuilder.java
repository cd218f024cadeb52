/*
 * Builds a 20px-square, left-aligned checkbox with the given id and 10px of left padding.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Checkbox.
 *
 */
final class SettingCheckboxBuilder extends CheckboxBuilder {
  SettingCheckboxBuilder(final OptionRowCPanelBuilder optionRowCPanelBuilder, final String id) {
    super(id);
    paddingLeft("10px");
    alignLeft();
    height("20px");
    width("20px");
  }
}
