/*
 * Builds a button 22 pixels tall that fills the free width of its row; unlike the continue button,
 * it does not set focusable.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class StopTrainingButtonBuilder extends ButtonBuilder {

  StopTrainingButtonBuilder(final ContinueTrainingRowPanelBuilder owner2, final String id,
      final String label) {
    super(id, label);
    width("*");
    height("22px");
  }
}
