/*
 * Configures a black text 22px high, left-aligned, in the shared font. It shows the viewDirection
 * string from the bundle reached through four owner links.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class ViewDirectionTextBuilder extends TextBuilder {


    ViewDirectionTextBuilder(SpeedSettingPanel speedSettingPanel) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text(speedSettingPanel.owner.owner.owner.owner.bundle.getString("viewDirection"));
    }
}
