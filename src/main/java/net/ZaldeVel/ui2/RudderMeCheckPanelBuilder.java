/*
 * Builds a horizontal panel 25% wide with 10px padding on both sides, holding one checkbox with id
 * checkBoxRudderMe.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RudderMeCheckPanelBuilder extends PanelBuilder {
    RudderMeCheckPanelBuilder(RudderRowPanelBuilder builder) {
        width("25%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        control(new TinyCheckboxBuilderB(this, "checkBoxRudderMe"));
    }
}
