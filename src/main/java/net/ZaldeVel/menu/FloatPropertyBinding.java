/*
 * Exposes the shared MainApp's fog density as a FloatValue. Every read and write through the
 * interface goes straight to that field on the settings object passed to the constructor.
 */
package net.ZaldeVel.menu;

import net.ZaldeVel.display.FloatValue;

public final class FloatPropertyBinding implements FloatValue {
    private MainApp settings;


	FloatPropertyBinding(MainApp settings) {
		super();
		this.settings = settings;
	}


	@Override
	public final void setValue(float value) {
		this.settings.fogDensity = value;
	}

	@Override
	public final float getValue() {
		return this.settings.fogDensity;
	}
}
