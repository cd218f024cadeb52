package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

import net.ZaldeVel.nifty.ColorTheme;

/**
 * Gyro block of the flight curve window's side panel, headed by the gyro settings title.
 */
final class GyroConfigPanel extends PanelBuilder {
  final SidePanelContainer owner;

  GyroConfigPanel(SidePanelContainer outerReference) {
    owner = outerReference;
    childLayoutVertical();
    focusable(false);
    backgroundColor(ColorTheme.panelAltColorHex);
    width("100%");
    paddingLeft("10px");
    text(new GyroConfigTextBuilder(this));
  }
}
