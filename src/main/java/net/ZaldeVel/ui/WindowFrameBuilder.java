/*
 * Configures a non-focusable Nifty window with revert and drop turned off and hideOnClose turned
 * on. It is sized to the StatisticsPopup, centered on the popup's app layer element and contains
 * the statistics tabs panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class WindowFrameBuilder extends WindowBuilder {
    final StatisticsPopup owner;

    WindowFrameBuilder(StatisticsPopup owner, String id, String title) {
        super(id, title);
        this.owner = owner;
        this.set("revert", "false");
        this.set("drop", "false");
        this.set("hideOnClose", "true");
        this.focusable(false);
        // X is half the layer width minus half the popup width. For example, a layer of 800 and a
        // popup of 500 give 400 - 250 = 150px.
        this.x(owner.app.getLayerElement().getWidth() / 2 - owner.width / 2 + "px");
        this.y(owner.app.getLayerElement().getHeight() / 2 - owner.height / 2 + "px");
        this.width(owner.width + "px");
        this.height(owner.height + "px");
        this.panel(new StatisticsTabsBuilder(this));
    }
}
