/*
 * Builds a vertical panel half the row wide holding a PositiveNumberFieldBuilder2 control created
 * with shadowIntensity and the string 0.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ShadowIntensityPanelBuilder extends PanelBuilder {
   ShadowIntensityPanelBuilder(TwoPanelRowAlt parent) {
      this.width("50%");
      this.childLayoutVertical();
      this.control(new PositiveNumberFieldBuilder2(this, "shadowIntensity", "0"));
   }
}
