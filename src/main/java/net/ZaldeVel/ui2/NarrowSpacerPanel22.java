/*
 * A childless panel 8px wide that separates buttons horizontally.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NarrowSpacerPanel22 extends PanelBuilder
{
    NarrowSpacerPanel22(StartTrainingHoverButtonsPanel owner)
    {
        width("8px");
    }
}
