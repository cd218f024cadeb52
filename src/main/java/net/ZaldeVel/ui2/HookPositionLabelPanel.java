/*
 * Builds a 60%-wide horizontal label column with 10px side padding holding the hook position text
 * element. The owner is stored so that the child can reach this column's ancestors.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HookPositionLabelPanel extends PanelBuilder {
    final ToolbarTertiaryRowBuilder owner;

    HookPositionLabelPanel(ToolbarTertiaryRowBuilder owner) {
        super();
        this.owner = owner;
        width("60%");
        childLayoutHorizontal();

        paddingLeft("10px");
        paddingRight("10px");

        text(new RopeHookPositionLabel(this));
    }
}
