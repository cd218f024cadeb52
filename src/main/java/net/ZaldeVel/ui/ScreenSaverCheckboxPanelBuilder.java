/*
 * Builds a 20%-wide vertical column holding the right-aligned checkbox with id
 * checkBoxDeactiveScreenSaver.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Screen saver checkbox panel builder.
 */
final class ScreenSaverCheckboxPanelBuilder extends PanelBuilder {
    ScreenSaverCheckboxPanelBuilder(final ScreenSaverPanelBuilder panel) {
        width("20%");
        childLayoutVertical();
        control(new AlignRightCheckboxBuilder2(this, "checkBoxDeactiveScreenSaver"));
    }
}
