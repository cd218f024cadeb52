/*
 * Builder for a 250 by 15 px bar in the theme panel colour, holding one header bar child with the
 * id #green.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class GreenBarPanel extends PanelBuilder {

GreenBarPanel(CenteredPanelBuilder panelBuilder) {

    width("250px");
    height("15px");
    focusable(false);
    backgroundColor(ColorTheme.panelColorHex);
    childLayoutHorizontal();

    panel(new HeaderBarPanelBuilder(this, "#green"));
}
}
