/*
 * Builds the 350px-wide, unfocusable vertical settings column: a content row, then a 3px spacer,
 * then the row with the curve controls and image.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel with curve controls and image.
 * 
 */
final class SettingsPanelBuilder extends PanelBuilder {
  SettingsPanelBuilder(final ThrottleCurveControl throttleCurveControl) {
    childLayoutVertical();
    focusable(false);
    width("350px");

    // In the vertical layout, children stack top to bottom in the order they are added.
    ContentPanelBuilder contentPanelBuilder = new ContentPanelBuilder(this);
    panel(contentPanelBuilder);

    BottomSpacerPanelBuilder spacerPanelBuilder = new BottomSpacerPanelBuilder(this);
    panel(spacerPanelBuilder);

    ImageRowPanelBuilder imageRowPanel = new ImageRowPanelBuilder(this);
    panel(imageRowPanel);
  }
}
