/*
 * Builds a full-width horizontal row 25px tall. From left to right it holds a ButtonOne panel, the
 * checkbox with id use5channels and its ChannelsLabel text. The settings holder is kept in a
 * field, and this builder is passed to each child.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class Use5ChannelsPanelBuilder extends PanelBuilder{
    
    final ConfigSectionHolder settings;
    
    @SuppressWarnings("unchecked")
    Use5ChannelsPanelBuilder(ConfigSectionHolder settings){
        super();
        this.settings = settings;
                    
        width("100%");
        height("25px");
        childLayoutHorizontal();
        panel(new ButtonOne(this));
        control(new MarginCheckBox(this,"use5channels"));
        text(new ChannelsLabel(this));
    }
}
