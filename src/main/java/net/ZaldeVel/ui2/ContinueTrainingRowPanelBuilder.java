/*
 * Builds a horizontal row with a continue button and a stop button separated by an 8-pixel spacer.
 * Their ids are the ones ButtonClickSubscriber maps to accept and cancel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ContinueTrainingRowPanelBuilder extends PanelBuilder {

  ContinueTrainingRowPanelBuilder(final SettingsPanelBuilder owner2) {
    childLayoutHorizontal();
    control(new ContinueTrainingButtonBuilder(this, "reactionButtonOk",
        owner2.owner.dialog.bundle.getString("continueTraining")));
    panel(new SpacerPanelBuilder3(this));
    control(new StopTrainingButtonBuilder(this, "reactionButtonCancel",
        owner2.owner.dialog.bundle.getString("stopTraining")));
  }
}
