/*
 * 350 px horizontal panel holding the function label text of a key-binding row.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LabelPanel extends PanelBuilder {
LabelPanel(KeyInputPanel panelBuilder) {
    this.width("350px");
    this.childLayoutHorizontal();

    text(new FunctionLabel(this));

}
}
