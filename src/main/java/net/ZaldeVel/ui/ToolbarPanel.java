/*
 * Builds a 22px horizontal row that puts the slow-motion slider panel before the right-aligned
 * slider value panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarPanel extends PanelBuilder {
    ToolbarPanel(SettingsSectionPanel settingsSectionPanel) {
        childLayoutHorizontal();
        height("22px");
        panel(new SlowSliderPanelBuilder(this));
        panel(new RightAlignedSliderValuePanelBuilder(this));
    }
}
