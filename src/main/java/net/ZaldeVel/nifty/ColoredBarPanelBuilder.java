/*
 * Builds the 15px-high, unfocusable fill of a progress bar in the theme bar colour, starting at
 * half its parent's width.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel representing the progress bar.
 *
 */
final class ColoredBarPanelBuilder extends PanelBuilder {
  ColoredBarPanelBuilder(final ProgressBarPanelBuilder progressBarPanelBuilder, final String id) {
    super(id);
    height("15px");
    width("50%");
    focusable(false);
    backgroundColor(ColorTheme.barColor);
  }
}
