/*
 * Builds a left-aligned 20-by-20-pixel checkbox whose id is checkName and which cannot take focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class OptionCheckboxBuilder
    extends CheckboxBuilder
{


    OptionCheckboxBuilder (final PitchHelixPanelBuilder owner, final String checkName)
    {
        super(checkName);
        alignLeft();
        width("20px");
        height("20px");
        focusable(false);
    }
}
