package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OptionsSpacerPanel
  extends PanelBuilder
{
  OptionsSpacerPanel(OptionsMainPanel paramOptionsMainPanel)
  {
    // 6px gap between option rows; the panel argument is not used.
    childLayoutCenter();
    height("6px");
  }
}
