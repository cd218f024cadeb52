package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Full-width panel holding a vertical checkbox list.
 */
final class CheckboxListOwner extends PanelBuilder {
    CheckboxListOwner() {
        width("100%");
        childLayoutVertical();
        panel(new ListPanelBuilder(this));
    }
}
