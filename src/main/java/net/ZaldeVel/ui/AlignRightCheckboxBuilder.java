package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Align right checkbox builder.
 */
final class AlignRightCheckboxBuilder extends CheckboxBuilder {
    AlignRightCheckboxBuilder(final CheckboxRowPanel panel, final String id) {
        super(id);
        // A 20px square checkbox aligned right, set up the same as OptionCheckboxBuilder.
        alignRight();
        height("20px");
        width("20px");
    }
}
