/*
 * Creates a left-aligned checkbox with the given id that is 20px by 20px and cannot take keyboard
 * focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class LeftAlignedCheckboxBuilder extends CheckboxBuilder {
    LeftAlignedCheckboxBuilder(CheckboxRollMeColumnPanel parent, String id) {
        super(id);
        alignLeft();
        width("20px");
        height("20px");
        focusable(false);
    }
}
