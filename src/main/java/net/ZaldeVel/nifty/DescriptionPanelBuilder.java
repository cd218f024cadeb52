/*
 * Builds a horizontal, clipped panel that takes 36% of its row's width and holds one
 * TheNameTextBuilder text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

 final class DescriptionPanelBuilder extends PanelBuilder {

        DescriptionPanelBuilder(final ButtonRowPanelBuilder buttonRow) {
        width("36%");
        childLayoutHorizontal();
        childClip(true);
        text(new TheNameTextBuilder(this));
    }
}
