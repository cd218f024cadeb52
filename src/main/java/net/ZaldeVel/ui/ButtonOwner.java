/*
 * Lays out the 80% text cell of a SettingsRowLeftBuilder row horizontally, padded 10px on both
 * sides; CheckboxParentA fills the remaining 20%.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Text cell of the dynamic blade normals row.
 */
final class ButtonOwner extends PanelBuilder {
    final SettingsRowLeftBuilder owner;
    ButtonOwner(SettingsRowLeftBuilder row) {
        this.owner = row;
        width("80%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new DynamicBladeNormalsTextBuilder(this));
    }
}
