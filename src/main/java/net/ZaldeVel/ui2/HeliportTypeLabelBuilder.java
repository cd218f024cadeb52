package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Class implementing a TextBuilder
 * for the heliport type label
 *
 */

final class HeliportTypeLabelBuilder
    extends TextBuilder
{
    /**
     * Constructor connecting the text-builder to the parent panel-builder
     * @param parent: the panel-builder that
     *                will receive the text-builder
     *                being initialized.
     */

    HeliportTypeLabelBuilder (final SelectorRowPanel parent)
    {
        super();
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        // The label is looked up through owner, parent and two more owner links, so each must
        // already be set when this builder is made.
        text(parent.owner.parent.owner.owner.bundle.getString("heliportType"));

    }
}
