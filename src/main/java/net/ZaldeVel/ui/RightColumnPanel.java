package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RightColumnPanel
extends PanelBuilder
{





  final SettingsPage owner;
  RightColumnPanel(SettingsPage outerReference) {
    super();
    owner = outerReference;
    // same 49% width as LeftColumnPanel; children stack in the order added
    width("49%");
    childLayoutVertical();
    
    panel(
      new HelixBarPanel5(this)
    );

    panel(
      new TopSpacerPanel2(this)
    );

    panel(
      new SliderRowPanel(this)
    );

    panel(
      new SliderSpacerPanel(this)
    );

    panel(
      new ToggleRowPanelB(this)
    );

    panel(
      new ToggleSpacerPanelB(this)
    );

    panel(
      new ImageRowPanel(this)
    );

    
  }
}
