/*
 * Defines a control driven by StickOutputController and laid out as one ControllerRowPanel2; the
 * controller is named as a string, so a rename fails only at runtime.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class StickOutputControlBuilder extends ControlDefinitionBuilder {
    
        StickOutputControlBuilder(final ControlRegistrar registrar, final String id) {
        super(id);
        controller("net.ZaldeVel.nifty.StickOutputController");
        panel(new ControllerRowPanel2(this));
    }
}
