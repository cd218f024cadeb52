package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel for holding the inverted check box.
 */
final class InvertedCheckPanelBuilder extends PanelBuilder
{
	InvertedCheckPanelBuilder(ButtonRowPanelBuilder2 parent)
	{
		childLayoutVertical();
		// Fills the half of the row not taken by the inverted label.
		width("50%");
		control(new InvertedCheckBoxBuilder(this, "checkBoxInverted"));
	}
}
