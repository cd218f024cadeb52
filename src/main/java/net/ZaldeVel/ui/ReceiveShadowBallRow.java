/*
 * Builds an 80% wide horizontal row, padded 10 pixels on each side, that holds one caption. The
 * row keeps the pair row panel as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ReceiveShadowBallRow extends PanelBuilder {
    final PairRowPanel2 owner;

    ReceiveShadowBallRow(PairRowPanel2 pairRow) {
        super();
        owner = pairRow;
        width("80%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new SmokeVideoTextBuilder(this));
    }
}
