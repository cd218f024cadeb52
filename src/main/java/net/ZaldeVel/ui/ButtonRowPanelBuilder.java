/*
 * Builds a 22px-high horizontal row of three child panels, placed left to right in the order they
 * are added.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowPanelBuilder extends PanelBuilder {
   ButtonRowPanelBuilder(LeftColumnPanel parent) {
      this.childLayoutHorizontal();
      this.height("22px");
      this.panel(new CenteredThirdPanel2(this));
      this.panel(new FirstCheckboxPanel(this));
      this.panel(new EmptyThirdPanel(this));
   }
}
