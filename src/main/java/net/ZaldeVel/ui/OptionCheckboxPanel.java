package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Checkbox cell (30%) of a row of the flybarless preset window.
 */
final class OptionCheckboxPanel extends PanelBuilder {
    OptionCheckboxPanel(final OptionsRowPanelTwo owner) {
        width("30%");
        childLayoutVertical();
        control(new CenteredCheckbox(this, "checkBoxUsePitchSettings"));
    }
}
