/*
 * Builds a scroll panel 410 by 247 pixels with the given id that clips its children, cannot take
 * focus and uses the base-font style. It scrolls only vertically, moving 18 units per step and 18
 * units per page.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.scrollpanel.builder.ScrollPanelBuilder;

final class ScrollableListPanel extends ScrollPanelBuilder {
    ScrollableListPanel(ScrollPanelHost scrollPanelHost, String id0) {
        super(id0);
        width("410px");
        height("247px");
        childClip(true);
        set("horizontal", "false");
        focusable(false);
        style("base-font");
        set("vertical", "true");
        set("stepSizeY", "18");
        set("pageSizeY", "18");
    }
}
