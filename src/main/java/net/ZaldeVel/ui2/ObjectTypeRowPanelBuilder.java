/*
 * Left 60% of a row, padded 10px on each side, holding one text in a horizontal layout; owner is
 * set first so the text builder can read it while being built.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ObjectTypeRowPanelBuilder
extends PanelBuilder {
    final ButtonRowPanelBuilder6 owner;

    ObjectTypeRowPanelBuilder(ButtonRowPanelBuilder6 buttonRowPanelBuilder6) {
        this.owner = buttonRowPanelBuilder6;
        this.width("60%");
        this.childLayoutHorizontal();
        this.paddingLeft("10px");
        this.paddingRight("10px");
        this.text(new RopeObjectTextBuilder(this));
    }
}
