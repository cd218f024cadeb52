/*
 * Builds an empty panel 8 pixels wide that separates the two training buttons.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelBuilder3 extends PanelBuilder {

  SpacerPanelBuilder3(final ContinueTrainingRowPanelBuilder owner2) {
    width("8px");
  }
}
