/*
 * Builds a right-aligned horizontal row holding an OK button and a Cancel button. Their labels
 * come from the strings bundle two owner links above the tabs builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OkCancelButtonRow extends PanelBuilder {
    OkCancelButtonRow(GlobalTabsBuilder tabsBuilder) {
        childLayoutHorizontal();
        alignRight();

        // OK
        GlobalTabsBuilder tabsBuilder1 = tabsBuilder;
        // Horizontal layout places children in call order, so OK appears left of Cancel and
        // swapping these calls swaps them on screen.
        control(new OkButtonBuilder4(this, "globalButtonOk", tabsBuilder.owner.owner.strings.getString("buttonOK")));

        // Cancel
        GlobalTabsBuilder tabsBuilder2 = tabsBuilder;
        control(new CancelButtonBuilder4(this, "globalButtonCancel", tabsBuilder.owner.owner.strings.getString("buttonCancel")));
    }
}
