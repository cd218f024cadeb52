/*
 * Backs one button entry in the "popupButton" popup, whose child elements are found by the id read
 * in init plus a suffix such as "#dropDown", "#buttonName" or "#check". It fills and reads a
 * drop-down of functions, recolors the name label when the on state changes, and mirrors an
 * inverted flag in a check box. init also subscribes a ButtonStateSubscriber to that check box's
 * state-change events, so bind must have supplied the Nifty instance and screen first.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.Color;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Properties;

import org.bushe.swing.event.EventTopicSubscriber;

public class ButtonInputController implements Controller {

	/**
	 * Label colors for the on and off states, shared by every instance.
	 */
	private static Color activeColor = new Color("#f00f");
	private static Color inactiveColor = new Color("#000f");

	private Nifty nifty;
	private Screen screen;
	private String controllerId;

	/**
	 * Cached states: setOn and setInverted compare against them and touch the UI only on a change,
	 * so a first call with false does nothing because both start as false.
	 */
	private boolean on = false;
	boolean inverted = false;

	private EventTopicSubscriber checkSubscriber;

	@Override
	public void bind(Nifty nifty, Screen screen, Element element, Parameters properties) {
		this.nifty = nifty;
		this.screen = screen;
	}

	@Override
	public void init(Parameters properties) {
		this.controllerId = properties.get("id");

		// The null check keeps a repeated init from subscribing a second listener for the same
		// check box.
		if (this.checkSubscriber == null) {
			this.checkSubscriber = new ButtonStateSubscriber(this);
			nifty.subscribe(screen, controllerId + "#check", CheckBoxStateChangedEvent.class, checkSubscriber);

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
		return true;
	}

	/**
	 * fill the drop down with text items.
	 *
	 * @param channels
	 */
	public void setFuntions(String[] channels) {
		// Each call adds items without removing existing ones, so calling it twice lists the
		// channels twice; an empty array adds nothing.
		Element popup = nifty.findPopupByName("popupButton");
		DropDown<String> functions = popup.findNiftyControl(controllerId + "#dropDown", DropDown.class);
		for (int i = 0; i < channels.length; i++) {
			functions.addItem(channels[i]);
		}
	}

	/**
	 * Selects the item with the given index.
	 *
	 * @param i
	 */
	public void setSelected(int i) {
		Element popup = nifty.findPopupByName("popupButton");
		DropDown<String> functions = popup.findNiftyControl(controllerId + "#dropDown", DropDown.class);
		functions.selectItemByIndex(i);
	}

	/**
	 * Reads the selection from the drop-down on every call rather than from a field, so it
	 * reflects choices made by the user in the popup.
	 */
	public int getSelectedIndex() {
		Element popup = nifty.findPopupByName("popupButton");
		DropDown<String> functions = popup.findNiftyControl(controllerId + "#dropDown", DropDown.class);
		return functions.getSelectedIndex();
	}

	/**
	 * @param on a new on/off state
	 */
	public void setOn(boolean on) {
		if (on != this.on) {
			Element popup = nifty.findPopupByName("popupButton");
			Element buttonName = popup.findElementById(controllerId + "#buttonName");
			if (on) {
				this.on = true;
				TextRenderer nameRenderer = buttonName.getRenderer(TextRenderer.class);
				nameRenderer.setColor(activeColor);
			} else {
				this.on = false;
				TextRenderer nameRenderer = buttonName.getRenderer(TextRenderer.class);
				nameRenderer.setColor(inactiveColor);
			}
		}
	}

	public void setInverted(boolean inverted) {
		if (inverted != this.inverted) {
			Element popup = nifty.findPopupByName("popupButton");
			CheckBox check = popup.findNiftyControl(controllerId + "#check", CheckBox.class);
			check.setChecked(inverted);
			this.inverted = inverted;
		}

	}

	public boolean getIsInverted(){
		return this.inverted;
	}
}
