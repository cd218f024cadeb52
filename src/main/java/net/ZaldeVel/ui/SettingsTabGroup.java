/*
 * Builds a 270-pixel-high tab group with the given id holding four tabs in a fixed order:
 * performance, OpenGL, input system and others. Each tab title is looked up in the strings bundle
 * two owner links above the tabs builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.tabs.builder.TabGroupBuilder;

final class SettingsTabGroup extends TabGroupBuilder {
    SettingsTabGroup(GlobalTabsBuilder tabsBuilder, String id) {
        super(id);
        // Set before the tabs are created, because each tab builder receives this group and may
        // follow owner back to the tabs builder.
        owner = tabsBuilder;
        height("270px");
        GlobalTabsBuilder tabsBuilder1 = tabsBuilder;

        // 性能与图形设置
        control(new UiContext(this, tabsBuilder.owner.owner.strings.getString("tabPerformance")));

        // Open GL
        GlobalTabsBuilder tabsBuilder2 = tabsBuilder;
        // Tabs appear in the order the control calls run, so this one is always second.
        control(new SettingsTab(this, tabsBuilder.owner.owner.strings.getString("tabOpenGL")));

        // 输入选项
        GlobalTabsBuilder tabsBuilder3 = tabsBuilder;
        control(new SelectionSettings(this, tabsBuilder.owner.owner.strings.getString("tabInputSystem")));

        // 其他
        GlobalTabsBuilder tabsBuilder4 = tabsBuilder;
        control(new HudLayerItem(this, tabsBuilder.owner.owner.strings.getString("others")));
    }

    final GlobalTabsBuilder owner;
}
