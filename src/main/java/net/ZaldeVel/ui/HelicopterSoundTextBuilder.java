/*
 * Builds a helixtext-styled text element showing the helicopterSound entry of the messages bundle
 * three owner links up.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class HelicopterSoundTextBuilder extends TextBuilder {
    HelicopterSoundTextBuilder(HelixBarPanelBuilder4 parent) {
        super.style("helixtext");

        super.text(parent.owner.owner.owner.messages.getString("helicopterSound"));
    }
}
