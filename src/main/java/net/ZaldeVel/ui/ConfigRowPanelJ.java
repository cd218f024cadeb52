package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;
import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Flight path symbol row of the shadow window: label and the cast checkbox.
 */
final class ConfigRowPanelJ extends PanelBuilder {
    final SettingsPanelContainer owner;

    ConfigRowPanelJ(final SettingsPanelContainer owner) {
        this.owner = owner;
        childLayoutHorizontal();
        height("22px");
        panel(new ShadowFlightPathRowPanel(this));
        panel(new PanelBuilder() {{
            width("25%");
            childLayoutVertical();
            control(new CheckboxBuilder("checkBoxCastShadowSymbol") {{
                alignRight();
                height("20px");
                width("20px");
            }});
        }});
    }
}
