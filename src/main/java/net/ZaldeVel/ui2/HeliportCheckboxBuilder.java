/*
 * Builds a left-aligned 20-by-20-pixel checkbox whose id is checkName and which cannot take focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class HeliportCheckboxBuilder
    extends CheckboxBuilder
{


    HeliportCheckboxBuilder (final NickMeCheckPanelBuilder owner, final String checkName)
    {
        super(checkName);
        alignLeft();
        width("20px");
        height("20px");
        focusable(false);
    }
}
