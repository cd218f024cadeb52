/*
 * Builds a horizontal row 22 pixels tall of two child panels, each given this builder so it can
 * reach the settings panel builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowPanelBuilder5 extends PanelBuilder {

  final SettingsPanelBuilder parent;

  ButtonRowPanelBuilder5(final SettingsPanelBuilder parent2) {
    super();
    this.parent = parent2;
    childLayoutHorizontal();
    height("22px");
    panel(new HalfWidthPanelBuilder(this));
    panel(new VerticalDropDownPanelBuilder(this));
  }
}
