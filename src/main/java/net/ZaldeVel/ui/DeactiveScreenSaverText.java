/*
 * Builds a black, left-aligned, 22 pixel high text line showing the deactiveScreenSaver
 * translation.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class DeactiveScreenSaverText extends TextBuilder {
    DeactiveScreenSaverText(ScreenSaverRowBuilder row) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        ScreenSaverPanelBuilder screenSaverPanel;
        ControlsPanelList controls;
        VerticalColumnPanel column;
        HudLayerItem hud;
        SettingsTabGroup tabs;
        GlobalTabsBuilder globalTabs;
        BackdropWindowBuilder backdrop;
        // Walks seven owner links from the row up to the backdrop window, whose owner holds the
        // bundle. A null link anywhere in the chain makes construction throw.
        text((backdrop = (globalTabs = (tabs = (hud = (column = (controls = (screenSaverPanel = row.owner).owner).owner).owner).tabGroup).owner).owner).owner.resourceBundle.getString("deactiveScreenSaver"));
    }
}
