/*
 * Builds a right-aligned Nifty checkbox control, fixed at 20 by 20 pixels, under the given id.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class AlignedCheckboxBuilder extends CheckboxBuilder {

    AlignedCheckboxBuilder(SmokeVideoHeliPanel parent,
            String id) {
        super(id);
        alignRight();
        height("20px");
        width("20px");
    }
}
