/*
 * Builds a 70% wide horizontal row with 10 pixels of left padding that holds one text label, which
 * receives this builder as its owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsRowBuilder extends PanelBuilder {
    final DualButtonRowPanel owner;

    SettingsRowBuilder(DualButtonRowPanel owner) {
        super();
        this.owner = owner;
        this.width("70%");
        this.childLayoutHorizontal();
        this.paddingLeft("10px");
        this.text(new SaveSettingsTextBuilder(this));
    }
}
