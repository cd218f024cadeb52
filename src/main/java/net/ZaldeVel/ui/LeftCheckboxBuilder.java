/*
 * Builds a left-aligned 20 by 20 pixel checkbox with the given id and ten pixels of padding on
 * each side.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class LeftCheckboxBuilder extends CheckboxBuilder {
    LeftCheckboxBuilder(StatisticsStartRow parent, String id) {
        super(id);
        super.alignLeft();
        super.paddingLeft("10px");
        super.paddingRight("10px");
        super.height("20px");
        // Turned off so the checkbox cannot take keyboard focus.
        super.focusable(false);
        super.width("20px");
    }
}
