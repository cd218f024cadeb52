/*
 * Builds a focusable Nifty checkbox, 20 by 20 pixels, whose id is the given string.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class HelixCheckbox extends CheckboxBuilder
{ 
 
    HelixCheckbox(WinCheckboxPanel winCheckbox, String string) 
    {
	super(string);
	height("20px");
	width("20px");
        focusable(true);
    }
}
