/*
 * Configures a centred, non-focusable 380x22px drop-down with 10px side margins and the shared
 * application font. It shows eight items at a time, with the vertical option on and the horizontal
 * option off.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DropDownListBuilder extends DropDownBuilder
{
    DropDownListBuilder(final CheckDropDownPanelBuilder checkDropDownPanel, final String id) {
        super(id);
        alignCenter();
        width("380px");
        set("vertical", "on");
        set("horizontal", "off");
        set("displayItems", "8");
        font(FontManager.getInstance().getFontName());
        focusable(false);
        height("22px");
        marginLeft("10px");
        marginRight("10px");
    }
}
