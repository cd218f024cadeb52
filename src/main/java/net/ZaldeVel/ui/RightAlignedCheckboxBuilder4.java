/*
 * Configures a right-aligned 20 by 20 pixel checkbox with the given id for a VsyncPanelBuilder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightAlignedCheckboxBuilder4 extends CheckboxBuilder {
    RightAlignedCheckboxBuilder4(VsyncPanelBuilder owner, String id) {
        super(id);
        this.alignRight();
        this.height("20px");
        this.width("20px");
    }
}
