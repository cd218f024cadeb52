package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Column under a curve point, starting with a 6px gap.
 */
final class Controller0PercentBuilder extends PanelBuilder {
    Controller0PercentBuilder() {
        childLayoutVertical();
        panel(new DropDownOwnerB(this));
    }
}
