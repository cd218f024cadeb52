/*
 * Quits the app through quit(false) once the observed boolean changes to true; a change to false
 * does nothing.
 */
package net.ZaldeVel.menu;

import net.ZaldeVel.nifty.BooleanListener2;

final class CloseOnConfirmListener implements BooleanListener2 {
	private MainApp screen;

	CloseOnConfirmListener(final MainApp owner) {
		this.screen = owner;
	}

	@Override
	public final void onValueChanged(final Boolean newValue) {
		if (newValue) {
			this.screen.quit(false);
		}
	}
}
