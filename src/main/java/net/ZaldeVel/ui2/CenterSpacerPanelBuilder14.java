/*
 * Builds an empty panel 6 pixels tall with centered child layout, adding vertical space in a
 * settings list.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenterSpacerPanelBuilder14 extends PanelBuilder {

  CenterSpacerPanelBuilder14(final SettingsListPanelBuilder owner2) {
    childLayoutCenter();
    height("6px");
  }
}
