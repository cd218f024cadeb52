/*
 * Builds a 70%-wide horizontal row with 10px left padding holding one SoundOnTextBuilder text, and
 * stores its ToolbarPanelBuilder2 owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SoundLabelRowPanel extends PanelBuilder {
   final ToolbarPanelBuilder2 owner;

   SoundLabelRowPanel(ToolbarPanelBuilder2 owner) {
      this.owner = owner;
      this.width("70%");
      this.childLayoutHorizontal();
      this.paddingLeft("10px");
      this.text(new SoundOnTextBuilder(this));
   }
}
