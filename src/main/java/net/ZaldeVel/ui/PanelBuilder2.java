/*
 * Builds a panel with the given id that stacks its children vertically. The first argument is
 * ignored.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PanelBuilder2 extends PanelBuilder {
    PanelBuilder2(final Object capsule, final String id) {
        super(id);
        this.childLayoutVertical();
    }
}
