/*
 * Builds a horizontal panel half the row wide, padded 10px on each side, holding a
 * ShadowIntensityTextBuilder text that reaches the row through owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HalfWidthPanelBuilder extends PanelBuilder {
   final TwoPanelRowAlt owner;

   HalfWidthPanelBuilder(TwoPanelRowAlt parent) {
      this.owner = parent;
      this.width("50%");
      this.childLayoutHorizontal();
      this.paddingLeft("10px");
      this.paddingRight("10px");
      this.text(new ShadowIntensityTextBuilder(this));
   }
}
