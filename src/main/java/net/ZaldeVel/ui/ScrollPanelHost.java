/*
 * Builds a horizontal panel 410 by 247 pixels holding one scroll panel control of the same size,
 * with the id scrollpanel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ScrollPanelHost extends PanelBuilder {
    ScrollPanelHost(PanelOwner scrollPanelDialog) {
        width("410px");
        height("247px");
        childLayoutHorizontal();

        control(new ScrollableListPanel(this, "scrollpanel"));
    }
}
