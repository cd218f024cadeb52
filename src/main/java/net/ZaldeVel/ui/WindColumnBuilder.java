/*
 * Builds a 30%-wide vertical column holding the checkBoxWindAktiv checkbox.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class WindColumnBuilder extends PanelBuilder {
    WindColumnBuilder(PanelRowBuilder2 r) {
	width("30%");
	childLayoutVertical();
	control(new RightCheckboxB(this, "checkBoxWindAktiv"));
    }
}
