/*
 * Builds a horizontal row with two buttons separated by a spacer. cargoButtonOk is labelled
 * startTraining and cargoButtonCancel is labelled close, both taken from the bundle two owner
 * links up.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class StartTrainingDialogBuilder extends PanelBuilder {

    StartTrainingDialogBuilder(RopeSettingsPanelBuilder builder) {
        childLayoutHorizontal();
        control(new WideButtonBuilder2(this, "cargoButtonOk", builder.owner.owner.bundle.getString("startTraining")));
        panel(new SpacerEightPanel(this));
        control(new ButtonBuilderWide(this, "cargoButtonCancel", builder.owner.owner.bundle.getString("close")));
    }
}
