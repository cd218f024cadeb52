/*
 * Lays out the five controller panels from left to right, with a different spacer builder between
 * each pair; the order of the panel(...) calls is the order on screen.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Horizontal row of five controller panels separated by spacer panels.
 */
 final class CurveControlsPanelBuilder extends PanelBuilder {

        CurveControlsPanelBuilder(final ImageRowPanelBuilder imageRow) {
        childLayoutHorizontal();
        // The row itself stays out of the focus order.
        focusable(false);
        
        panel(new Controller0PanelBuilder(this));
        panel(new SpacerPanelBuilder4(this));
        panel(new Controller1PanelBuilder(this));
        panel(new MidSpacerPanelBuilder(this));
        panel(new Controller2Panel(this));
        panel(new FooterSpacerPanelBuilder(this));
        panel(new Controller3Panel(this));
        panel(new HeaderSpacerPanelBuilder(this));
        panel(new Controller4Panel(this));
    }
}
