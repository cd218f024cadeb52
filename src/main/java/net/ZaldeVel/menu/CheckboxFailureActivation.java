package net.ZaldeVel.menu;

import net.ZaldeVel.startup.ProgressBar;

/**
 * The activation check of the start. Activation data is what an activated program carries in its
 * jar: the text entry that the licence check of Simulator reads (ProgressBar.getInfoText). The
 * program stores nothing else about activation. Without that data the check fails, and the start
 * ends.
 */
final class CheckboxFailureActivation {

	private static String activationText = null;

	private CheckboxFailureActivation() {
	}

	/**
	 * Reads the activation data.
	 */
	static void activate() {
		activationText = ProgressBar.getInfoText();
	}

	/**
	 * True only when activation data was read; the argument is not used.
	 */
	static boolean activate(Object source) {
		return activationText != null && activationText.length() > 0;
	}
}
