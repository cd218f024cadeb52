/*
 * Gives the #download checkbox a horizontal cell 5% of the row wide; the leading # makes the id
 * relative to the enclosing control.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * This panel contains the download checkbox.
 */
 final class DownloadPanelBuilder extends PanelBuilder {

        DownloadPanelBuilder(final ButtonRowPanelBuilder buttonRow) {
        width("5%");
        childLayoutHorizontal();
        control(new LeftAlignedCheckboxBuilder(this, "#download"));
    }
}
