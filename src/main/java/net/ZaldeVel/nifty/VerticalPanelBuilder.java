/*
 * Builds a non-focusable, 920px-wide vertical column holding a resolution row with a separator
 * panel below it.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class VerticalPanelBuilder extends PanelBuilder
{
    VerticalPanelBuilder(final ResolutionControl resolutionControlBuilder) {
        childLayoutVertical();
        focusable(false);
        width("920px");
        panel(new ResolutionRowPanelBuilder(this));
        panel(new SeparatorPanelBuilder(this));
    }
}
