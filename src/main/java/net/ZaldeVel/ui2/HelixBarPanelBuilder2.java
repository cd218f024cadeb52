package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 *
 *  This class creates a panel in the 'helixbar' style that
 *  holds a label.
 *
 */

final class HelixBarPanelBuilder2
    extends PanelBuilder
{

    /** Connector to the parent element */
    final RopeSettingsPanelBuilder parent;

    /** Constructor passing the parent panel builder to allow text access */
    HelixBarPanelBuilder2(final RopeSettingsPanelBuilder inCall)
    {
        super();
        // parent is assigned before the text builder is created, because that builder receives
        // this panel.
        parent = inCall;

        style("helixbar");

        text(new RopeHeliportTextBuilder(this));
    }
}
