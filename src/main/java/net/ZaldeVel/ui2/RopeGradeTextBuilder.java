package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Class implementing a TextBuilder for the rope grade
 *
 */

final class RopeGradeTextBuilder
    extends TextBuilder
{

    /**
     * Constructor connecting the text-builder to the parent panel-builder
     * @param parent: the panel-builder that will receive the text-builder
     *                being initialized.
     */

    RopeGradeTextBuilder (final DetailsTextPanelBuilder parent)
    {
        super();
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        // The label text is looked up through the parent chain at build time, so every link down
        // to the bundle must already be set.
        text(parent.parent.parent.tabPanel.owner.bundle.getString("ropeDetailsgrad"));
    }

}
