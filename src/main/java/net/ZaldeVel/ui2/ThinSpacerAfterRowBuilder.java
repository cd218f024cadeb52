package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 *   Class implementing a panel-builder for a thin vertical
 *   spacing of 6 pixels.
 *
 */
final class ThinSpacerAfterRowBuilder
     extends PanelBuilder
{

    /** Panel builder for thin spacer row of 6 pixels */
    ThinSpacerAfterRowBuilder(final RopeSettingsPanelBuilder parent)
     {
         super();
         // An empty panel; its only effect is a fixed 6px vertical gap.
         childLayoutCenter();
         height("6px");
     }

}
