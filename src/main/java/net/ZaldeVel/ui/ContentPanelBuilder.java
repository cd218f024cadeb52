/*
 * Builds a horizontal panel 80% of the row wide, padded 10px on each side, holding a
 * ZoomRefTextBuilder text that reaches the row through owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ContentPanelBuilder extends PanelBuilder {
   final CameraZoomRowBuilder owner;

   ContentPanelBuilder(CameraZoomRowBuilder parent) {
      this.owner = parent;
      this.width("80%");
      this.childLayoutHorizontal();
      this.paddingLeft("10px");
      this.paddingRight("10px");
      this.text(new ZoomRefTextBuilder(this));
   }
}
