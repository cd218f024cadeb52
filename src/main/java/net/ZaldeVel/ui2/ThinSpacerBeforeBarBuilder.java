package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 *   Class implementing a panel-builder for a thin vertical
 *   spacing of 6 pixels.
 *
 */
final class ThinSpacerBeforeBarBuilder
     extends PanelBuilder
{

    /** Panel builder for thin spacer row of 6 pixels */
    ThinSpacerBeforeBarBuilder(final RopeSettingsPanelBuilder parent)
     {
         super();
         // An empty panel; its fixed 6px height sets the gap above the bar.
         childLayoutCenter();
         height("6px");
     }

}
