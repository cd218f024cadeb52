/*
 * Builds a Nifty checkbox with the given id, centered and fixed at 20 by 20 pixels.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class CenteredCheckboxBuilder extends CheckboxBuilder {
    CenteredCheckboxBuilder(CenterPanelCb5 parent, String id) {
        super(id);

        super.alignCenter();
        super.height("20px");
        super.width("20px");
    }
}
