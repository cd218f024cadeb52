/*
 * Builds a full-width, 20 pixel high horizontal row whose background is
 * ColorTheme.panelAltColorHex, with its children placed side by side.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;
import net.ZaldeVel.nifty.ColorTheme;

final class StatHeaderRowBuilder extends PanelBuilder {
    StatHeaderRowBuilder(StatisticsPopup owner) {
        super();
        this.width("100%");
        this.height("20px");
        this.childLayoutHorizontal();
        this.backgroundColor(ColorTheme.panelAltColorHex);
    }
}
