/*
 * Builds a right-aligned, 22-pixel-high drop-down with the given id that shows four items at a
 * time and cannot take focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class PresetFourDropDownBuilder
    extends DropDownBuilder
{


    PresetFourDropDownBuilder(final AreaDropDownPanelBuilder2 panel,
                              final String idText)
    {
        super(idText);
        alignRight();
        set("displayItems", "4");
        focusable(false);
        height("22px");
    }

}
