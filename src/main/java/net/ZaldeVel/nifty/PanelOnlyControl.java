/*
 * Registers a control definition that sets no controller or input mapping, only one main panel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class PanelOnlyControl  extends ControlDefinitionBuilder {
    PanelOnlyControl(final ControlRegistrar controlRegistrar, final String id) {
        super(id);
        panel(new MainPanelBuilder(this));
    }
}
