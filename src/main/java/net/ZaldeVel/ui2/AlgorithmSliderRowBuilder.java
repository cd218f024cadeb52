/*
 * Builds one 22 px horizontal row for a failure window: a slow-end text, a slider with id
 * sliderAlgorithm, a fast-end text, and a value text with id textAlgorithm, placed left to right
 * in that order.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AlgorithmSliderRowBuilder extends PanelBuilder {
	AlgorithmSliderRowBuilder(final FailureWindowPanelBuilder controlOwner) {
		this.owner = controlOwner;
		this.childLayoutHorizontal();
		this.focusable(false);
		this.height("22px");
		this.paddingLeft("10px");
		this.paddingRight("10px");
		this.text(new SlowAlgorithmTextBuilder(this));
		this.control(new PositionStretchSliderBuilder(this, "sliderAlgorithm", false));
		this.text(new FastAlgorithmTextBuilder(this));
		this.text(new OneTextBuilder(this, "textAlgorithm"));
	}
	final FailureWindowPanelBuilder owner;
}
