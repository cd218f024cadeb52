/*
 * Builds the label side of a pause row on 80% of its width, with horizontal layout, 10px side
 * padding and the pause-on-focus-loss label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PauseRowPanel extends PanelBuilder {
    final PauseRowContainerBuilder owner;

    PauseRowPanel(PauseRowContainerBuilder pauseOwner) {
        this.owner = pauseOwner;
        width("80%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new PauseOnFocusLossLabel(this));
    }
}
