/*
 * Lays out a horizontal button row for the balloon window: a focusable continue button, a side
 * spacer, then a secondary stop button. Both labels come from the bundle.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BalloonContinueTrainingPanel extends PanelBuilder {
    BalloonContinueTrainingPanel(SettingsListPanelBuilder hudContext) {
        childLayoutHorizontal();

        control(new FocusableWideButton(this, "balloonButtonOk", hudContext.balloonWindow.owner.bundle.getString("continueTraining")));

        panel(new SideSpacerPanel(this));

        control(new SecondaryWideButton(this, "balloonButtonCancel", hudContext.balloonWindow.owner.bundle.getString("stopTraining")));
    }
}
