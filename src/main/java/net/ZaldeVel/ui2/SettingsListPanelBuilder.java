/*
 * Builds the balloon window's contents as a vertical stack. Helix bars, setting rows and spacers
 * are added in a fixed order, which is their display order. A final button panel is then chosen by
 * the compactMode flag of the window's owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** Builder for the vertical list of settings rows; the last row depends on
 * whether training is already running.
 *  
 * @see BalloonWindow
 *
 */
final class SettingsListPanelBuilder extends PanelBuilder {
	
	final BalloonWindow parent;
	final BalloonWindow balloonWindow, owner;
	
	SettingsListPanelBuilder (final BalloonWindow owner) {
		super();
		// The three fields all hold the same BalloonWindow.
		this.parent = this.balloonWindow = this.owner = owner;
		this.childLayoutVertical();
		this.panel(new HelixBarPanelBuilder6(this));
		this.panel(new CenterSpacerPanelBuilder14(this));
		this.panel(new AreaRowPanelBuilder(this));
		this.panel(new CenterSpacerPanelBuilder13(this));
		this.panel(new PositionRowPanelBuilder(this));
		this.panel(new CenterSpacerPanelBuilder12(this));
		this.panel(new SizeOwner(this));
		this.panel(new CenterSpacerPanelBuilder15(this));
		this.panel(new HelixBarPanelBuilder7(this));
		this.panel(new BalloonSpacerLayout(this));
		this.panel(new ButtonRowAltPanel(this));
		this.panel(new SpacerSixPanel(this));
		this.panel(new ButtonRowPanel4(this));
		this.panel(new SpacerSmallPanel(this));
		// When compactMode is true the continue-training panel is added, otherwise the
		// start-training panel, so exactly one of the two ends the list.
		if (owner.owner.compactMode) {
			this.panel(new BalloonContinueTrainingPanel(this));
		} else {
			this.panel(new BalloonStartTrainingPanel(this));
		}
	}
}
