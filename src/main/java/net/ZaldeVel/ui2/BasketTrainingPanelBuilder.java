/*
 * Lays out, left to right, a continue-training button, a spacer and a stop-training button, with
 * labels read from the bundle at parent.owner.owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Class implementing a panel-builder for the continue/stop training buttons
 *
 */

final class BasketTrainingPanelBuilder
    extends PanelBuilder
{


    BasketTrainingPanelBuilder (final RopeSettingsPanelBuilder2 parent)
    {
        super();
        childLayoutHorizontal();
        // Uses the same ids, basketButtonOk and basketButtonCancel, as the start/close button row.
        control(new FocusableButtonBuilder2(this, "basketButtonOk",
            parent.owner.owner.bundle.getString("continueTraining")));
        panel(new SecondSpacerPanelBuilder(this));
        control(new PlainButtonBuilder(this, "basketButtonCancel",
            parent.owner.owner.bundle.getString("stopTraining")));
    }
}
