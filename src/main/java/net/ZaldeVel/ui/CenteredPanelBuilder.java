/*
 * Sets up a panel that centers its children inside a fixed strip 6 pixels tall.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenteredPanelBuilder extends PanelBuilder {
        CenteredPanelBuilder(final SelectionControlsPanel selectionControlsPanel){
                        // Center
                        childLayoutCenter();
                        height("6px");
        }
}
