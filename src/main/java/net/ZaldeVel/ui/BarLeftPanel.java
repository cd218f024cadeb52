package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Text cell of the sound dialog's "sound on" row (same place as SoundLabelRowPanel).
 */
final class BarLeftPanel extends PanelBuilder {
   final ToolbarPanelBuilder2 owner;

   BarLeftPanel(ToolbarPanelBuilder2 owner) {
      this.owner = owner;
      this.width("70%");
      this.childLayoutHorizontal();
      this.paddingLeft("10px");
      this.text(new SoundOnLabel(this));
   }
}
