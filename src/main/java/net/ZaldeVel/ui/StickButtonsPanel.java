/*
 * Builds a right-aligned horizontal row with two buttons, stickButtonOk and stickButtonCancel.
 * Their labels come from the buttonFinish and buttonCancel keys of the messages bundle, reached
 * through two owner links.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class StickButtonsPanel
		extends PanelBuilder {
	StickButtonsPanel(OptionsPanelBuilder optionsPanelBuilder) {
		super();
		childLayoutHorizontal();
		alignRight();
		control(new PopupButtonBuilder(this, "stickButtonOk",
				optionsPanelBuilder.owner.owner.messages.getString("buttonFinish")));
		control(new PopupButtonBuilderCopy(this, "stickButtonCancel",
				optionsPanelBuilder.owner.owner.messages.getString("buttonCancel")));
	}
}
