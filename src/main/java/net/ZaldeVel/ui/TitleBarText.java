package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Title above the name field of the save window.
 */
final class TitleBarText extends TextBuilder {
    TitleBarText(final TitleBarPanel panel) {
        style("helixtext");
        text(panel.owner.owner.owner.strings.getString("tableName"));
    }
}
