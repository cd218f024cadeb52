/*
 * Builds a right-aligned checkbox with the given id and a fixed size of 20 by 20 pixels.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightCheckBoxB extends CheckboxBuilder {
    RightCheckBoxB(final CheckBoxPanelBuilder checkBoxPanelBuilder, String id0) {
        super(id0);
        alignRight();
        height("20px");
        width("20px");
    }
}
