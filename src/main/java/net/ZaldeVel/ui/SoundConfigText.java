/*
 * Builds a helixtext label showing the soundConfig translation. The bundle is reached by walking
 * owner fields from the helix bar panel, through the settings column and tab group, to the
 * backdrop window's owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class SoundConfigText extends TextBuilder {
    SoundConfigText(HelixBarPanelC panel) {
        style("helixtext");
        SettingsColumnRight column;
        WindRowPanelBuilder2 windRow;
        UiContext context;
        SettingsTabGroup tabs;
        GlobalTabsBuilder globalTabs;
        BackdropWindowBuilder backdrop;
        text((backdrop = (globalTabs = (tabs = (context = (windRow = (column = panel.hud).owner).owner).tabGroup).owner).owner).owner.resourceBundle.getString("soundConfig"));
    }
}
