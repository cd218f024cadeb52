/*
 * Lays out a horizontal button row for the balloon window: a focusable start-training button, a
 * spacer, then a close button. Both labels come from the owner's bundle.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BalloonStartTrainingPanel extends PanelBuilder {
    BalloonStartTrainingPanel(SettingsListPanelBuilder hudContext) {
        childLayoutHorizontal();

        control(new StartPanelFocusableButtonBuilder(this, "balloonButtonOk", hudContext.balloonWindow.owner.bundle.getString("startTraining")));

        panel(new StartPanelSpacerBuilder(this));

        control(new StartPanelButtonBuilder(this, "balloonButtonCancel", hudContext.balloonWindow.owner.bundle.getString("close")));
    }
}
