/*
 * Builds a text element in the helixtext style showing the comment string, which is found three
 * owner links above the panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class CommentLabel extends TextBuilder {
    CommentLabel(final CurveSmoothPanel curveSmoothPanel) {
        style("helixtext");
        CurveSmoothPanel curveSmoothPanel1 = curveSmoothPanel;
        text(curveSmoothPanel.owner.owner.owner.strings.getString("comment"));
    }
}
