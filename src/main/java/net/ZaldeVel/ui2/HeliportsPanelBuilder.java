/*
 * Right 40% of a row holding, in a vertical layout, the drop-down with id dropDownNumberHeliports.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeliportsPanelBuilder
extends PanelBuilder {
    HeliportsPanelBuilder(ChoiceRowPanelBuilder choiceRowPanelBuilder) {
        this.width("40%");
        this.childLayoutVertical();
        this.control(new FourItemDropDownBuilder2(this, "dropDownNumberHeliports"));
    }
}
