/*
 * Builds an empty panel 6 pixels tall with centered child layout, adding vertical space.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenterSpacerPanelBuilder8 extends PanelBuilder {

  CenterSpacerPanelBuilder8(final SettingsPanelBuilder owner2) {
    childLayoutCenter();
    height("6px");
  }
}
