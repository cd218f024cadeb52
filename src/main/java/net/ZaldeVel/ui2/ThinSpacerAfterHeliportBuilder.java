package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 *   Class implementing a panel-builder for a thin vertical
 *   spacing of 6 pixels.
 *
 */
final class ThinSpacerAfterHeliportBuilder
     extends PanelBuilder
{

    /** Panel builder for thin spacer row of 6 pixels */
    ThinSpacerAfterHeliportBuilder(final RopeSettingsPanelBuilder parent)
     {
         super();
         // An empty panel whose fixed 6px height separates the heliport row.
         childLayoutCenter();
         height("6px");
     }

}
