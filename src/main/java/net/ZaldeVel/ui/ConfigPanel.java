/*
 * Builds a full-width panel with vertical layout, the theme's alternate background and 10 pixels
 * of left padding.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

import net.ZaldeVel.nifty.ColorTheme;

final class ConfigPanel
extends PanelBuilder
{
  
  
  
  
  final SidePanelContainer owner;
  ConfigPanel(SidePanelContainer outerReference) {
    super();
    // Set before GyroConfigLabel is built, because that label reads owner through its outer
    // reference.
    owner = outerReference;
    childLayoutVertical();
    focusable(false);
    backgroundColor(ColorTheme.panelAltColorHex);
    width("100%");
    paddingLeft("10px");

    // GyroConfigLabel gets its heading text from the resource bundle.
    text(
      new GyroConfigLabel(this)
    );

    
  }
}
