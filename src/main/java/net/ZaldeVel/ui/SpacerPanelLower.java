/*
 * Builds an empty, centre-laid 6px spacer; OptionsMainPanel adds it after OptionsRowPanelThree.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelLower extends PanelBuilder {
   SpacerPanelLower(OptionsMainPanel parent) {
      this.childLayoutCenter();
      this.height("6px");
   }
}
