package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 *   Class implementing a panel-builder for a thin vertical
 *   spacing of 6 pixels.
 *
 */
final class ThinSpacerAfterBasketBuilder
     extends PanelBuilder
{

    /** Panel builder for thin spacer row of 6 pixels */
    ThinSpacerAfterBasketBuilder(final RopeSettingsPanelBuilder2 parent)
     {
         super();
         // An empty panel; its fixed 6px height separates the basket rows.
         childLayoutCenter();
         height("6px");
     }

}
