package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 *   Class implementing a panel-builder for a thin vertical
 *   spacing of 6 pixels.
 *
 */
final class ThinSpacerAfterDetailsBuilder
     extends PanelBuilder
{

    /** Panel builder for thin spacer row of 6 pixels */
    ThinSpacerAfterDetailsBuilder(final RopeSettingsPanelBuilder parent)
     {
         super();
         // An empty panel adding a fixed 6px gap after the details row.
         childLayoutCenter();
         height("6px");
     }

}
