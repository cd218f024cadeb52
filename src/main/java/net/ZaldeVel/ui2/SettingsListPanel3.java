/*
 * Stacks nineteen child panels vertically for the flight path window, in the order they are added,
 * with HelixBarPanel first and FlightPathButtonsPanelBuilder last. Each child receives this
 * builder, whose owner field holds the window builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsListPanel3 extends PanelBuilder {
		
	final FlightPathWindowBuilder owner;
	
	SettingsListPanel3(FlightPathWindowBuilder parent) {
		this.owner = parent;
		// With a vertical layout, the order of the panel calls below is the top-to-bottom order on
		// screen, so moving a line moves that row.
		this.childLayoutVertical();
		this.panel(new HelixBarPanel(this));
		this.panel(new BottomSpacerPanel2(this));
		this.panel(new ToolbarRowPanel(this));
		this.panel(new TopSpacerPanel2(this));
		this.panel(new ThirdRowPanelBuilder(this));
		this.panel(new CenterSpacerTwoPanelBuilder(this));
		this.panel(new SecondRowPanelBuilder(this));
		this.panel(new CenterSpacerPanelBuilder2(this));
		this.panel(new HookRowPanelBuilder2(this));
		this.panel(new SmallSpacerPanelBuilder2(this));
		this.panel(new HelixBarTextPanelBuilder(this));		
		this.panel(new LowerSpacerPanelBuilder(this));
		this.panel(new PairRowPanelBuilder(this));
		this.panel(new HeaderSpacerBuilder(this));	
		this.panel(new ButtonRowPanelBuilder8(this));
		this.panel(new CenteredSpacer16PanelBuilder2(this));
		this.panel(new ButtonPairRowPanelBuilder(this));
		this.panel(new CenteredSpacerPanelBuilder22(this));
		this.panel(new FlightPathButtonsPanelBuilder(this));
	}

}
