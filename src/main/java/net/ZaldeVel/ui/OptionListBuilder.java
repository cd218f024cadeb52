package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Builds a vertical list container for option windows with five option list items.
 */
final class OptionListBuilder extends PanelBuilder {
    final WindowBuilderWithOwner owner;

    OptionListBuilder(final WindowBuilderWithOwner windowBuilder) {
        // owner is set first; the five items are then built with this builder, in top-to-bottom
        // order.
        owner = windowBuilder;
        childLayoutVertical();
        panel(new OptionListItem1(this));
        panel(new PanelOwner(this));
        panel(new OptionListItem3(this));
        panel(new ResourceOwner(this));
        panel(new RightAlignedRowPanel(this));
    }
}
