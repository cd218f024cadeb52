/*
 * Left 60% of a row, padded 10px on each side, holding one label in a horizontal layout; owner is
 * assigned first so the label can read it while being constructed.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeliportRowPanelBuilder2
extends PanelBuilder {
    final ChoiceRowPanelBuilder owner;

    HeliportRowPanelBuilder2(ChoiceRowPanelBuilder choiceRowPanelBuilder) {
        this.owner = choiceRowPanelBuilder;
        this.width("60%");
        this.childLayoutHorizontal();
        this.paddingLeft("10px");
        this.paddingRight("10px");
        this.text(new HeliportCountLabelBuilder(this));
    }
}
