package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

/**
 * Control definition without its own controller; it holds a single PilotInfo row.
 */
 final class GenericControlBuilder extends ControlDefinitionBuilder {

        GenericControlBuilder(final ControlRegistrar registrar, final String id) {
        super(id);
        // No controller class is named here, unlike the sibling definitions; only the row panel is
        // built.
        panel(new PilotInfoRow(this));
    }
}
