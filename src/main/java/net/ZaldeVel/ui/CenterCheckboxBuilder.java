/*
 * Builds a centred Nifty checkbox control, fixed at 20 by 20 pixels, under the given id.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class CenterCheckboxBuilder extends CheckboxBuilder {

    CenterCheckboxBuilder(Cb6Panel parent, String id) {
        super(id);
        alignCenter();
        height("20px");
        width("20px");
    }
}
