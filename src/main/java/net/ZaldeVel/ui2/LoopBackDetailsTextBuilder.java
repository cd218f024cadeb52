/*
 * Text styled helixtext showing the bundle string for loopBackDetails, reached three owner links
 * up from the panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class LoopBackDetailsTextBuilder
extends TextBuilder {
    LoopBackDetailsTextBuilder(BpHelixBarPanel bpHelixBarPanel) {
        this.style("helixtext");
        this.text(bpHelixBarPanel.owner.owner.owner.bundle.getString("loopBackDetails"));
    }
}
