package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Class implementing a TextBuilder for the rope length label
 *
 */
final class RopeLengthLabelBuilder
    extends TextBuilder
{
    /**
     * Constructor connecting the text-builder to the parent panel-builder
     * @param parent: the panel-builder that will receive the text-builder
     *                being initialized.
     */
    RopeLengthLabelBuilder(final ValueRowPanel parent)
    {
        super();
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        // The text comes from the bundle reached through owner, parent and tabPanel; all of these
        // must be set beforehand.
        text(parent.owner.parent.tabPanel.owner.bundle.getString("ropeLength"));
    }

}
