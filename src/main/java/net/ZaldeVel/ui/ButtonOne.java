/*
 * Builds a Nifty panel fixed at 200 pixels wide, with no children and no layout set.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonOne extends PanelBuilder {
    ButtonOne(final Use5ChannelsPanelBuilder use5ChannelsPanelBuilder) {
        width("200px");
    }
}
