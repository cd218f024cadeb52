/*
 * A left-aligned black 22px label. Its text is the bundle string progName, found by walking up
 * owner.owner.parent and the further owner links.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class ProgNameLabel extends TextBuilder
{
    ProgNameLabel(SpeedLabelPanel owner)
    {
        height("22px");
        font(net.ZaldeVel.nifty.FontManager.getInstance().getLabelFont());
        textHAlignLeft();
        color(Color.BLACK);
        text(owner.owner.parent.owner.owner.owner.owner.bundle.getString("progName"));
    }
}
