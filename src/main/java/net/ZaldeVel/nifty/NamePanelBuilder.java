/*
 * Builds a horizontal, clipped panel that takes 22% of its row's width and holds one
 * RemoteVersionTextBuilder text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

 final class NamePanelBuilder extends PanelBuilder {

        NamePanelBuilder(final ButtonRowPanelBuilder buttonRow) {
        width("22%");
        childLayoutHorizontal();
        childClip(true);
        text(new RemoteVersionTextBuilder(this));
    }
}
