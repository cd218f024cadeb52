package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 *
 *  This class creates a panel in the 'helixbar' style that
 *  holds a label.
 *
 */

final class HelixBarHeaderBuilder
    extends PanelBuilder
{

    /** Connector to the parent element */
    final RopeSettingsPanelBuilder parent;

    /** Constructor passing the parent panel builder to allow text access */
    HelixBarHeaderBuilder(final RopeSettingsPanelBuilder inCall)
    {
        super();
        // parent is assigned before the text builder is created, because that builder receives
        // this panel.
        parent = inCall;

        style("helixbar");

        text(new RopeDetailsTextBuilder5(this));
    }
}
