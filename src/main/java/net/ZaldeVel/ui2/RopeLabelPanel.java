/*
 * Builds an 80%-wide horizontal label column with 10px side padding holding one text element. The
 * owner is stored so that the text builder can reach the row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RopeLabelPanel extends PanelBuilder {
    final RollSettingsRowPanel owner;

    RopeLabelPanel(RollSettingsRowPanel parent) {
        super();
        owner = parent;
        width("80%");
        childLayoutHorizontal();

        paddingLeft("10px");
        paddingRight("10px");

        text(new FailureActiveTextBuilder(this));
    }
}
