package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Text cell of the input system row: the active input system and its version.
 */
final class StickRowLeftPanel extends PanelBuilder {
    final StickRowPanel owner;
    StickRowLeftPanel(StickRowPanel row) {
        this.owner = row;
        width("50%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new InputSystemVersionTextBuilder(this));
    }
}
