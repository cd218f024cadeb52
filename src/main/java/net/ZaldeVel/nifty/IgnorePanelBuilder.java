/*
 * Gives the #ignore checkbox a horizontal cell 10% of the row wide.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * This panel contains the Ignore checkbox.
 */
 final class IgnorePanelBuilder extends PanelBuilder {

        IgnorePanelBuilder(final ButtonRowPanelBuilder buttonRow) {
        width("10%");
        childLayoutHorizontal();
        control(new LeftCheckboxBuilder(this, "#ignore"));
    }
}
