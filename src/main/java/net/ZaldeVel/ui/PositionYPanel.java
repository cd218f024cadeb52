/*
 * Horizontal 22-pixel row holding a control row panel, followed by the numeric field with id
 * positionY.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PositionYPanel extends PanelBuilder {

    PositionYPanel(final SettingsListPanelBuilder parent) {

        this.childLayoutHorizontal();
        this.height("22px");

        this.panel(new ControlRowPanelBuilder(this));

        this.control(new NumberFieldBuilder(this, "positionY"));
    }
}
