/*
 * Builds a horizontal row 22 pixels tall of two child panels, each given this builder so it can
 * reach the rope settings panel builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowPanelBuilder6 extends PanelBuilder {

  final RopeSettingsPanelBuilder2 parent;

  ButtonRowPanelBuilder6(final RopeSettingsPanelBuilder2 parent2) {
    super();
    this.parent = parent2;
    childLayoutHorizontal();
    height("22px");
    panel(new ObjectTypeRowPanelBuilder(this));
    panel(new ObjectTypePanelBuilder(this));
  }
}
