package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NumberObjectsPanel extends PanelBuilder
{
    NumberObjectsPanel(OptionText10Builder owner)
    {
        // 40% column that completes the 60% NumberObjectsRowPanel label.
        width("40%");
        childLayoutVertical();
        control(new OptionText25Builder(this, "dropDownNumberObjects"));
    }
}
