/*
 * Builds an empty panel 6 pixels tall with centered child layout, adding vertical space.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenterSpacerPanelBuilder4 extends PanelBuilder {

  CenterSpacerPanelBuilder4(final SettingsListPanel owner2) {
    childLayoutCenter();
    height("6px");
  }
}
