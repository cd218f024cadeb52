package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Checkbox cell of the dynamic blade normals row.
 */
final class CheckboxParentA extends PanelBuilder {
    final SettingsRowLeftBuilder owner;
    CheckboxParentA(SettingsRowLeftBuilder row) {
        this.owner = row;
        width("20%");
        childLayoutVertical();
        control(new RightCheckboxBuilderA(this, "checkBoxDynamicBladeNormals"));
    }
}
