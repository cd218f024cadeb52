/*
 * Builds a left-aligned 20-by-20-pixel checkbox whose id is check2Name and which cannot take
 * focus, set up like the other checkbox builders.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Class implementing a left-aligned checkbox builder
 *
 */

final class LeftCheckboxBuilder2
    extends CheckboxBuilder
{


    LeftCheckboxBuilder2 (final RudderHelixCheckPanelBuilder owner,
                          final String check2Name)
    {
        super(check2Name);
        alignLeft();
        width("20px");
        height("20px");
        focusable(false);
    }
}
