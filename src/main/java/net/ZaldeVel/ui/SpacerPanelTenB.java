/*
 * Builds an empty full-width panel 10 pixels high, with no children and no layout set.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

// 宽间隔 行单元
final class SpacerPanelTenB extends PanelBuilder {
    SpacerPanelTenB(final OptionText24Builder optionText24Builder) {
        height("10px");
        width("100%");
    }
}
