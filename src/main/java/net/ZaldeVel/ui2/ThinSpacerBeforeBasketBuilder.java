package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 *   Class implementing a panel-builder for a thin vertical
 *   spacing of 6 pixels.
 *
 */
final class ThinSpacerBeforeBasketBuilder
     extends PanelBuilder
{

    /** Panel builder for thin spacer row of 6 pixels */
    ThinSpacerBeforeBasketBuilder(final RopeSettingsPanelBuilder2 parent)
     {
         super();
         // An empty panel adding a fixed 6px gap before the basket section.
         childLayoutCenter();
         height("6px");
     }

}
