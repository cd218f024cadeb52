package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * Class implementing a builder for a drop-down menu that displays
 * four items
 *
 */
final class FourItemDropDownBuilder
    extends DropDownBuilder
{

    /**
     * Constructor connecting the panel-builder to the parent panel-builder
     * @param panel: Parent panel-builder
     * @param idText: ID to be given to the panel for identification
     */
    FourItemDropDownBuilder(final RevolveTimeDropDownPanel panel,
        final String idText)
    {
        // idText becomes the id used to look this drop-down up. displayItems limits the open list
        // to four visible entries.
        super(idText);
        alignRight();
        set("displayItems", "4");
        focusable(false);
        height("22px");
    }
}
