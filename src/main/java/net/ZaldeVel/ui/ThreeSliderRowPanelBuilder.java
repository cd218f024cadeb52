/*
 * Builds a 22px-high horizontal row of three column panels, placed left to right in the order
 * added.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ThreeSliderRowPanelBuilder extends PanelBuilder {
   ThreeSliderRowPanelBuilder(LeftColumnPanel parent) {
      this.childLayoutHorizontal();
      this.height("22px");
      this.panel(new ThirdColumnSpacer(this));
      this.panel(new ThirdColumnCheckBuilder(this));
      this.panel(new ThirdColumnBuilder(this));
   }
}
