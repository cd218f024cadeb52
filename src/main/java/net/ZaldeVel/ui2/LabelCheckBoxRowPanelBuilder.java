package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for a row with a label panel and a checkbox panel
 * 
 * @see PitchSettingsPanelBuilder */
final class LabelCheckBoxRowPanelBuilder extends PanelBuilder {

	final PitchSettingsPanelBuilder parent;
	
	LabelCheckBoxRowPanelBuilder (final PitchSettingsPanelBuilder owner) {
		super();
		this.parent = owner;
		this.childLayoutHorizontal();
		this.height("22px");
		// The label panel is added first, so it sits left of the checkbox panel.
		this.panel(new LabelRowPanelBuilder(this));
		this.panel(new CheckBoxFixedHeightPanelBuilder(this));
	}
}
