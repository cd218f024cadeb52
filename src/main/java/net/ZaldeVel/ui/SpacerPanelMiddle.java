/*
 * Builds an empty 6px spacer; OptionsMainPanel puts it between DualButtonRowPanel and
 * LargeSpacerPanel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelMiddle extends PanelBuilder {
   SpacerPanelMiddle(OptionsMainPanel parent) {
      this.childLayoutCenter();
      this.height("6px");
   }
}
