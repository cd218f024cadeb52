/*
 * Builds a horizontal row with two buttons separated by a spacer. cargoButtonOk is labelled
 * continueTraining and cargoButtonCancel is labelled stopTraining, both taken from the bundle two
 * owner links up.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ContinueTrainingDialogBuilder extends PanelBuilder {

    ContinueTrainingDialogBuilder(RopeSettingsPanelBuilder builder) {
        childLayoutHorizontal();
        control(new WideFocusableActionButton(this, "cargoButtonOk", builder.owner.owner.bundle.getString("continueTraining")));
        panel(new ThinSpacerPanel(this));
        control(new WideActionButton(this, "cargoButtonCancel", builder.owner.owner.bundle.getString("stopTraining")));
    }
}
