package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * A half-width horizontal row with 10px padding on each side that shows one view direction text.
 */
final class SpeedSettingPanel extends PanelBuilder
{
    final AutorotationPanelBuilder owner;

    SpeedSettingPanel(AutorotationPanelBuilder owner)
    {
        // Set before the text builder is made, so that builder can reach this row while it is
        // being built.
        this.owner = owner;

        width("50%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new ViewDirectionTextBuilder(this));
    }
}
