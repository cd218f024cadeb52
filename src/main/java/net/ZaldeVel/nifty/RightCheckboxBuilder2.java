/*
 * Builds a non-focusable 20px square checkbox with the given id, aligned to the right side of its
 * parent.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightCheckboxBuilder2 extends CheckboxBuilder {
        
        RightCheckboxBuilder2(final HeliPanel heliPanel, final String id) {
        super(id);
        alignRight();
        height("20px");
        focusable(false);
        width("20px");
    }
}
