/*
 * Builds the about window's right-aligned button row; both labels come from the bundle reached
 * through the owner chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Button row of the about window: order and OK, right-aligned.
 */
final class RightAlignedRowPanel extends PanelBuilder {
    final OptionListBuilder owner;

    RightAlignedRowPanel(final OptionListBuilder owner) {
        this.owner = owner;
        childLayoutHorizontal();
        alignRight();
        // Added first, so the OK button ends up rightmost.
        control(new RightAlignedButtonBuilderB(this, "aboutButtonYeah", owner.owner.owner.bundle.getString("orderMenu")));
        control(new RightAlignedButtonBuilder(this, "aboutButtonOk", owner.owner.owner.bundle.getString("buttonOK")));
    }
}
