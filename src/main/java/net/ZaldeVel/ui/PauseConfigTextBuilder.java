/*
 * Builds a helixtext-styled text element showing the pauseConfig entry of the config bundle seven
 * owner links above the parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class PauseConfigTextBuilder extends TextBuilder {
    PauseConfigTextBuilder(PauseOwner parent) {
        super.style("helixtext");

        super.text(parent.owner.owner.owner.owner.owner.owner.owner.config.getString("pauseConfig"));
    }
}
