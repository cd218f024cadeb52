/*
 * Builds a 3px-high, full-width empty panel that spaces stacked rows apart.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Separator/spacer.
 * 
 */
final class SeparatorPanelBuilder extends PanelBuilder {
  SeparatorPanelBuilder(final VerticalPanelBuilder verticalPanelBuilder) {
    height("3px");
    width("100%");
  }
}
