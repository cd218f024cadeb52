/*
 * Gives the #favorite checkbox, built by OptionCheckboxBuilder2, a horizontal cell 5% of the row
 * wide.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * This panel contains the favorites checkbox.
 */
 final class FavoritePanelBuilder extends PanelBuilder {

        FavoritePanelBuilder(final ButtonRowPanelBuilder buttonRow) {
        width("5%");
        childLayoutHorizontal();
        control(new OptionCheckboxBuilder2(this, "#favorite"));
    }
}
