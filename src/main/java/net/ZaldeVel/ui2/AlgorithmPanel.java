package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Slider for the speed of the control algorithm, between its slow and fast labels, with its value.
 */
final class AlgorithmPanel extends PanelBuilder
{
	final OptionsPanel owner;

	AlgorithmPanel(final OptionsPanel parent)
	{
		this.owner = parent;
		childLayoutHorizontal();
		height("22px");
		text(new SlowAlgorithmLabelBuilder(this));
		control(new SpeedSliderBuilder(this, "sliderAlgorithm", false));
		text(new FastAlgorithmLabelBuilder(this));
		text(new OneLabelBuilder(this, "textAlgorithm"));
	}
}
