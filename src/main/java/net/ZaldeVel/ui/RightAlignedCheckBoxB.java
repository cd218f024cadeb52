/*
 * Builds a checkbox under the given id, sized 20 by 20 pixels and aligned to the right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightAlignedCheckBoxB extends CheckboxBuilder {
    RightAlignedCheckBoxB(final CameraModePanel cameraModePanel, String id0) {
        super(id0);
        alignRight();
        height("20px");
        width("20px");
    }
}
