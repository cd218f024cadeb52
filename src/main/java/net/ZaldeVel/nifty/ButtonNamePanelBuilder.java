/*
 * Builds a 130px-wide, non-focusable horizontal panel that holds a single label created with the
 * "#buttonName" id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonNamePanelBuilder extends PanelBuilder
{
    ButtonNamePanelBuilder(final CheckDropDownPanelBuilder checkDropDownPanel) {
        width("130px");
        focusable(false);
        childLayoutHorizontal();
        text(new ButtonLabelBuilder(this, "#buttonName"));
    }
}
