package net.ZaldeVel.menu;

import net.ZaldeVel.ui.ControlMode;

/**
 * selection callback
 */
public interface SelectionCallback {
	/**
	 * item selected
	 * @param category category
	 * @param item item
	 * @param selectedMode selected mode
	 */
	void onSelected(String category,
		String item,
		ControlMode selectedMode);
}
