package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Label cell (70%) of a row of the flybarless preset window.
 */
final class UseTSExpoOwner extends PanelBuilder {
    final OptionsSectionSeven owner;

    UseTSExpoOwner(final OptionsSectionSeven owner) {
        this.owner = owner;
        width("70%");
        childLayoutHorizontal();
        paddingLeft("10px");
        text(new UseTSExpoLabelBuilder(this));
    }
}
