/*
 * Builds an 80%-wide horizontal row padded 10px on both sides holding one
 * OnlineCollisionTextBuilder text, and stores its BottomRowPanel owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NetworkRowPanel extends PanelBuilder {
   final BottomRowPanel owner;

   NetworkRowPanel(BottomRowPanel owner) {
      this.owner = owner;
      this.width("80%");
      this.childLayoutHorizontal();
      this.paddingLeft("10px");
      this.paddingRight("10px");
      this.text(new OnlineCollisionTextBuilder(this));
   }
}
