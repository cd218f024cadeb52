/*
 * Builds a 125px square image element with the given id; no image file is set here.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ImageBuilder;

final class ImageTileBuilder extends ImageBuilder {

        ImageTileBuilder(final ImageRowPanelBuilder imageRow, final String id) {
        super(id);
        width("125px");
        height("125px");
    }
}
