/*
 * Builds a 22-pixel-high panel that lays out a SoundLabelRowPanel and then a SoundCheckboxPanel
 * side by side.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarPanelBuilder2 extends PanelBuilder {
    final DialogOwner parent;
    final DialogOwner owner;

    ToolbarPanelBuilder2(DialogOwner parent) {
        // Both fields hold the same DialogOwner and are set before the child panels are created,
        // because each child receives this builder.
        this.parent = parent;
        this.owner = parent;
        super.childLayoutHorizontal();
        super.height("22px");

        super.panel(new SoundLabelRowPanel(this));
        super.panel(new SoundCheckboxPanel(this));
    }
}
