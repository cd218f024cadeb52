/*
 * Left half of a row, padded 10px on each side, holding one text in a horizontal layout; owner is
 * assigned first so the text builder can read it while being constructed.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LeftRowPanelBuilder
extends PanelBuilder {
    final PairRowPanelBuilder owner;

    LeftRowPanelBuilder(PairRowPanelBuilder pairRowPanelBuilder) {
        this.owner = pairRowPanelBuilder;
        this.width("50%");
        this.childLayoutHorizontal();
        this.paddingLeft("10px");
        this.paddingRight("10px");
        this.text(new FlightPathVariableTextBuilder(this));
    }
}
