/*
 * Configures a right-aligned 20px square checkbox whose id is the one passed in.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightCheckboxB extends CheckboxBuilder {
    RightCheckboxB(WindColumnBuilder windColumnBuilder, String str) {
        super(str);
        alignRight();
        height("20px");
        width("20px");
    }
}
