/*
 * Builds a right-aligned 20 by 20 pixel checkbox with the given id. The owner argument is not
 * kept.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class CheckBoxBuilder extends CheckboxBuilder {
    CheckBoxBuilder(final SmallCheckboxOwner capsule, final String id) {
        super(id);
        this.alignRight();
        this.height("20px");
        this.width("20px");
    }
}
