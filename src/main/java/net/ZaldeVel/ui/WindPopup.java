/*
 * Shows a dialog for wind and scene-light settings, filled from WindSettings and the current
 * airport. The constructor builds the popup and subscribes listeners to the light slider, the OK
 * and Cancel buttons and the window close, then shows the popup and fills its fields. Moving the
 * slider changes airport brightness at once through applyLight. Cancel restores the brightness
 * saved in lightValue. OK reads the fields through the lenient getters, stores them with
 * WindSettings.setValues and calls updateWind. Those getters fall back to defaults on bad text
 * instead of reporting an error.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.Slider;
import de.lessvoid.nifty.controls.SliderChangedEvent;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.WindSettings;

import org.bushe.swing.event.EventTopicSubscriber;

public final class WindPopup extends ScalableWindow {
	private Screen screen;
	private Nifty nifty;
	private EventTopicSubscriber sliderSubscriber;
	private EventTopicSubscriber buttonSubscriber;
	private EventTopicSubscriber windowSubscriber;
	WindSettings windSettings;
	Element popupElement = null;
	/**
	 * Brightness when the dialog opened; Cancel puts it back.
	 */
	int lightValue;
	Simulator app;
	ResourceBundle bundle;
	ResourceBundle strings = Translations.getInstance().getBundle();
	public WindPopup(final Simulator app) {
		super(300, 340, 300, 300, 340, 340, "popupWind");
		this.app = app;
		this.screen = app.getScreen();
		this.nifty = app.getNifty();
		this.bundle = Translations.getInstance().getBundle();
		if (this.popupElement == null) {
			final PopupBuilder builder = new PopupBuilder(getName2() + "Builder");
			builder.childLayoutAbsolute();
			builder.registerPopup(this.nifty);
			this.popupElement = this.nifty
					.createPopupWithId(getName2() + "Builder", getName2());
		}
		if (this.element == null) {
			this.element = new SettingsWindowBuilder(this, "windowWind",
					this.bundle.getString("windSettings")).build(this.nifty,
					this.screen, this.popupElement);
		}
		// Both buttons share one listener, which tells them apart by id. Each subscription is
		// keyed by an element id on this screen.
		this.sliderSubscriber = new SliderValueListener(this);
		this.buttonSubscriber = new DialogButtonListener(this);
		this.windowSubscriber = new DialogCancelListener(this);
		this.nifty.subscribe(this.screen, "sliderLight",
				SliderChangedEvent.class, this.sliderSubscriber);
		this.nifty.subscribe(this.screen, "windButtonCancel",
				ButtonClickedEvent.class, this.buttonSubscriber);
		this.nifty.subscribe(this.screen, "windButtonOk",
				ButtonClickedEvent.class, this.buttonSubscriber);
		this.nifty.subscribe(this.screen, "windowWind",
				WindowClosedEvent.class, this.windowSubscriber);
		PopupManager2.getInstance().showPrimaryPopup(this.screen,
				this.getName2(), null);
		// Wind direction is stored in radians but shown here as whole degrees. For example, π/2 is
		// shown as 90.
		this.windSettings = WindSettings.getInstance();
		((TextField) this.popupElement.findNiftyControl("windLaminarSpeed",
				TextField.class)).setText(this.windSettings.getLaminarSpeed()
				+ "");
		((TextField) this.popupElement.findNiftyControl(
				"windLaminarDirection", TextField.class)).setText(
				(int) (this.windSettings.getLaminarDirection() * 180.0F
						/ Math.PI)
				+ "");
		((TextField) this.popupElement.findNiftyControl("windTurbulentSpeed",
				TextField.class)).setText(this.windSettings
				.getTurbulentSpeed() + "");
		((TextField) this.popupElement.findNiftyControl(
				"windTurbulentTimeConstant", TextField.class))
				.setText(this.windSettings.getTurbulentTimeConstant() + "");
		// When an airport is loaded, its current brightness overrides the stored light value.
		this.lightValue = this.windSettings.getLightValue();
		if (this.app.getAirport() != null) {
			this.lightValue = this.app.getAirport().getBrightness();
		}
		((Slider) this.popupElement.findNiftyControl("sliderLight",
				Slider.class)).setValue(lightValue);
		// Shows the starting value next to the slider and applies it as brightness.
		applyLight(lightValue);
		((CheckBox) this.popupElement.findNiftyControl("checkBoxWindAktiv",
				CheckBox.class)).setChecked(this.windSettings.isActive());
		postDelayed("windButtonOk");
	}
	/**
	 * Shows the value truncated to an integer with a percent sign and applies that same integer as
	 * airport brightness when an airport exists. For example, 42.7 shows "42%" and sets brightness
	 * 42.
	 */
	private void applyLight(final float value) {
		final Element valueText = this.popupElement
				.findElementById("sliderLightValue");
		((TextRenderer) valueText.getRenderer(TextRenderer.class)).setText(
				(int) value + "%");
		if (this.app.getAirport() != null) {
			this.app.getAirport().setBrightness((int) value);
		}
	}
	final void closePopup() {
		PopupManager2.getInstance().closePrimaryPopup(this.getName2());
	}
	/**
	 * Parses the field as degrees and returns radians. Values outside 0 to 360 and unparsable text
	 * both give 0. For example, 180 returns 3.1415927 and 400 returns 0.
	 */
	final float getLaminarDirection() {
		float speed = 0;
		try {
			final TextField field = this.popupElement.findNiftyControl(
					"windLaminarDirection", TextField.class);
			speed = Float.parseFloat(field.getRealText());
			if ((speed < 0) || (speed > 360.0)) {
				speed = 0;
			}
		} catch (final Exception e) {}
		return speed * 3.1415927F / 180.0F;
	}
	/**
	 * Defaults to 10. Negative input gives 10, and so does unparsable text, because the default is
	 * still in place when parsing throws. For example, "-3" returns 10 and "0" returns 0.
	 */
	final float getTurbulentTimeConstant() {
		float speed = 10.0F;
		try {
			final TextField field = this.popupElement.findNiftyControl(
					"windTurbulentTimeConstant", TextField.class);
			speed = Float.parseFloat(field.getRealText());
			if (speed < 0) {
				speed = 10.f;
			}
		} catch (final Exception e) {}
		return speed;
	}
	/**
	 * Unparsable text gives 0. There is no range check, so negative speeds are passed through.
	 */
	final float getLaminarSpeed() {
		float speed = 0;
		try {
			final TextField field = this.popupElement.findNiftyControl(
					"windLaminarSpeed", TextField.class);
			speed = Float.parseFloat(field.getRealText());
		} catch (final Exception e) {}
		return speed;
	}
	/**
	 * Unparsable text gives 0. There is no range check, so negative speeds are passed through.
	 */
	final float getTurbulentSpeed() {
		float speed = 0;
		try {
			final TextField field = this.popupElement.findNiftyControl(
					"windTurbulentSpeed", TextField.class);
			speed = Float.parseFloat(field.getRealText());
		} catch (final Exception e) {}
		return speed;
	}
	// Called by the slider listener.
	static void access$000(final WindPopup popup, final float value) {
		// Lets the slider listener reach the private applyLight.
		popup.applyLight(value);
	}
	// Cancel: restores the light value shown before the dialog was opened.
	static void access$100(final WindPopup popup) {
		// Brightness is restored only when an airport exists, matching where applyLight changed
		// it.
		if (popup.app.getAirport() != null) {
			popup.app.getAirport().setBrightness(popup.lightValue);
		}
		popup.closePopup();
	}
	// OK: stores the entered wind settings.
	static void access$200(final WindPopup popup) {
		final boolean checked = ((CheckBox) popup.popupElement.findNiftyControl(
				"checkBoxWindAktiv", CheckBox.class)).isChecked();
		// The slider value is truncated to an integer before it is stored, as applyLight does for
		// the display.
		final int light = (int) ((Slider) popup.popupElement.findNiftyControl(
				"sliderLight", Slider.class)).getValue();
		popup.windSettings.setValues(popup.getLaminarSpeed(),
				popup.getTurbulentSpeed(), popup.getLaminarDirection(),
				popup.getTurbulentTimeConstant(), light, checked);
		// Called only after setValues, so updateWind sees the new settings.
		popup.app.updateWind();
		popup.closePopup();
	}
}
