/*
 * Builds a childless panel spanning full width at a fixed 10-pixel height, with no layout set.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

// 宽间隔 行单元
final class SpacerPanelTenWide extends PanelBuilder {
    SpacerPanelTenWide(final OptionText24Builder optionText24Builder) {
        height("10px");
        width("100%");
    }
}
