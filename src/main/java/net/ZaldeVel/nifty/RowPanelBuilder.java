/*
 * Builds a 400x25px, left-aligned horizontal row that ignores mouse and focus, with an output row
 * panel followed by a centred panel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RowPanelBuilder extends PanelBuilder
{
    RowPanelBuilder(final AnalogOutputControlBuilder analogOutputParent) {
        childLayoutHorizontal();
        width("400px");
        height("25px");
        alignLeft();
        visibleToMouse(false);
        focusable(false);
        panel(new OutputRowPanelBuilder(this));
        panel(new CenteredPanelBuilder(this));
    }
}
