package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Right-hand cell holding a positive number field.
 */
final class PositiveNumberOwner extends PanelBuilder {
    PositiveNumberOwner(String id, String value) {
        width("30%");
        childLayoutVertical();
        control(new PositiveNumberInputBuilder(this, id, value));
    }
}
