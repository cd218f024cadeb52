/*
 * Builds a half-width horizontal row padded 10px on each side that holds one
 * AnisotropyLabelBuilder text, and stores its ToolbarBuilder owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class GraphicsRowPanel extends PanelBuilder {
   final ToolbarBuilder owner;

   GraphicsRowPanel(ToolbarBuilder owner) {
      this.owner = owner;
      this.width("50%");
      this.childLayoutHorizontal();
      this.paddingLeft("10px");
      this.paddingRight("10px");
      this.text(new AnisotropyLabelBuilder(this));
   }
}
