/*
 * Periodic trigger that, when fired, finds a named button inside a window's element and gives it
 * focus; the delay is handed to PeriodicTrigger.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.Button;

import net.ZaldeVel.camera.PeriodicTrigger;

final class FocusTimerTask extends PeriodicTrigger {
    private ScalableWindow window;
    private final String controlName;

    FocusTimerTask(ScalableWindow parentPopup, long delay, String id) {
		super(delay);
		this.window = parentPopup;
		this.controlName = id;
    }

    /**
     * Requires window.element to be built and to contain a Button with id controlName when this
     * fires.
     */
    @Override
	public final boolean fire(long executionTime) {
	((Button) this.window.element.findNiftyControl(this.controlName, Button.class)).setFocus();
	return true;
    }
}
