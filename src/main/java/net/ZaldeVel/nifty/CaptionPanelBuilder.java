/*
 * Builds a horizontal, clipped panel that takes 22% of its row's width and holds one
 * LocalVersionTextBuilder text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

 final class CaptionPanelBuilder extends PanelBuilder {

        CaptionPanelBuilder(final ButtonRowPanelBuilder buttonRow) {
        width("22%");
        childLayoutHorizontal();
        childClip(true);
        text(new LocalVersionTextBuilder(this));
    }
}
