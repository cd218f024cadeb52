/*
 * A panel 40% as wide as its row, holding one six-item drop-down with the id
 * dropDownNumberObjects.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NumberObjectsPanel extends PanelBuilder
{
    NumberObjectsPanel(RopeDetailsRowBuilder owner)
    {
        width("40%");
        childLayoutVertical();
        control(new SixItemDropDownBuilder(this, "dropDownNumberObjects"));
    }
}
