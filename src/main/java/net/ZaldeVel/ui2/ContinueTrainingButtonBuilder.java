/*
 * Builds a focusable button 22 pixels tall with the given id and label, whose "*" width makes it
 * fill the free width of its row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class ContinueTrainingButtonBuilder extends ButtonBuilder {

  ContinueTrainingButtonBuilder(final ContinueTrainingRowPanelBuilder owner2, final String id,
      final String label) {
    super(id, label);
    width("*");
    height("22px");
    focusable(true);
  }
}
