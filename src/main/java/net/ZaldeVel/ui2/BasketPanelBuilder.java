/*
 * Lays out, left to right, a start-training button, a spacer and a close button for the basket
 * window.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Class implementing a panel-builder for the start/close buttons
 *
 */

final class BasketPanelBuilder
    extends PanelBuilder
{


    BasketPanelBuilder (final RopeSettingsPanelBuilder2 parent)
    {
        super();
        childLayoutHorizontal();
        // Both labels are looked up in the bundle at parent.owner.owner; a missing key makes
        // getString throw MissingResourceException.
        control(new FocusableHeightButton(this, "basketButtonOk",
            parent.owner.owner.bundle.getString("startTraining")));
        panel(new SideSpacerPanel2(this));
        control(new ActionButton(this, "basketButtonCancel",
            parent.owner.owner.bundle.getString("close")));
    }
}
