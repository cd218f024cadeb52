/*
 * Header text styled helixtext, showing the bundle string for failureSelection, found three owner
 * links up from the panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class HelixBarTopContent
extends TextBuilder {
    HelixBarTopContent(HelixBarTopPanel helixBarTopPanel) {
        this.style("helixtext");
        this.text(helixBarTopPanel.owner.owner.owner.bundle.getString("failureSelection"));
    }
}
