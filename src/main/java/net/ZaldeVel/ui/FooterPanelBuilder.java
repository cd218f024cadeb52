/*
 * Builds a top-aligned vertical panel whose only child is the main panel, which receives this
 * builder and through it the SettingsTab owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FooterPanelBuilder extends PanelBuilder {
    final SettingsTab owner;

    FooterPanelBuilder(SettingsTab owner) {
        super();
        this.owner = owner;
        this.childLayoutVertical();
        this.valignTop();
        this.textVAlignTop();
        this.panel(new MainPanelBuilder(this));
    }
}
