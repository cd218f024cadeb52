package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * 10px gap in the about window.
 */
final class OptionListItem1 extends PanelBuilder {
    OptionListItem1(final OptionListBuilder owner) {
        childLayoutCenter();
        height("10px");
    }
}
