/*
 * A 60%-wide horizontal row with 10px padding on each side that shows the rope difficulty label.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DifficultyRowPanel extends PanelBuilder
{
    final ButtonRowPanelBuilder owner;

    DifficultyRowPanel(ButtonRowPanelBuilder owner)
    {
        // Set first, because RopeDifficultyLabel reads owner.owner while it is being built.
        this.owner = owner;

        width("60%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new RopeDifficultyLabel(this));
    }
}
