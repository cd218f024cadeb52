/*
 * Builds a full-width horizontal row 25px tall. From left to right it holds a fixed-width panel,
 * the checkbox with id ignorePitchThrust and its label. The settings holder is kept in a field,
 * and this builder is passed to each child.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PitchThrustPanelBuilder extends PanelBuilder{
    
    final ConfigSectionHolder settings;
    
    @SuppressWarnings("unchecked")
    PitchThrustPanelBuilder(ConfigSectionHolder settings){
        super();
        this.settings = settings;
                    
        width("100%");
        height("25px");
        childLayoutHorizontal();
        panel(new FixedWidth200Panel(this));
        control(new MarginCheckBoxBuilder(this,"ignorePitchThrust"));
        text(new IgnorePitchThrustLabel(this));
    }
}
