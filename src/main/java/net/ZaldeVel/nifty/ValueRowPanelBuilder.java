/*
 * Horizontal row 440 pixels wide holding one value text field with the id suffix #value.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ValueRowPanelBuilder extends PanelBuilder {
  ValueRowPanelBuilder(ToolbarPanelBuilder toolbarPanelBuilder) {
    width("440px");
    childLayoutHorizontal();
    
    control(new ValueTextFieldBuilder(this, "#value"));
  }
}
