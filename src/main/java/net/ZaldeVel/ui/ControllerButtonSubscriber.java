package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.ButtonClickedEvent;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.input.calibration.AxisRange;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * The object made to call a method on the class instance after being notified
 * about a button click.
 */
final class ControllerButtonSubscriber implements EventTopicSubscriber {
	/**
	 * The owning class instance, which is used on the event.
	 */
	private CalibrationCallback o;

	ControllerButtonSubscriber(CalibrationCallback o) {
		this.o = o;
	}

	/**
	 * The event to handle.
	 */
	public final void onEvent(String topic, Object data) {
		// The cast runs before the primary check, so non-click data throws ClassCastException even
		// for non-primary popups.
		ButtonClickedEvent event = (ButtonClickedEvent)data;
		// Only the primary popup handles this notification.
		if (!PopupManager2.getInstance().isPrimaryPopup(this.o.getPopupId()))
			return;
		// Each id is tested separately; the ids differ, so at most one branch runs per click.
		if (event.getButton().getId().equals("controllerButtonCancel"))
			this.o.doCancel();
		if (event.getButton().getId().equals("controllerButtonOk"))
			this.o.doOk();
		// The busy flag blocks a second dialog while one is open; Cancel and OK do not check it.
		if (event.getButton().getId().equals("controllerButtonSticks") &&
				! this.o.busy) {
			// Mark busy while the dialog is open.
			this.o.doSetBusy(true);
			// One fresh range per axis, in the same order as axes, built before the calibration
			// popup opens.
			this.o.axisRanges = new AxisRange[this.o.axes.length];
			for (int i = 0; i < this.o.axes.length; i++)
				this.o.axisRanges[i] = new AxisRange(this.o.axes[i]);
			// The callback is passed as both of the last two arguments.
			new StickCalibrationPopup(this.o.app, this.o.inputSource, this.o.axes, this.o, this.o);
		}
		if (event.getButton().getId().equals("controllerButtonButtons") &&
				! this.o.busy) {
			// Mark busy while the dialog is open.
			this.o.doSetBusy(true);
			new ButtonAssignmentPopup(this.o.app, this.o.inputSource, this.o.inputSource.getButtonNames(), this.o.inputSource.getButtonInverted(), this.o.inputSource.getButtonFunctions(), this.o.items, this.o);
		}
		if (event.getButton().getId().equals("controllerButtonKeyboard") &&
				! this.o.busy) {
			// Mark busy while the dialog is open.
			this.o.doSetBusy(true);
			new KeyboardPopup(this.o.app, this.o.keyMap, this.o);
		}
		if (event.getButton().getId().equals("controllerButtonLoad") &&
				! this.o.busy) {
			// Mark busy while the dialog is open.
			this.o.doSetBusy(true);
			// Open the load dialog for XML configuration files.
			this.o.loading = true;
			// Load and save share one dialog class; only the loading flag and the texts tell them
			// apart.
			ImportDialog d = new ImportDialog(this.o.app, Translations.getInstance().getBundle().getString("loadControllerConfiguration"), "Controller Configuration Files (*.xml)", ".xml", Translations.getInstance().getBundle().getString("buttonLoad"));
			// Set before open, so the dialog already has its callback when it starts.
			d.callback = this.o;
			// Both dialogs start in the configuration directory and filter for .xml files.
			d.showDirectory(ResourcePaths.getConfigPath());
		}
		if (event.getButton().getId().equals("controllerButtonSave") &&
				! this.o.busy) {
			// Mark busy while the dialog is open.
			this.o.doSetBusy(true);
			// Open up the save dialog.
			this.o.loading = false;
			ImportDialog d = new ImportDialog(this.o.app, Translations.getInstance().getBundle().getString("saveControllerConfiguration"), "Controller Configuration Files (*.xml)", ".xml", Translations.getInstance().getBundle().getString("buttonSave"));
			d.callback = this.o;
			d.showDirectory(ResourcePaths.getConfigPath());
		}
	}
}
