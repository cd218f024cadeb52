/*
 * Checkbox builder, 20 by 20 px, aligned right and not focusable, with the given id.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightCheckboxBuilder
extends CheckboxBuilder {
    RightCheckboxBuilder(CheckBoxFixedHeightPanelBuilder checkBoxFixedHeightPanelBuilder, String id) {
        super(id);
        this.alignRight();
        this.width("20px");
        this.height("20px");
        this.focusable(false);
    }
}
