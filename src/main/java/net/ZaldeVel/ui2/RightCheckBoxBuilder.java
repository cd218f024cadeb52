/*
 * Configures a non-focusable checkbox under the given id, right-aligned and 20px square.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightCheckBoxBuilder extends CheckboxBuilder {
    RightCheckBoxBuilder(ReverseCheckBoxPanelBuilder builder1, String name) {
        super(name);
        alignRight();
        width("20px");
        height("20px");
        focusable(false);
    }
}
