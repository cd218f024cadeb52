/*
 * Builds a focusable checkbox 30 pixels wide and 20 pixels high with a 10-pixel right margin,
 * using the given id.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightMarginCheckBox extends CheckboxBuilder {
    RightMarginCheckBox(WinCheckboxRowPanel rowPanel, String id) {
        super(id);
        height("20px");
        width("30px");
        marginRight("10px");
        focusable(true);
    }
}
