/*
 * A left-aligned black 22px label in the shared label font. Its text is the bundle string
 * rewindDuration, found through the owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class RewindDurationLabel extends TextBuilder
{
    RewindDurationLabel(SpeedRowPanel2 owner)
    {
        height("22px");
        font(net.ZaldeVel.nifty.FontManager.getInstance().getLabelFont());
        textHAlignLeft();
        color(Color.BLACK);
        text(owner.owner.owner.owner.owner.bundle.getString("rewindDuration"));
    }
}
