/*
 * Stacks the tab content vertically: a helix bar, then spacers alternating with the helix bar row,
 * the details row and the lasso button row, and last one of two button panels chosen by the
 * owner's visible flag.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ContentPanelBuilder
    extends PanelBuilder
{

    /** Reference to the parent tab panel */
    final LassoWindowBuilder tabPanel;
    /**
     * Holds the same object as tabPanel; both names are assigned together in the constructor.
     */
    final LassoWindowBuilder owner;


    ContentPanelBuilder (final LassoWindowBuilder tab)
    {
        super();
        tabPanel = owner = tab;
        childLayoutVertical();

        panel(new HelixBarPanelBuilder8(this));

        panel(new CenteredSpacer6PanelBuilder2(this));

        panel(new HelixBarRowPanelBuilder(this));

        /** Spacer */
        panel(new CenteredSpacer6PanelBuilder3(this));

        /** Details section */
        panel(new DetailsRowPanelBuilder2(this));

        /** Spacer */
        panel(new CenteredSpacer6PanelBuilder(this));

        panel(new LassoButtonRowPanelBuilder(this));

        /**   Spacer */
        panel(new CenteredSpacerPanelBuilder(this));

        /** The button row depends on the reaction flag */
        if (tabPanel.owner.visible)
        {
            // Chosen when tabPanel.owner.visible is true; the flag is read only while this
            // constructor runs.
            panel(new LassoButtonPanelBuilder(this));
        }
        else
        {
            panel(new LassoButtonsPanelBuilder(this));
        }
    }
}
