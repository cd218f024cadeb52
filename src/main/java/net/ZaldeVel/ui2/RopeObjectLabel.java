/*
 * A left-aligned black 22px label. Its text is the bundle string ropeObject, found through two
 * parent links and two owner links.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class RopeObjectLabel extends TextBuilder
{
    RopeObjectLabel(ObjectTypeRowPanelBuilder2 owner)
    {
        height("22px");
        font(net.ZaldeVel.nifty.FontManager.getInstance().getLabelFont());
        textHAlignLeft();
        color(Color.BLACK);
        text(owner.parent.parent.owner.owner.bundle.getString("ropeObject"));
    }
}
