package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Half-width row with 10 px padding on each side. The label comes first.
 */
final class HalfWidthRowPanel extends PanelBuilder {
    final ShadowCageRowPanel parent;

    HalfWidthRowPanel(final ShadowCageRowPanel owner) {
        super(); //Call super constructor to create panel
        parent = owner;
        width("50%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new RowLabelBuilder(this));
    } //End of constructor
} //HalfWidthRowPanel class
