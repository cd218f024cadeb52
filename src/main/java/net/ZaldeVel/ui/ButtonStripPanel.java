/*
 * Builds one horizontal row of three fixed-width buttons. Their captions are looked up in the
 * bundle reached through holder.controller.owner.clock.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Row of the controller window's assignment buttons: sticks, buttons, keyboard.
 */
final class ButtonStripPanel extends PanelBuilder {
    final ConfigSectionHolder owner;
    ButtonStripPanel(ConfigSectionHolder holder) {
        this.owner = holder;
        childLayoutHorizontal();
        // These ids are the ones CalibrationCallback subscribes its button subscriber to, so
        // renaming one here stops its clicks from arriving.
        control(new FixedWidthButton(this, "controllerButtonSticks", holder.controller.owner.clock.getString("sticks2")));
        control(new FixedWidthButtonB(this, "controllerButtonButtons", holder.controller.owner.clock.getString("buttonAssignmentWindow")));
        control(new FixedWidthButtonAlt(this, "controllerButtonKeyboard", holder.controller.owner.clock.getString("keyAssignmentWindow")));
    }
}
