/*
 * Builds an empty panel, 1px high, that only adds vertical spacing.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ThinSpacerPanel extends PanelBuilder {
    ThinSpacerPanel(final StickPanelBuilder axisIconBuilder) {
        height("1px");
        childLayoutVertical();
    }
}
