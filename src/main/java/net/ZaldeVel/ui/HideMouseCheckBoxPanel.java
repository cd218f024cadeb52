/*
 * Builds a vertical column at 20 percent width containing one checkbox control, with the id
 * checkBoxHideMouse.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HideMouseCheckBoxPanel extends PanelBuilder {
    HideMouseCheckBoxPanel(final BarButtonRowBuilder hudLayer) {
        width("20%");
        childLayoutVertical();
        control(new RightAlignedCheckboxA(this, "checkBoxHideMouse"));
    }
}
