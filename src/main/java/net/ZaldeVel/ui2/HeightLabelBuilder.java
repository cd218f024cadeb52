package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Class implementing a TextBuilder for the height label
 */
final class HeightLabelBuilder
    extends TextBuilder
{
    /**
     * Constructor connecting the text-builder to the parent panel-builder
     * @param panel: the panel-builder that will receive the text-builder
     *                being initialized.
     */
    HeightLabelBuilder(final HalfWidthHorizontalRowBuilder panel)
    {
        super();
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        // The text is fetched through five owner links, and each must be set before this builder
        // is created.
        text(panel.owner.parent.owner.owner.bundle.getString("height"));
    }
}
