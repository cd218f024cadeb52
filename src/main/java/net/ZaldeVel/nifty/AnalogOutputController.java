/*
 * Drives a bar in the "popupStick" popup that shows a value from -1 to 1 as the width of the
 * element "<id>#green", and can turn that bar and its text gray. bind supplies the Nifty instance
 * and init the id, so both must run before setValue or setAusgegraut.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.PanelRenderer;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.SizeValue;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Properties;

public class AnalogOutputController implements Controller {

	private Nifty nifty;
	/**
	 * Prefix of the element ids looked up in the popup, read from the "id" parameter in init.
	 */
	private String controllerId;

	@Override
	public void bind(Nifty nifty, Screen screen, Element element, Parameters properties) {
		this.nifty = nifty;
	}

	@Override
	public void init(Parameters properties) {
		this.controllerId = properties.get("id");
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

	/**
	 * Values outside -1..1 are clamped, and nothing happens if the popup has no "<id>#green"
	 * element.
	 */
	public void setValue(float percent) {
		Element popup = nifty.findPopupByName("popupStick");

		Element progressElement = popup.findElementById(controllerId+"#green");
		if (progressElement != null) {
			percent = Math.max(-1, Math.min(1,percent)); //make sure the percent is in the range

			// map -1..1 to a width of 0..100%
			int percentValue = 50 + Math.round(50*percent);

			// Example: 0.37 gives 50 + round(18.5) = 69%, -1 gives 0% and 1 gives 100%; a NaN
			// input passes the clamp and rounds to 0, giving 50%.
			SizeValue greenValue = new SizeValue(percentValue+"%");
			progressElement.setConstraintWidth(greenValue);
			// The parent is laid out again so that the new width constraint takes effect on
			// screen.
			progressElement.getParent().layoutElements();
			}
		}

	//Deaktiviert, graue Elemente
	public void setAusgegraut() {
		Element popup = nifty.findPopupByName("popupStick");

		Element text = popup.findElementById(controllerId+"#text");
		TextRenderer textRenderer = text.getRenderer(TextRenderer.class);
		textRenderer.setColor(ColorTheme.grayColor);

		Element balken = popup.findElementById(controllerId+"#green");
		PanelRenderer balkRenderer = balken.getRenderer(PanelRenderer.class);

		balkRenderer.setBackgroundColor(ColorTheme.grayColor);
	}

}
