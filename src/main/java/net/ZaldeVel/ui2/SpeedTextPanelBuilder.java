/*
 * Builds a horizontal panel 60% wide with 10px padding on both sides, holding one text element. It
 * stores the toolbar builder in owner before passing itself to that text builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpeedTextPanelBuilder extends PanelBuilder {
    final ToolbarPanelBuilder owner;

    SpeedTextPanelBuilder(ToolbarPanelBuilder builder82) {
        this.owner = builder82;
        width("60%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new RopeDifficultyLabelBuilder(this));
    }
}
