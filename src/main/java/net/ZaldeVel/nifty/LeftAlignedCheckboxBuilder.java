/*
 * Configures a 20x20px, left-aligned, non-focusable checkbox with 10px padding on both sides,
 * using the given id as its control id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class LeftAlignedCheckboxBuilder extends CheckboxBuilder
{
    LeftAlignedCheckboxBuilder(final DownloadPanelBuilder downloadPanelBuilder, final String id) {
        super(id);
        paddingLeft("10px");
        paddingRight("10px");
        alignLeft();
        focusable(false);
        height("20px");
        width("20px");
    }
}
