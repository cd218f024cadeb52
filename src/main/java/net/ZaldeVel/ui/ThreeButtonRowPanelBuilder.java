/*
 * Builds a 22px-high horizontal row of three column panels, placed left to right in the order they
 * are added.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ThreeButtonRowPanelBuilder extends PanelBuilder {
   ThreeButtonRowPanelBuilder(LeftColumnPanel parent) {
      this.childLayoutHorizontal();
      this.height("22px");
      this.panel(new ThirdCheckboxPanelBuilder(this));
      this.panel(new CenteredColumnBuilder(this));
      this.panel(new FirstCheckboxPanelBuilder(this));
   }
}
