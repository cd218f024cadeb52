/*
 * Creates an empty panel with the given id that stacks its children vertically.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class VerticalPanelBuilder3 extends PanelBuilder {
    VerticalPanelBuilder3(NewsTab owner, String id) {
        super(id);
        this.childLayoutVertical();
    }
}
