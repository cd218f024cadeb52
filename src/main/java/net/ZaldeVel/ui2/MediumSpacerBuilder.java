package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 *
 *
 *   Class implementing a panel-builder for a vertical
 *   spacing of 16 pixels.
 *
 */
final class MediumSpacerBuilder
     extends PanelBuilder
{

    /** Panel builder for spacer row  */
    MediumSpacerBuilder(final RopeSettingsPanelBuilder parent)
     {
         super();
         // An empty panel giving a larger 16px gap between sections.
         childLayoutCenter();
         height("16px");
     }

}
