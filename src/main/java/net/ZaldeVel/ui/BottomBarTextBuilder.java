package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Title of the engine start section of the "others" tab.
 */
final class BottomBarTextBuilder extends TextBuilder {
    BottomBarTextBuilder(HelixBarPanelBuilder5 bar) {
        style("helixtext");
        text(bar.owner.owner.owner.owner.owner.owner.owner.strings.getString("filterEngine"));
    }
}
