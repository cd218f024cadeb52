/*
 * Builds a 26px-wide panel that centres the checkbox whose id ends in #chatVisible.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ChatToggleBuilder extends PanelBuilder {

    ChatToggleBuilder(final PilotNamePanel pilotPanelBuilder) {
        width("26px");
        childLayoutCenter();
        control(new RightCheckboxBuilder(this,"#chatVisible"));
    }
}
