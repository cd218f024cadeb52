/*
 * Builds a half-width vertical column holding the dropDownHeight drop-down, which the size row
 * places on its right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Drop down height builder.
 */
final class DropDownHeightBuilder extends PanelBuilder {
    DropDownHeightBuilder(final SizeRowBuilder panel) {
        width("50%");
        childLayoutVertical();
        control(new DisplayItemsDropDownBuilder3(this, "dropDownHeight"));
    }
}
