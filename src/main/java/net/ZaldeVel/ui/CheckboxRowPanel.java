package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Checkbox cell of the shadow window's flight path symbol row.
 */
final class CheckboxRowPanel extends PanelBuilder {
    CheckboxRowPanel(final ConfigRowPanelJ row) {
        width("25%");
        childLayoutVertical();
        control(new AlignRightCheckboxBuilder(this, "checkBoxCastShadowSymbol"));
    }
}
