package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The rows area of a checkbox list, stacked top to bottom.
 */
final class CheckboxListPanelBuilder extends PanelBuilder {
    final ListPanelBuilder owner;
    CheckboxListPanelBuilder(ListPanelBuilder list) {
        this.owner = list;
        width("100%");
        childLayoutVertical();
        valignTop();
    }
}
