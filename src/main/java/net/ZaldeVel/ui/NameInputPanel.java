/*
 * Horizontal row 22 pixels high holding a single text field control with id name.
 */
package net.ZaldeVel.ui;

final class NameInputPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  NameInputPanel(WindowPanelBuilder parent) {
    this.childLayoutHorizontal();
    this.height("22px");
    this.control(new LeftAlignedTextFieldBuilder(this, "name"));
  }
}
