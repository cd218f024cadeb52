/*
 * Builds a 20px square, left-aligned checkbox with the given id and 10px of left padding inside
 * its cell.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class LeftPaddedCheckboxBuilder extends CheckboxBuilder {
        
        LeftPaddedCheckboxBuilder(final OptionRowCPanelBuilder optionRow, final String id) {
        super(id);
        paddingLeft("10px");
        alignLeft();
        height("20px");
        width("20px");
    }
}
