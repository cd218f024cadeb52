package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Align right checkbox builder.
 */
final class AlignRightCheckboxBuilder extends CheckboxBuilder {
    AlignRightCheckboxBuilder(final CheckboxRowPanel panel, final String id) {
        this(id);
    }

    AlignRightCheckboxBuilder(final CheckboxOwner owner, final String id) {
        this(id);
    }

    private AlignRightCheckboxBuilder(final String id) {
        super(id);
        // A 20px square checkbox aligned right, set up the same as OptionCheckboxBuilder.
        // 20px checkbox pushed to the right edge of its parent.
        alignRight();
        height("20px");
        width("20px");
    }
}
