/*
 * Builds a right-aligned checkbox, 20 by 20 pixels, registered under the id passed in.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightAlignedCheckBox extends CheckboxBuilder {
    RightAlignedCheckBox(ShadowPylonPanel shadowPylonPanel, String id0) {
        super(id0);
        alignRight();
        height("20px");
        width("20px");
    }
}
