/*
 * Creates an empty panel 6 pixels high whose child layout centers any children.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenteredSpacerBuilder2 extends PanelBuilder {
    CenteredSpacerBuilder2(ActivatePanel owner) {
        super();
        this.childLayoutCenter();
        this.height("6px");
    }
}
