package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 *
 *
 *   Class implementing a panel-builder for a vertical
 *   spacing of 16 pixels.
 *
 */
final class MediumSpacerAfterBasketBuilder
     extends PanelBuilder
{

    /** Panel builder for spacer row  */
    MediumSpacerAfterBasketBuilder(final RopeSettingsPanelBuilder2 parent)
     {
         super();
         // An empty panel giving a 16px gap after the basket section.
         childLayoutCenter();
         height("16px");
     }

}
