/*
 * Adapts the owner's musicVolume field to FloatValue: setValue writes the field directly and
 * getValue reads it back, with no range check or conversion.
 */
package net.ZaldeVel.menu;

import net.ZaldeVel.display.FloatValue;

final class FloatSettingAccessor implements FloatValue {
	private MainApp screen;

	FloatSettingAccessor(final MainApp owner) {
		this.screen = owner;
	}

	@Override
	public final void setValue(final float newValue) {
		this.screen.musicVolume = newValue;
	}

	@Override
	public final float getValue() {
		return this.screen.musicVolume;
	}
}
