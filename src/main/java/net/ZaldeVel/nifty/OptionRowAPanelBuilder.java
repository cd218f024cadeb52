/*
 * Builds a full-width horizontal row that holds a title text and five checkbox and label pairs,
 * #check00 through #check04.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for first option row.
 */
final class OptionRowAPanelBuilder extends PanelBuilder {
	/**
	 * Constructor for OptionRowAPanelBuilder.
	 *
	 * @param parent  Parent ContainerPanelBuilder.
	 */
	OptionRowAPanelBuilder(ContainerPanelBuilder parent) {
		width("100%");
		// Horizontal layout places children left to right in call order, so each checkbox sits
		// just left of the text added after it. The fifth pair uses CheckboxBuilder2 and
		// Text04Builder rather than the OptionCheck and OptionText builders used for the first
		// four.
		childLayoutHorizontal();
		text(new OptionTitle0Builder(this));
		control(new OptionCheck00Builder(this, "#check00"));
		text(new OptionText00Builder(this));
		control(new OptionCheck01Builder(this, "#check01"));
		text(new OptionText01Builder(this));
		control(new OptionCheck02Builder(this, "#check02"));
		text(new OptionText02Builder(this));
		control(new OptionCheck03Builder(this, "#check03"));
		text(new OptionText03Builder(this));
		control(new CheckboxBuilder2(this, "#check04"));
		text(new Text04Builder(this));
	}
}
