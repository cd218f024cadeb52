/*
 * Builds a black, left-aligned, 22-pixel-high label in the shared font, with text from the bundle
 * four owner hops above the parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Class implementing a TextBuilder for the rope difficulty
 *
 */
final class RopeDifficultyLabelBuilder
    extends TextBuilder
{

    RopeDifficultyLabelBuilder(final SpeedTextPanelBuilder parent)
    {
        super();
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        // A missing ropeDifficulty key makes getString throw MissingResourceException.
        text(parent.owner.owner.owner.owner.
            bundle.getString("ropeDifficulty"));
    }

}
