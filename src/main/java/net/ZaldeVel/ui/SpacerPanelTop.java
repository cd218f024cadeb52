/*
 * Builds an empty, centre-laid 80px spacer for an OptionsTabOwner parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelTop extends PanelBuilder {
   SpacerPanelTop(OptionsTabOwner parent) {
      this.childLayoutCenter();
      this.height("80px");
   }
}
