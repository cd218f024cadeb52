/*
 * Builds a horizontal row with a start button and a close button split by a separator panel. Their
 * ids are the ones ButtonClickSubscriber maps to accept and cancel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class StartTrainingRowPanelBuilder extends PanelBuilder {

  StartTrainingRowPanelBuilder(final SettingsPanelBuilder owner2) {
    childLayoutHorizontal();
    control(new FocusableButtonBuilder22(this, "reactionButtonOk",
        owner2.owner.dialog.bundle.getString("startTraining")));
    panel(new HorizontalSeparatorBuilder(this));
    control(new SimpleButtonBuilder(this, "reactionButtonCancel",
        owner2.owner.dialog.bundle.getString("close")));
  }
}
