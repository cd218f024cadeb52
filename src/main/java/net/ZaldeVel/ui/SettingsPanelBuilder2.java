/*
 * Stacks the settings window's content top to bottom in one vertical column. Each child builder
 * receives this builder, whose owner field holds the SettingsWindowBuilder passed in. The rows
 * appear in the same order as the panel calls, which alternate content rows, bars and spacers.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/** 
 * Builder object to stack the rows of the settings window.
 */
final class SettingsPanelBuilder2 extends PanelBuilder {     
    
    /**
     * The SettingsWindowBuilder this column belongs to, reachable from every child builder through
     * the builder passed to it.
     */
    final SettingsWindowBuilder owner;
    
    SettingsPanelBuilder2(final SettingsWindowBuilder settings) {
        super();
        this.owner = settings;
        
        childLayoutVertical();

        // Call order is display order: moving a call moves that row on screen.
        panel(new HelixBarPanelBuilder22(this));
        panel(new SpacerPanelBuilder4(this));
        panel(new WindLaminarSpeedRowBuilder(this));
        panel(new SpacerPanelBuilder3(this));
        panel(new WindLaminarDirectionRowBuilder(this));
        panel(new SpacerPanelBuilder22(this));
        panel(new HelixBarPanelBuilder2(this));
        panel(new SpacerPanelBuilder2(this));
        panel(new WindTurbulentSpeedRowBuilder(this));
        panel(new SpacerBuilder4(this));
        panel(new WindTurbulentRowBuilder(this));
        panel(new SpacerBuilder2(this));
        panel(new TopBarPanelBuilder(this));
        panel(new SpacerBuilder8(this));
        panel(new PanelRowBuilder2(this));
        panel(new SpacerBuilder6(this));
        panel(new BottomBarPanelBuilder(this));
        panel(new SpacerBuilder(this));
        panel(new PanelRowBuilder(this));
        panel(new CenterSpacerBuilder(this));
        panel(new WindButtonPanelBuilder(this));
    }
}
