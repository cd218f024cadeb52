/*
 * Builds a right-aligned, 22-pixel-high drop-down with the given id that shows two items at a time
 * and cannot take focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class TwoItemDropDownBuilder
    extends DropDownBuilder
{

    TwoItemDropDownBuilder(final BasketsPanelBuilder panel,
        final String idText)
    {
        super(idText);
        alignRight();
        set("displayItems", "2");
        focusable(false);
        height("22px");
    }

}
