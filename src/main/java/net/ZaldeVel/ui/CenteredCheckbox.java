/*
 * Checkbox builder preset 20 by 20 pixels and aligned right, despite the class name.
 */
package net.ZaldeVel.ui;

final class CenteredCheckbox extends de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder
{
  CenteredCheckbox(OptionCheckboxPanel parent, String id) {
    super(id);
    this.alignRight();
    this.height("20px");
    this.width("20px");
  }
}
