/*
 * Builds a 20%-wide vertical column holding the right-aligned checkbox with id checkBoxAutoZoomOn.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Auto zoom panel builder.
 */
final class AutoZoomPanelBuilder extends PanelBuilder {
    AutoZoomPanelBuilder(final StatusBarBuilder panel) {
        width("20%");
        childLayoutVertical();
        control(new RightCheckboxBuilderD(this, "checkBoxAutoZoomOn"));
    }
}
