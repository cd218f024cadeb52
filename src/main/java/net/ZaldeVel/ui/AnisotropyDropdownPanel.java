/*
 * Builds a half-width panel that stacks its children vertically and holds one dropdown control
 * with the id dropDownAnisotropyFilter.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AnisotropyDropdownPanel extends PanelBuilder {
   AnisotropyDropdownPanel(ToolbarBuilder parent) {
      this.width("50%");
      this.childLayoutVertical();
      this.control(new FiveItemDropDown(this, "dropDownAnisotropyFilter"));
   }
}
