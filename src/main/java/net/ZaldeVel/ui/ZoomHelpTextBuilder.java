/*
 * Builds a helixtext-styled text element showing the zoomAZOnOff string from the bundle five owner
 * links up.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class ZoomHelpTextBuilder extends TextBuilder {
    ZoomHelpTextBuilder(AutoZoomRowBuilder parent) {
        super.style("helixtext");

        super.text(parent.owner.owner.owner.owner.owner.strings.getString("zoomAZOnOff"));
    }
}
