package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel containing the OK and Cancel buttons for the sound settings.
 */
final class SoundButtonsPanel extends PanelBuilder {
	SoundButtonsPanel(final DialogOwner owner) {
		
		childLayoutHorizontal();
		// OK gets the focusable half-width button and Cancel a plain one, side by side.
		control(new FocusableHalfWidthButtonBuilder(this, "soundButtonOk",
				owner.owner.owner.strings.getString("buttonOK")));
		control(new HalfWidthButtonBuilder2(this, "soundButtonCancel",
				owner.owner.owner.strings.getString("buttonCancel")));
	}
}
