package net.ZaldeVel.nifty;

/**
 * Callback interface for boolean state changes.
 */
public interface BooleanCallback {
	/**
	 * Called when toggle state changes.
	 *
	 * @param toggled  New toggle state.
	 */
	void onToggled(boolean toggled);
}
