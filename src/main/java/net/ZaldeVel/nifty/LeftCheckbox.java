/*
 * Builds a left-aligned checkbox, 20 by 20 pixels, with the given id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class LeftCheckbox extends CheckboxBuilder {
    LeftCheckbox(final FilterBarPanelBuilder filterBarPanelBuilder, final String id) {
        super(id);
        alignLeft();
        height("20px");
        width("20px");
    }
}
