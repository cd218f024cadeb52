/*
 * Shows one statistic row in the popupStatistics popup and handles its reset button. The row has a
 * value, shown either as a plain number or as a formatted duration, and a since date. init
 * subscribes a reset listener to the button's click topic once. reset zeroes the value, stamps the
 * since label with the current time and sets the flag that didReset reports.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import net.ZaldeVel.localization.Translations;

import org.bushe.swing.event.EventTopicSubscriber;

public class TrainingStatController implements Controller {

	private Nifty nifty;
	private Screen screen;
	private String controlId;
	/**
	 * Format used by the last setValue(long, boolean) call; the private setValue(int) reuses it.
	 */
	private boolean timeFormat;
	/**
	 * Set by reset and never cleared in this class, so didReset stays true after the first reset.
	 */
	public boolean wasReset = false;
	private EventTopicSubscriber resetListener;

	@Override
	public void bind(Nifty nifty, Screen screen, Element element,
			Parameters parameter) {
		this.nifty = nifty;
		this.screen = screen;
	}

	@Override
	public void init(Parameters parameter) {
		controlId = parameter.get("id");
		if(resetListener == null) {
			resetListener = new TrainingResetListener(this);
			nifty.subscribe(screen, controlId+"#buttonReset", ButtonClickedEvent.class, resetListener);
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

	/**
	 * Keeps the format from the last public call, so resetting a duration row shows a zero
	 * duration rather than a bare 0.
	 */
	private void setValue(int value) {
		setValue(value, timeFormat);
	}

	public void setValue(long value, boolean timeFormat) {
		this.timeFormat = timeFormat;
		Element label = nifty.findPopupByName("popupStatistics").findElementById(controlId+"#value");
		// Duration text comes from Translations.formatDuration; otherwise the raw number is shown.
		if(timeFormat) {
			label.getRenderer(TextRenderer.class).setText(Translations.getInstance().formatDuration(value));
		} else {
			label.getRenderer(TextRenderer.class).setText(""+value);
		}
	}

	public void setSince(Date date) {
		Element label = nifty.findPopupByName("popupStatistics").findElementById(controlId+"#since");
		label.getRenderer(TextRenderer.class).setText(Translations.getInstance().formatDate(date));
	}

	final void reset() {
		wasReset = true;
		setValue(0);
		// The since label takes the moment of reset, formatted through Translations.formatDate.
		setSince(Calendar.getInstance().getTime());
	}

	public boolean didReset() {
		return wasReset;
	}

}
