package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for a row with a half-width text panel and the height dropdown
 * 
 * @see PitchSettingsPanelBuilder */
final class ButtonRowPanelBuilder7 extends PanelBuilder {

	final PitchSettingsPanelBuilder parent;
	
	ButtonRowPanelBuilder7 (final PitchSettingsPanelBuilder owner) {
		super();
		this.parent = owner;
		this.childLayoutHorizontal();
		// Fixed 22px row; the half-width text panel is added first, so it sits on the left.
		this.height("22px");
		this.panel(new HalfWidthHorizontalRowBuilder(this));
		this.panel(new DropDownHeightPanelBuilder(this));
	}
}
