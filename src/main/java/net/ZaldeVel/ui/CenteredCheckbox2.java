/*
 * Configures a 20px square checkbox centred in its parent, keyed by the id passed in.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class CenteredCheckbox2 extends CheckboxBuilder {
    CenteredCheckbox2(FirstCheckboxPanel firstCheckboxPanel, String str) {
        super(str);
        alignCenter();
        height("20px");
        width("20px");
    }
}
