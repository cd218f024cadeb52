/*
 * Configures a left-aligned, non-focusable 20x20px checkbox with 10px horizontal padding, using
 * the given id as its control id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class LeftCheckboxBuilder extends CheckboxBuilder
{
    LeftCheckboxBuilder(final IgnorePanelBuilder ignorePanelBuilder, final String id) {
        super(id);
        paddingLeft("10px");
        paddingRight("10px");
        focusable(false);
        alignLeft();
        height("20px");
        width("20px");
    }
}
