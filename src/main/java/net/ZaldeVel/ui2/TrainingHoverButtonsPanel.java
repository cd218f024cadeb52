/*
 * Builds the hover training's button row, 22px high and laid out horizontally, with continue and
 * stop buttons labelled from the parent dialog's resource bundle.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;
import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Continue and stop buttons, shown while the hover training runs.
 */
final class TrainingHoverButtonsPanel extends PanelBuilder
{
	TrainingHoverButtonsPanel(final OptionsPanel parent)
	{
		childLayoutHorizontal();
		height("22px");
		control(new ButtonBuilder("hoverButtonOk", parent.owner.dialog.bundle.getString("continueTraining"))
		{{
			width("*");
			height("22px");
			focusable(true);
		}});
		// A fixed 8px spacer; the two "*" widths beside it share the remaining width equally.
		panel(new PanelBuilder()
		{{
			width("8px");
		}});
		control(new ButtonBuilder("hoverButtonCancel", parent.owner.dialog.bundle.getString("stopTraining"))
		{{
			width("*");
			height("22px");
		}});
	}
}
