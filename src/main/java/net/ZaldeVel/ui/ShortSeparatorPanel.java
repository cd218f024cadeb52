/*
 * Empty centered-layout spacer, 16 pixels high, taller than the 6-pixel separators.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ShortSeparatorPanel extends PanelBuilder {

    ShortSeparatorPanel(final SettingsListPanelBuilder parent) {
        this.childLayoutCenter();
        this.height("16px");
    }
}
