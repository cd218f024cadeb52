/*
 * Builds a 4px-wide empty panel that keeps a gap in the pilot name row.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Spacer left to icon.
 * 
 */
final class NarrowSpacerPanelBuilder extends PanelBuilder {
  NarrowSpacerPanelBuilder(final PilotNamePanel pilotNamePanelBuilder) {
    width("4px");
  }
}
