/*
 * Makes an empty panel 16 pixels high with centered child layout, giving a taller vertical gap.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenterSpacerTallBuilder extends PanelBuilder {
    CenterSpacerTallBuilder(ActivatePanel owner) {
        super();
        this.childLayoutCenter();
        this.height("16px");
    }
}
