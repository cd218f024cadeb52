/*
 * Builds a full-width horizontal row that holds a title text and six checkbox and label pairs,
 * #check20 through #check25, with each box placed before its label.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for third option row.
 */
final class OptionRowCPanelBuilder extends PanelBuilder {
	/**
	 * Constructor for OptionRowCPanelBuilder.
	 *
	 * @param parent  Parent ContainerPanelBuilder.
	 */
	OptionRowCPanelBuilder(ContainerPanelBuilder parent) {
		width("100%");
		// Horizontal layout places children left to right in the order they are added, so
		// reordering these calls reorders the row and can separate a checkbox from its label.
		childLayoutHorizontal();
		text(new TitleTextBuilder2(this));
		control(new IndentedCheckboxBuilder(this, "#check20"));
		text(new LabelTextBuilder(this));
		control(new PaddedCheckboxBuilder(this, "#check21"));
		text(new ValueTextBuilder2(this));
		control(new LeftPaddedCheckboxBuilder(this, "#check22"));
		text(new DescriptionTextBuilder(this));
		control(new SpacedCheckboxBuilder(this, "#check23"));
		text(new NoteTextBuilder(this));
		control(new SettingCheckboxBuilder(this, "#check24"));
		text(new TextLabelBuilder(this));
		control(new OptionCheckboxBuilder(this, "#check25"));
		text(new SecondLabelTextBuilder(this));
	}
}
