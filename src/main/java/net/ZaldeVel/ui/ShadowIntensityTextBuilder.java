/*
 * Builds a black, left-aligned, 22-pixel-high text line in the application font, labelled with the
 * localized shadowIntensity string of the owning shadow settings popup.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.FontManager;

final class ShadowIntensityTextBuilder extends TextBuilder {
    ShadowIntensityTextBuilder(final HalfWidthPanelBuilder owner) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        final HalfWidthPanelBuilder parentRow = owner;
        // Reached through three owner links, each of which must be set before this builder is
        // created.
        final SettingsPanelContainer parentPanel = owner.owner.owner;
        final ShadowWindowBuilder parentWindow = parentPanel.owner;
        final ShadowSettingsPopup parentPopup = parentWindow.owner;
        text(parentPopup.strings.getString("shadowIntensity"));
    } //End of constructor
} //ShadowIntensityTextBuilder class
