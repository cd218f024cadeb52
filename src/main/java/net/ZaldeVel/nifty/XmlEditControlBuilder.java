/*
 * Defines a control driven by XmlEditController and laid out as one ToolbarPanelBuilder panel; the
 * controller is named as a string, so a rename fails only at runtime.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class XmlEditControlBuilder extends ControlDefinitionBuilder {

        XmlEditControlBuilder(final ControlRegistrar registrar, final String id) {
        super(id);
        controller("net.ZaldeVel.nifty.XmlEditController");
        panel(new ToolbarPanelBuilder(this));
    }
}
