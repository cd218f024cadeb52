/*
 * Opens the lasso training popup and ties its three drop-downs to stored settings. The constructor
 * keeps the hook positions and length labels, registers and creates a popup element, builds the
 * window, and shows it as primary. It then fills the length, details and hook position drop-downs,
 * selects each stored index, and subscribes listeners for OK, Cancel and a WindowClosedEvent on
 * windowLasso. Of the static exits, saveSettings writes all three selected indices, closes the
 * popup and calls onConfirm. hidePopup closes it and calls onCancel. handleWindowClosed only
 * closes it.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.ui.ScalableWindow;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.model.helicopter.HookPositions;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.SettingsStore;
import net.ZaldeVel.engine.Simulator;

import org.bushe.swing.event.EventTopicSubscriber;

public final class LassoPopup extends ScalableWindow {

	private Screen screen;
	private Nifty nifty;
	Simulator host;
	ResourceBundle bundle;
	private EventTopicSubscriber buttonListener;
	private EventTopicSubscriber windowListener;
	Element popupElement = null;
	boolean visible;
	StateCallback callback;
	private HookPositions data;
	private String[] items;
	
	public LassoPopup(Simulator host, boolean visible, StateCallback callback, HookPositions data, String[] items) {
		super(320, 180, 370, 370, 180, 180, "popupLasso");
		this.host = host;
		this.callback = callback;
		this.screen = this.host.getScreen();
		this.nifty = this.host.getNifty();
		this.bundle = Translations.getInstance().getBundle();
		this.visible = visible;
		this.data = data;
		// items is read without a null check in populateDropDowns, so it must be non-null. data
		// may be null.
		this.items = items;
		if (this.popupElement == null) {
			// One id, the window name plus Builder, registers the popup definition and creates the
			// instance, so both strings must match.
			final PopupBuilder camera = new PopupBuilder(this.getName2() + "Builder");
			camera.childLayoutAbsolute();
			camera.registerPopup(this.nifty);
			this.popupElement = this.nifty.createPopupWithId(this.getName2() + "Builder", this.getName2());
		}		
		if (this.element == null) {
			this.element = new LassoWindowBuilder(this, "lassoWindow", this.bundle.getString("lassoTraining")).build(this.nifty, this.screen, this.popupElement);
		}
		PopupManager2.getInstance().showPrimaryPopup(this.screen, this.getName2(), null);
		this.populateDropDowns();
		// Items must exist before an index is selected, so the drop-downs are filled first.
		this.popupElement.findNiftyControl("dropDownLength", DropDown.class).selectItemByIndex(SettingsStore.getInstance().getLassoLengthIndex());
		this.popupElement.findNiftyControl("dropDownDetails", DropDown.class).selectItemByIndex(SettingsStore.getInstance().getLassoDetailsIndex());
		this.popupElement.findNiftyControl("dropDownHookPosition", DropDown.class).selectItemByIndex(SettingsStore.getInstance().getHookPositionIndex());	
		this.buttonListener = new LassoButtonSubscriber(this);
		this.windowListener = new LassoRefreshSubscriber(this);
		// Both button ids go to the same subscriber instance.
		this.nifty.subscribe(this.screen, "lassoButtonCancel", ButtonClickedEvent.class, this.buttonListener);
		this.nifty.subscribe(this.screen, "lassoButtonOk", ButtonClickedEvent.class, this.buttonListener);
		this.nifty.subscribe(this.screen, "windowLasso", WindowClosedEvent.class, this.windowListener);
		this.postDelayed("lassoButtonOk");
	}

	private void populateDropDowns() {
		final DropDown lengthDropDown = this.popupElement.findNiftyControl("dropDownLength", DropDown.class);
		// Length items are added in the caller's order, so stored index i means items[i]; with
		// three items, a stored 1 selects the second.
		for (int i = 0; i < items.length; i++) {
			lengthDropDown.addItem(items[i]);
		}
		final DropDown detailsDropDown = this.popupElement.findNiftyControl("dropDownDetails", DropDown.class);
		// Details index 0, 1 or 2 means coarse, normal or fine.
		final String[] labels = {this.bundle.getString("coarse"), this.bundle.getString("normal"), this.bundle.getString("fine")};
		for (int i = 0; i < labels.length; i++) {
			detailsDropDown.addItem(labels[i]);
		}
		final DropDown hookPositionDropDown = this.popupElement.findNiftyControl("dropDownHookPosition", DropDown.class);
		// If data is null, the hook position drop-down stays empty, yet the constructor still
		// passes the stored index to selectItemByIndex.
		if (this.data != null) {
			final int count = this.data.getCount();
			for (int i = 0; i < count; i++) {
				hookPositionDropDown.addItem(this.data.getItem(i));
			}
		}
	}
	
	final void closePopup() {
		PopupManager2.getInstance().closePrimaryPopup(this.getName2());
	}
	
	/**
	 * Cancel path: the popup is closed, then onCancel runs if a callback was given.
	 */
	static void hidePopup(LassoPopup popup) {
		popup.closePopup();
		if (popup.callback != null) {
			popup.callback.onCancel();
		}
	}
	
	static void saveSettings(LassoPopup popup) {
		final DropDown lengthDropDown = popup.popupElement.findNiftyControl("dropDownLength", DropDown.class);
		// Indices, not labels, are stored, so changing the order of items changes what every saved
		// value selects.
		SettingsStore.getInstance().setLassoLengthIndex(lengthDropDown.getSelectedIndex());
		final DropDown detailsDropDown = popup.popupElement.findNiftyControl("dropDownDetails", DropDown.class);
		SettingsStore.getInstance().setLassoDetailsIndex(detailsDropDown.getSelectedIndex());
		final DropDown hookPositionDropDown = popup.popupElement.findNiftyControl("dropDownHookPosition", DropDown.class);
		SettingsStore.getInstance().setHookPositionIndex(hookPositionDropDown.getSelectedIndex());
		popup.closePopup();
		if (popup.callback != null) {
			popup.callback.onConfirm();
		}
	}
	
	/**
	 * Closing the window calls no callback.
	 */
	static void handleWindowClosed(LassoPopup popup) {
		popup.closePopup();
	}
	
}
