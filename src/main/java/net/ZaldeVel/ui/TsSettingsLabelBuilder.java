package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * Label of the "use cyclic (swashplate) settings" row of the flybarless preset window.
 */
final class TsSettingsLabelBuilder extends TextBuilder {
    TsSettingsLabelBuilder(final SoundContentPanelBuilder panel) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text("Use swashplate settings");
    }
}
