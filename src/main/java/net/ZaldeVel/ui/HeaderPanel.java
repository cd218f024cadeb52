/*
 * Builds a full-width vertical panel that cannot take focus, filled with the theme's alternate
 * panel color and padded 10 pixels on the left. It holds a single text label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;
import net.ZaldeVel.nifty.ColorTheme;

final class HeaderPanel extends PanelBuilder {
    HeaderPanel(final OptionText24Builder optionText24Builder) {
        super();
        // Assigned before the label is built, because the label builder receives this panel.
        owner = optionText24Builder;
        childLayoutVertical();
        focusable(false);
        backgroundColor(ColorTheme.panelAltColorHex);
        width("100%");

        paddingLeft("10px");
        text(new GyroConfigLabel2(this));
    }

    final OptionText24Builder owner;
}
