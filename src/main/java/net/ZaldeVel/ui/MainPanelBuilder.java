/*
 * Builds the full-width, top-aligned vertical body panel by stacking eleven child panels. Nifty's
 * vertical layout places children in the order they are added, so the call order below is their
 * on-screen order from top to bottom.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class MainPanelBuilder extends PanelBuilder {
    /**
     * This is a package-visible owner link. Every child receives this builder, so an owner chain
     * passing through here leads on to the FooterPanelBuilder.
     */
    final FooterPanelBuilder owner;

    MainPanelBuilder(FooterPanelBuilder owner) {
        super();
        this.owner = owner;
        this.width("100%");
        this.childLayoutVertical();
        this.textVAlignTop();
        this.valignTop();
        this.panel(new HelixBarPanel3(this));
        this.panel(new SpacerPanelHeight6(this));
        this.panel(new PairRowPanel(this));
        this.panel(new SpacerPanelHeight6Alt(this));
        this.panel(new PairRowPanelAlt(this));
        this.panel(new TopSpacerPanel(this));
        this.panel(new ToolbarRowPanel(this));
        this.panel(new BottomSpacerPanel(this));
        this.panel(new ControlRowPanel(this));
        this.panel(new ToolbarSpacer(this));
        this.panel(new ToolbarBuilder(this));
    }
}
