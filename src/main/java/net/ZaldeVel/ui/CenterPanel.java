package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Third-width centred cell with no children, used only to take up space.
 */
final class CenterPanel extends PanelBuilder {

    CenterPanel(final CenterRowPanelBuilder owner) {
        super(); //Call super constructor to create panel
        width("33%");
        childLayoutCenter();
    } //End of constructor
} //CenterPanel class
