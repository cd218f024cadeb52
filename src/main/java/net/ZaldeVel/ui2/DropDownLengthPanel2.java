/*
 * A half-width vertical panel holding one rope drop-down under the id dropDownLength.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownLengthPanel2 extends PanelBuilder
{
    DropDownLengthPanel2(HelixBarRowPanelBuilder owner)
    {
        width("50%");
        childLayoutVertical();
        control(new RopeDropDownBuilder(this, "dropDownLength"));
    }
}
