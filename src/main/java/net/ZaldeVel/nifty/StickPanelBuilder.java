package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The stick panel is a horizontal row of five controller panels separated by spacer panels.
 */
 final class StickPanelBuilder extends PanelBuilder {

        StickPanelBuilder(final ImagePanelBuilder2 imagePanel) {
        childLayoutHorizontal();
        focusable(false);

        // The order sets the on-screen columns: controller panels 0 to 4 alternate with spacers,
        // left to right in a horizontal layout.
        panel(new ControllerPanel0(this));
        panel(new SpacerPanel(this));
        panel(new ControllerPanel1(this));
        panel(new ThinSpacerPanel(this));       
        panel(new Controller2PanelBuilder(this));
        panel(new SpacerPanelBuilder2(this));       
        panel(new Controller3PanelBuilder(this));
        panel(new SpacerPanelBuilder22(this));       
        panel(new Controller4PanelBuilder(this));
    }
 }
