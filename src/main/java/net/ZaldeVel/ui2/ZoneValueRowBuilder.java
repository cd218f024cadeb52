/*
 * Builds a 60%-wide horizontal panel with 10-pixel side padding that holds one text element, the
 * counterpart of the 40%-wide PositionDropDownPanelBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ZoneValueRowBuilder
    extends PanelBuilder
{

    /** Reference to the parent menu row */
    final MenuTertiaryRowBuilder parent;

    ZoneValueRowBuilder(final MenuTertiaryRowBuilder menuRow)
    {
        super();
        parent = menuRow;
        width("60%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new OptionTitle2Builder(this));
    }

}
