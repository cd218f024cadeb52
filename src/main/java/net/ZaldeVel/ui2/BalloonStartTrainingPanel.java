package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Horizontal row of start and close buttons separated by a spacer panel.
 */
final class BalloonStartTrainingPanel extends PanelBuilder {
    BalloonStartTrainingPanel(HudContext hudContext) {
        childLayoutHorizontal();

        // Same ids as BalloonContinueTrainingPanel's buttons; labels come from bundle keys
        // startTraining and close.
        control(new FocusableSizedButtonBuilder(this, "balloonButtonOk", hudContext.balloonWindow.owner.bundle.getString("startTraining")));

        panel(new SpacerPanelBuilder(this));

        control(new SizedButtonBuilder(this, "balloonButtonCancel", hudContext.balloonWindow.owner.bundle.getString("close")));
    }
}
