/*
 * Builds a horizontal panel 25% wide with 10px padding on both sides, holding one checkbox with id
 * checkBoxNickHelix.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NickHelixCheckPanelBuilder extends PanelBuilder {
    NickHelixCheckPanelBuilder(FrequencyRowPanelBuilder parent) {
        width("25%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        control(new LeftCheckboxBuilderAlt(this, "checkBoxNickHelix"));
    }
}
