/*
 * Builds a panel 40% wide that stacks vertically the drop-down dropDownAutomaticConnection, which
 * BasketPopup fills, reads and saves.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ConnectionDropDownPanelBuilder extends PanelBuilder {

    ConnectionDropDownPanelBuilder(ToolbarPanelBuilder builder31) {
        width("40%");
        childLayoutVertical();
        control(new DropDownBuilderRight3(this, "dropDownAutomaticConnection"));
    }
}
