/*
 * Checkbox builder preset 20 by 20 pixels, horizontally centered within its parent panel.
 */
package net.ZaldeVel.ui;

final class CenteredCheckboxB extends de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder
{
  CenteredCheckboxB(FirstCheckboxPanelBuilder parent, String id) {
    super(id);
    this.alignCenter();
    this.height("20px");
    this.width("20px");
  }
}
