/*
 * Builds a horizontal panel 25% wide with 10px padding on both sides, holding one checkbox with id
 * checkBoxRudderHelix.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RudderHelixCheckPanelBuilder extends PanelBuilder {
    RudderHelixCheckPanelBuilder(RudderRowPanelBuilder builder) {
        width("25%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        control(new LeftCheckboxBuilder2(this, "checkBoxRudderHelix"));
    }
}
