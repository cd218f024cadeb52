/*
 * Builds a 200-pixel-wide vertical column holding a positive number field with id myPort.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PortPanelBuilder extends PanelBuilder {
    PortPanelBuilder(ToolRowPanel d) {
    	width("200px");
    	childLayoutVertical();
    	control(new PositiveNumberFieldBuilder(this, "myPort"));
        }
}
