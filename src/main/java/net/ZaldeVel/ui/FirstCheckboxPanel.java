/*
 * One-third-width panel with centered layout holding a single checkbox built with id cb0.
 */
package net.ZaldeVel.ui;

final class FirstCheckboxPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  FirstCheckboxPanel(ButtonRowPanelBuilder parent) {
    this.width("33%");
    this.childLayoutCenter();
    this.control(new CenteredCheckbox2(this, "cb0"));
  }
}
