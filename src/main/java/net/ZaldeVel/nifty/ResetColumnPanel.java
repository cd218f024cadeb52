/*
 * Builds a clipping vertical column, 10% wide, that holds the full-width #buttonReset button
 * labelled $reset.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ResetColumnPanel extends PanelBuilder {
    ResetColumnPanel(final ToolbarPanelBuilder2 toolbarPanelBuilder2) {
        width("10%");
        childLayoutVertical();
        childClip(true);

        control(new FullWidthButtonBuilder2(this, "#buttonReset", "$reset"));
    }
}
