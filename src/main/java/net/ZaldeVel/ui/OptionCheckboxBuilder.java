/*
 * Builds a 20px square checkbox with the given id, pushed to the right edge of its parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Option checkbox builder.
 */
final class OptionCheckboxBuilder extends CheckboxBuilder {
    OptionCheckboxBuilder(final ReceiveShadowBallPanel panel, final String id) {
        super(id);
        alignRight();
        height("20px");
        width("20px");
    }
}
