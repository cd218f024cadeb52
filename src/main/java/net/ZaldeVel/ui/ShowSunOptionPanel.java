/*
 * Builds a vertical column at 20 percent width holding one checkbox control, with the id
 * checkBoxShowSun.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ShowSunOptionPanel extends PanelBuilder {
    ShowSunOptionPanel(final BarRowPanel optionTitle1Builder) {
        width("20%");
        childLayoutVertical();

        // 显示太阳选择框
        control(new SmallCheckboxBuilder2(this, "checkBoxShowSun"));
    }
}
