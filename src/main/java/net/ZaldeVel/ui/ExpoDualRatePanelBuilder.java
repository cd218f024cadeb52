/*
 * Builds a full-width horizontal row 25px tall. From left to right it holds a spacer panel, the
 * checkbox with id ignoreExpoDualRate and its label text. The settings holder is stored in a
 * field, and this builder is passed to each child.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ExpoDualRatePanelBuilder extends PanelBuilder{
    
    final ConfigSectionHolder settings;
    
    @SuppressWarnings("unchecked")
    ExpoDualRatePanelBuilder(ConfigSectionHolder settings){
        super();
        this.settings = settings;
                    
        width("100%");
        height("25px");
        childLayoutHorizontal();
        panel(new ExpoDualRateSpacerPanel(this));
        control(new ExpoDualRateCheckboxBuilder(this,"ignoreExpoDualRate"));
        text(new IgnoreExpoDualRateTextBuilder(this));
    }
}
