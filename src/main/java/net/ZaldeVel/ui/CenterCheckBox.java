/*
 * Builds a checkbox, 20 by 20 pixels, under the id passed in and centered within its parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class CenterCheckBox extends CheckboxBuilder {
    CenterCheckBox(final CenterPanelCb7 centerPanelCb7, String id0) {
        super(id0);
        alignCenter();
        height("20px");
        width("20px");
    }
}
