/*
 * A left-aligned black text in the shared label font with an empty string, so it fills a 22px slot
 * with nothing visible.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class EmptyLabel extends TextBuilder
{
    EmptyLabel(HalfRowPanelBuilder owner)
    {
        height("22px");
        font(net.ZaldeVel.nifty.FontManager.getInstance().getLabelFont());
        textHAlignLeft();
        color(Color.BLACK);
        text("");
    }
}
