/*
 * Configures a 20x20px, centre-aligned, non-focusable checkbox with 10px padding on both sides,
 * using the given id as its control id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class CenteredCheckboxBuilder extends CheckboxBuilder
{
    CenteredCheckboxBuilder(final CheckDropDownPanelBuilder checkDropDownPanel, final String id) {
        super(id);
        paddingLeft("10px");
        paddingRight("10px");
        alignCenter();
        focusable(false);
        height("20px");
        width("20px");
    }
}
