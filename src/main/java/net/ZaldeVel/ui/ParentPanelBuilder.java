/*
 * Builds a full-width panel that centres one settings panel child. It keeps the overlay window
 * builder as owner for that child.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ParentPanelBuilder extends PanelBuilder {
    final OverlayWindowBuilder owner;

    ParentPanelBuilder(OverlayWindowBuilder overlay) {
        super();
        owner = overlay;
        width("100%");
        childLayoutCenter();
        panel(new SettingsPanelBuilder4(this));
    }
}
