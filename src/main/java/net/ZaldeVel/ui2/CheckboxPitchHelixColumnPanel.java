/*
 * Builds a 25%-wide horizontal column with 10px padding on both sides that holds the small
 * checkbox with id checkBoxPitchHelix.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CheckboxPitchHelixColumnPanel extends PanelBuilder {
    CheckboxPitchHelixColumnPanel(KindRowPanelBuilder parent) {
        width("25%");
        childLayoutHorizontal();

        paddingLeft("10px");
        paddingRight("10px");

        control(new TinyCheckboxBuilder(this, "checkBoxPitchHelix"));
    }
}
