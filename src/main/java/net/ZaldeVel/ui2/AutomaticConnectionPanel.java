/*
 * A panel 40% as wide as its row, holding one three-item drop-down with the id
 * dropDownAutomaticConnection.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AutomaticConnectionPanel extends PanelBuilder
{
    AutomaticConnectionPanel(ButtonRowPanelBuilder owner)
    {
        width("40%");
        childLayoutVertical();
        control(new ThreeItemDropDownBuilder2(this, "dropDownAutomaticConnection"));
    }
}
