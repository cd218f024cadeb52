/*
 * 4 by 20 px strip in the theme's alternate panel colour, placed between label and key text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SeparatorPanel extends PanelBuilder {
SeparatorPanel(KeyInputPanel panelBuilder) {
    this.backgroundColor(ColorTheme.panelAltColor);
    this.width("4px");
    this.height("20px");

}

}
