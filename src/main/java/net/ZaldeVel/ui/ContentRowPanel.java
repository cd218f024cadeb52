/*
 * Horizontal 22-pixel row holding one text panel, keeping its owner in a field for builders given
 * this row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ContentRowPanel extends PanelBuilder {

	final DialogOwner owner;

    ContentRowPanel(final DialogOwner parent) {
        this.owner = parent;

        this.childLayoutHorizontal();
        this.height("22px");

        this.panel(new HorizontalTextPanelBuilder(this));
    }
}
