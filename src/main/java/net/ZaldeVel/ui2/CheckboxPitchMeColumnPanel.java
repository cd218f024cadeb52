/*
 * Builds a 25%-wide horizontal column with 10px side padding that holds the left-aligned checkbox
 * with id checkBoxPitchMe.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CheckboxPitchMeColumnPanel extends PanelBuilder {
    CheckboxPitchMeColumnPanel(KindRowPanelBuilder parent) {
        width("25%");
        childLayoutHorizontal();

        paddingLeft("10px");
        paddingRight("10px");

        control(new LeftCheckBox(this, "checkBoxPitchMe"));
    }
}
