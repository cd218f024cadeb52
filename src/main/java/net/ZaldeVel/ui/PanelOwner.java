package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Upper part of the about window: the splash image beside the scrolling licence text.
 */
final class PanelOwner extends PanelBuilder {
    final OptionListBuilder owner;

    PanelOwner(final OptionListBuilder owner) {
        this.owner = owner;
        childLayoutHorizontal();
        height("247px");
        panel(new SplashImagePanel(this));
        panel(new SpacerPanelTen(this));
        panel(new ScrollPanelHost(this));
    }
}
