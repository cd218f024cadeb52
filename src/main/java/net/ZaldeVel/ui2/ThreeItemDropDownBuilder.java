/*
 * Builds a right-aligned, 22-pixel-high drop-down with the given id that shows three items at a
 * time and cannot take focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class ThreeItemDropDownBuilder
    extends DropDownBuilder
{
    ThreeItemDropDownBuilder(final SizeDropDownPanel panel,
        final String idText)
    {
        super(idText);
        alignRight();
        set("displayItems", "3");
        focusable(false);
        height("22px");
    }
}
