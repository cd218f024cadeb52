/*
 * Configures a black text 22px high, left-aligned, in the shared font. It shows the viewDirection
 * string from the bundle of the dialog reached through six owner links.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class ViewDirectionLabelBuilder extends TextBuilder {


    ViewDirectionLabelBuilder(ViewDirectionRowPanel viewDirectionRowPanel) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text(viewDirectionRowPanel.owner.owner.owner.owner.owner.owner.dialog.bundle.getString
                ("viewDirection"));
    }
}
