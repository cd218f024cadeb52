/*
 * Makes an empty panel 6 pixels high with centered child layout, giving a small vertical gap.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenterSpacerBuilder2 extends PanelBuilder {
    CenterSpacerBuilder2(ActivatePanel owner) {
        super();
        this.childLayoutCenter();
        this.height("6px");
    }
}
