package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * 10px gap in the about window.
 */
final class OptionListItem3 extends PanelBuilder {
    OptionListItem3(final OptionListBuilder owner) {
        childLayoutCenter();
        height("10px");
    }
}
