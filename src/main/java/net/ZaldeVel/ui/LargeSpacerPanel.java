/*
 * Builds an empty, centre-laid 16px spacer; OptionsMainPanel adds it just before
 * StabiButtonRowPanel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LargeSpacerPanel extends PanelBuilder {
   LargeSpacerPanel(OptionsMainPanel parent) {
      this.childLayoutCenter();
      this.height("16px");
   }
}
