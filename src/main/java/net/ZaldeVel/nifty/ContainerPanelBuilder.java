/*
 * Stacks a bar panel, three option rows and four separator panels in one 930px-wide, non-focusable
 * vertical column. Their top-to-bottom order on screen follows the order of the panel calls below.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ContainerPanelBuilder extends PanelBuilder
{
    ContainerPanelBuilder(final FilterControl filterControlBuilder) {
        childLayoutVertical();
        focusable(false);
        width("930px");
        panel(new HelixBarPanelBuilder2(this));
        panel(new LowerSeparatorBuilder(this));
        panel(new OptionRowAPanelBuilder(this));
        panel(new UpperSeparatorBuilder(this));
        panel(new OptionRowBPanelBuilder(this));
        panel(new TopSeparatorBuilder(this));
        panel(new OptionRowCPanelBuilder(this));
        panel(new MidSeparatorBuilder(this));
    }
}
