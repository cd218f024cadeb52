package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/** Builder object to create a right-aligned checkbox widget. */
final class RightAlignedCheckboxBuilder extends CheckboxBuilder {
    
    /**
     * Builds a 20px square checkbox, aligned right in its parent, under the given id.
     */
    RightAlignedCheckboxBuilder(final AutoZoomCheckboxPanel panel, final String id) {
        super(id);
        alignRight();
        height("20px");
        width("20px");
    }
}
