package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Version, copyright and credits lines of the about window.
 */
final class ResourceOwner extends PanelBuilder {
    final OptionListBuilder owner;

    ResourceOwner(final OptionListBuilder owner) {
        // Set before the text builders run, since they receive this panel.
        this.owner = owner;
        childLayoutVertical();
        paddingLeft("10px");
        // Texts are added top to bottom in call order.
        text(new ResourceTextBuilder(this));
        text(new CopyrightTextBuilder(this));
        text(new CreditsTextBuilder(this));
    }
}
