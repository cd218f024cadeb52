/*
 * Builds a full-width vertical panel that stores its checkbox list owner and holds one checkbox
 * list panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ListPanelBuilder extends PanelBuilder {
    final CheckboxListOwner owner;

    ListPanelBuilder(CheckboxListOwner cl) {
        this.owner = cl;
        width("100%");
        childLayoutVertical();
        panel(new CheckboxListPanelBuilder(this));
    }
}
