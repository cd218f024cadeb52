package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Checkbox cell (30%) of a row of the flybarless preset window.
 */
final class SmallCheckboxOwner extends PanelBuilder {
    SmallCheckboxOwner(final OptionsSectionSeven owner) {
        width("30%");
        childLayoutVertical();
        control(new CheckBoxBuilder(this, "checkBoxUseTSExpo"));
    }
}
