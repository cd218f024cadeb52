/*
 * Builds a 22px-high horizontal row holding a DropDownOwner control created with the string name.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NameFieldPanelBuilder extends PanelBuilder {
   NameFieldPanelBuilder(ActivatePanel parent) {
      this.childLayoutHorizontal();
      this.height("22px");
      this.control(new DropDownOwner(this, "name"));
   }
}
