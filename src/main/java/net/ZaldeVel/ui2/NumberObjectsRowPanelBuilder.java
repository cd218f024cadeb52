package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for a row with a label panel and the number of objects panel
 * 
 * @see RopeSettingsPanelBuilder2 */
final class NumberObjectsRowPanelBuilder extends PanelBuilder {

	final RopeSettingsPanelBuilder2 parent;
	
	NumberObjectsRowPanelBuilder (final RopeSettingsPanelBuilder2 owner) {
		super();
		this.parent = owner;
		this.childLayoutHorizontal();
		this.height("22px");
		// The label panel is added first, so it sits left of the number of objects panel.
		this.panel(new LabelledRowPanel(this));
		this.panel(new NumberObjectsPanelBuilder(this));
	}
}
