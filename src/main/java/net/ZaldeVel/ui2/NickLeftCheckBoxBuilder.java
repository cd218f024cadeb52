/*
 * Configures a non-focusable checkbox under the given id, left-aligned and 20px square.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class NickLeftCheckBoxBuilder extends CheckboxBuilder {
    NickLeftCheckBoxBuilder(RollMeCheckBoxPanel rollMeCheckBoxPanel, String name) {
        super(name);
        alignLeft();
        width("20px");
        height("20px");
        focusable(false);
    }
}
