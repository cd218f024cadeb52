/*
 * Drives one stick axis row of the popupController popup: an inverted checkbox, an axis drop-down,
 * a live value bar and a numeric label. init subscribes one checkbox listener and one drop-down
 * listener to topics under this control's id, each only once. setInverted and setStickIndex cache
 * the last value and touch the widgets only when it changes, while setValue redraws the bar and
 * label on every call.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.DropDownSelectionChangedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.SizeValue;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Properties;

import net.ZaldeVel.ui.CalibrationCallback;

import org.bushe.swing.event.EventTopicSubscriber;

public class StickOutputController implements Controller {

	private Nifty nifty;
	private Screen screen;
	private String controlId;
	/**
	 * Last state pushed to the checkbox; setInverted compares against it to skip repeated updates.
	 */
	boolean inverted;
	/**
	 * Only stored by setInternalIndex; nothing in this class reads it.
	 */
	int internalIndex;
	CalibrationCallback stickOutputObserver;
	private EventTopicSubscriber checkListener;
	private EventTopicSubscriber dropDownListener;
	int stickIndex = -1;

	@Override
	public void bind(Nifty nifty, Screen screen, Element element,
			Parameters parameter) {
		this.nifty = nifty;
		this.screen = screen;
	}

	@Override
	public void init(Parameters parameter) {
		controlId = parameter.get("id");
		// Guarded so a repeated init does not subscribe a second listener to the same topic.
		if(checkListener == null) {
			checkListener = new StickCheckListener(this);
			nifty.subscribe(screen, controlId+"#checkInverted", CheckBoxStateChangedEvent.class, checkListener);
		}
		if(dropDownListener == null) {
			dropDownListener = new StickDropDownSubscriber(this);
			nifty.subscribe(screen, controlId+"#dropDownControllerName", DropDownSelectionChangedEvent.class, dropDownListener);
		}
	}

	@Override
	public void onStartScreen() {
	}

	public void onEndScreen() {}

	@Override
	public void onFocus(boolean getFocus) {
	}

	@Override
	public boolean inputEvent(NiftyInputEvent inputEvent) {
		return false;
	}

	public void setInverted(boolean checked) {
		// Compares against the cached flag, not the checkbox, so a checkbox changed by other means
		// is not re-synced while the flag already matches.
		if(this.inverted != checked ) {
			this.inverted = checked;
			CheckBox check = nifty.findPopupByName("popupController").findNiftyControl(controlId + "#checkInverted", CheckBox.class);
			check.setChecked(checked);
		}
	}
	
	/**
	 * Touches the drop-down only when the index differs. stickIndex starts at -1 (nothing
	 * selected), so a new instance selects any axis, 0 included.
	 */
	public void setStickIndex(int index) {
		if(this.stickIndex != index ) {
			this.stickIndex = index;
			DropDown dropDown = nifty.findPopupByName("popupController").findNiftyControl(controlId + "#dropDownControllerName", DropDown.class);
			dropDown.selectItemByIndex(index);
		}
	}

	
	public void setValue(float value) {
		Element online = nifty.findPopupByName("popupController").findElementById(controlId+"#green");
		// Clamps to [-1, 1]; the bar width is 50 + round(50*value) percent, so -1 gives 0%, 0
		// gives 50% and 0.5 gives 75%.
		value = Math.max(-1f, Math.min(1f, value));
		int percentage = (50+Math.round(50*value));
		// Each element is null-checked, so a row lacking the bar or the label just skips that
		// part.
		if(online != null) {
			online.setConstraintWidth(new SizeValue(percentage+"%"));
			// Re-laying out the parent makes the new width constraint take effect.
			online.getParent().layoutElements();
		}
		Element label = nifty.findPopupByName("popupController").findElementById(controlId+"#value");
		// The label shows the clamped value times 100: 0.5 shows 50, and 1.7 shows 100.
		percentage = (Math.round(100*value));
		if(label != null) {
			label.getRenderer(TextRenderer.class).setText(""+percentage);
		}
	}

	public void setStickOutputObserver(CalibrationCallback controllerOutputObserver) {
		this.stickOutputObserver = controllerOutputObserver;
	}

	public void setStickNames(String[] names) {
		DropDown dropDown = nifty.findPopupByName("popupController").findNiftyControl(controlId + "#dropDownControllerName", DropDown.class);
		// Adds each name in array order; nothing here clears earlier items, so a second call
		// appends the names again.
		for(int i=0;i<names.length;i++) {
			dropDown.addItem(names[i]);
		}
	}

	public void setInternalIndex(int index) {
		internalIndex = index;
	}

	/**
	 * Enables or disables the axis drop-down and the inverted checkbox together.
	 */
	public void setEnabled(boolean enabled) {
		DropDown dropDown = nifty.findPopupByName("popupController").findNiftyControl(controlId + "#dropDownControllerName", DropDown.class);
		dropDown.setEnabled(enabled);
		CheckBox check = nifty.findPopupByName("popupController").findNiftyControl(controlId + "#checkInverted", CheckBox.class);
		check.setEnabled(enabled);
	}
	
}
