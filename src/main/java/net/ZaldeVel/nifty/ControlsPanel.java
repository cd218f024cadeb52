/*
 * Builds a non-focusable vertical panel, 600px wide, that holds one settings panel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ControlsPanel extends PanelBuilder {
    ControlsPanel(final FileSelectionControlBuilder fileSelectionControlBuilder) {
        childLayoutVertical();
        focusable(false);
        width("600px");

        panel(new SettingsPanelBuilder2(this));

    }
}
