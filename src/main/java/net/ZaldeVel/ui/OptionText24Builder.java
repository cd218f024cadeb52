/*
 * Builds a 350px, non-focusable column that stacks, top to bottom, a HeaderPanel, a spacer, a row,
 * another spacer and a second row, each owned by this panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Vertical column panel, 350px wide.
 */
final class OptionText24Builder extends PanelBuilder {

    final IdleUpPitchThrottlePanel owner;

    OptionText24Builder(IdleUpPitchThrottlePanel ce) {
 	this.owner = ce;
 	childLayoutVertical();
 	width("350px");
 	focusable(false);
 	panel(new HeaderPanel(this));
 	panel(new SpacerPanelTenWide(this));
 	panel(new RowPanelWithChild(this));
 	panel(new SpacerPanelTenB(this));
 	panel(new RowPanelB(this));
     }

}
