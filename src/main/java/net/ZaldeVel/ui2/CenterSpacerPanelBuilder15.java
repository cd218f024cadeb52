/*
 * Builds an empty panel 6 pixels tall with centered child layout, adding vertical space in a
 * settings list.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenterSpacerPanelBuilder15 extends PanelBuilder {

  CenterSpacerPanelBuilder15(final SettingsListPanelBuilder owner2) {
    childLayoutCenter();
    height("6px");
  }
}
