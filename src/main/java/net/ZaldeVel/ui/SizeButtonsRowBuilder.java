/*
 * Builds a right-aligned horizontal row of two buttons, sizeButtonOk and then sizeButtonCancel.
 * Their labels are the buttonOK and buttonCancel bundle strings, found two owner links above the
 * vertical group.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Size buttons row builder.
 */
final class SizeButtonsRowBuilder extends PanelBuilder {
    SizeButtonsRowBuilder(final PanelGroupVertical panel) {
        childLayoutHorizontal();
        alignRight();
        control(new FocusableRightButtonBuilder(
                this,
                "sizeButtonOk",
                panel.owner.owner.strings.getString("buttonOK")
        ));
        control(new RightButtonBuilder(
                this,
                "sizeButtonCancel",
                panel.owner.owner.strings.getString("buttonCancel")
        ));
    }
}
