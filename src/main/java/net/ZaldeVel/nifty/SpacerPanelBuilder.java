/*
 * Builds a 3px-high, full-width empty panel used as a spacer in the menu panel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Spacer below controller blocks.
 */

final class SpacerPanelBuilder extends PanelBuilder {
  SpacerPanelBuilder(final MenuPanelBuilder menuPanelBuilder) {
    height("3px");
    width("100%");
  }
}
