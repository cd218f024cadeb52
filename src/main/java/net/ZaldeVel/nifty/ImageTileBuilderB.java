/*
 * Builds a 125px square image element with the given id; no image file is set here.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ImageBuilder;

final class ImageTileBuilderB extends ImageBuilder {

        ImageTileBuilderB(final ImagePanelBuilder2 imagePanel, final String id) {
        super(id);
        width("125px");
        height("125px");
    }
}
