/*
 * Builds an empty panel 6 pixels tall with centered child layout, adding vertical space.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenterSpacerPanelBuilder7 extends PanelBuilder {

  CenterSpacerPanelBuilder7(final SettingsListPanel owner2) {
    childLayoutCenter();
    height("6px");
  }
}
