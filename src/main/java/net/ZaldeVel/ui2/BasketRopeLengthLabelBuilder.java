package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Class implementing a TextBuilder for the rope length label in the
 * basket window
 *
 */
final class BasketRopeLengthLabelBuilder
     extends TextBuilder
{

    BasketRopeLengthLabelBuilder(final LengthLabelPanelBuilder parent)
    {
        super();
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        // The text is reached through owner, host and two owner links, so all of them must be set
        // first.
        text(parent.owner.host.owner.owner.bundle.getString("ropeLength"));
    }

}
