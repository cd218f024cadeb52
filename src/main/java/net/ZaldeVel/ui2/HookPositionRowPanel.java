/*
 * A half-width horizontal row with 10px padding on each side that shows the hook position label.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HookPositionRowPanel extends PanelBuilder
{
    final LassoButtonRowPanelBuilder owner;

    HookPositionRowPanel(LassoButtonRowPanelBuilder owner)
    {
        // Set first, because RopeHookPositionLabel2 reads owner.owner.parent while it is being
        // built.
        this.owner = owner;

        width("50%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new RopeHookPositionLabel2(this));
    }
}
