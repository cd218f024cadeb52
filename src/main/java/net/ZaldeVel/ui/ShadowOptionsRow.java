/*
 * Builds a half-width horizontal row, padded 10 pixels on each side, holding the shadow-ball
 * caption. The row keeps its bar as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ShadowOptionsRow extends PanelBuilder {
    final HorizontalButtonBar owner;

    ShadowOptionsRow(HorizontalButtonBar bar) {
        super();
        owner = bar;
        width("50%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new ShadowBallTextBuilder(this));
    }
}
