/*
 * Builds an empty, centre-laid 6px spacer for a StickTextPanel parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelBottom extends PanelBuilder {
   SpacerPanelBottom(StickTextPanel parent) {
      this.childLayoutCenter();
      this.height("6px");
   }
}
