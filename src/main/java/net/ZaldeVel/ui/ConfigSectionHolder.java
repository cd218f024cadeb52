package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;
import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Top panel of the controller window: one StickOutputControl row per channel (roll, nick, rudder,
 * collective with its "ignore pitch thrust" option, engine speed), the expo/dual-rate and
 * five-channel options, the stick/button/keyboard assignment buttons and OK/Cancel/Load/Save.
 */
final class ConfigSectionHolder extends PanelBuilder {
    final ControllerWindowBuilder controller;
    final ControllerWindowBuilder owner;

    ConfigSectionHolder(final ControllerWindowBuilder controller) {
        this.controller = controller;
        this.owner = controller;
        childLayoutVertical();
        control(new CyclicRollAxisBuilder(this, "stickRoll", "StickOutputControl"));
        control(new CyclicNickAxisBuilder(this, "stickNick", "StickOutputControl"));
        control(new RudderAxisBuilder(this, "stickRudder", "StickOutputControl"));
        control(new ControlBuilder("stickPitch", "StickOutputControl") {{
            set("axisName", controller.owner.clock.getString("collectivePitch"));
        }});
        panel(new PitchThrustPanelBuilder(this));
        control(new EngineSpeedAxisBuilder(this, "stickEngine", "StickOutputControl"));
        panel(new SeparatorPanelBuilder2(this));
        panel(new ExpoDualRatePanelBuilder(this));
        panel(new Use5ChannelsPanelBuilder(this));
        panel(new SeparatorPanelBuilder2(this));
        panel(new ButtonStripPanel(this));
        panel(new LargeSpacerPanelBuilder(this));
        panel(new ButtonRowPanelBuilder2(this));
    }
}
