/*
 * Creates a right-aligned checkbox with the given id that is 20px by 20px and cannot take keyboard
 * focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightAlignedCheckboxBuilder2 extends CheckboxBuilder {
    RightAlignedCheckboxBuilder2(ReverseCheckboxPanel parent, String id) {
        super(id);
        alignRight();
        width("20px");
        height("20px");
        focusable(false);
    }
}
