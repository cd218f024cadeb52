/*
 * Horizontal 22-pixel row holding an FpvRowBuilder panel and, after it, the numeric field with id
 * positionZ.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PositionZPanel extends PanelBuilder {

    PositionZPanel(final SettingsListPanelBuilder parent) {

        this.childLayoutHorizontal();
        this.height("22px");

        this.panel(new FpvRowBuilder(this));

        this.control(new NumberFieldBuilder3(this, "positionZ"));
    }
}
