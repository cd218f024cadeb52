/*
 * Builds an empty panel 16 pixels tall with centered child layout, adding vertical space.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenterSpacerPanelBuilder10 extends PanelBuilder {

  CenterSpacerPanelBuilder10(final SettingsPanelBuilder owner2) {
    childLayoutCenter();
    height("16px");
  }
}
