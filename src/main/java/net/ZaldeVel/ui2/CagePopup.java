/*
 * Opens the cage configuration popup and keeps it tied to the stored cage settings. The
 * constructor registers and creates a popup element, builds the window into it, shows it as the
 * primary popup, fills the level and size drop-downs, selects the stored indices, and then
 * subscribes listeners for OK, Cancel and window close. The static methods are the exits those
 * listeners use. saveSettings stores both selected indices, closes the popup and calls onConfirm.
 * hidePopup closes it and calls onCancel. handleWindowClosed only closes it.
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
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.SettingsStore;
import net.ZaldeVel.engine.Simulator;

import org.bushe.swing.event.EventTopicSubscriber;

public final class CagePopup extends ScalableWindow {

	private Screen screen;
	private Nifty nifty;
	Simulator host;
	ResourceBundle bundle;
	private EventTopicSubscriber buttonListener;
	private EventTopicSubscriber windowListener;
	Element popupElement = null;
	boolean visible;
	StateCallback callback;
	
	public CagePopup(Simulator host, boolean visible, StateCallback callback) {
		super(320, 160, 320, 320, 160, 160, "popupCage");
		this.host = host;
		this.callback = callback;
		this.screen = this.host.getScreen();
		this.nifty = this.host.getNifty();
		this.bundle = Translations.getInstance().getBundle();
		this.visible = visible;
		if (this.popupElement == null) {
			// One id, the window name plus Builder, both registers the popup definition and
			// creates the instance from it, so the two strings must match.
			final PopupBuilder camera = new PopupBuilder(this.getName2() + "Builder");
			camera.childLayoutAbsolute();
			camera.registerPopup(this.nifty);
			this.popupElement = this.nifty.createPopupWithId(this.getName2() + "Builder", this.getName2());
		}		
		if (this.element == null) {
			this.element = new CageWindowBuilder(this, "windowCage", this.bundle.getString("cageConfiguration")).build(this.nifty, this.screen, this.popupElement);
		}
		PopupManager2.getInstance().showPrimaryPopup(this.screen, this.getName2(), null);
		this.populateDropDowns();
		// Items must exist before an index can be selected, so populateDropDowns runs first.
		// Stored level index i selects the label i+1; for example, a stored 2 selects 3.
		this.popupElement.findNiftyControl("dropDownLevel", DropDown.class).selectItemByIndex(SettingsStore.getInstance().getCageLevel());
		// Stored size index 0, 1 or 2 selects small, medium or large, in the order they were
		// added.
		this.popupElement.findNiftyControl("dropDownSize", DropDown.class).selectItemByIndex(SettingsStore.getInstance().getCageSize());
		this.buttonListener = new CageButtonSubscriber(this);
		this.windowListener = new CageRefreshSubscriber(this);
		// Both button ids go to the same subscriber instance.
		this.nifty.subscribe(this.screen, "cageButtonCancel", ButtonClickedEvent.class, this.buttonListener);
		this.nifty.subscribe(this.screen, "cageButtonOk", ButtonClickedEvent.class, this.buttonListener);
		this.nifty.subscribe(this.screen, "windowCage", WindowClosedEvent.class, this.windowListener);
		this.postDelayed("cageButtonOk");
	}

	private void populateDropDowns() {
		final DropDown levelDropDown = this.popupElement.findNiftyControl("dropDownLevel", DropDown.class);
		// The items are the strings 1 to 8, so index 0 holds 1 and index 7 holds 8.
		for (int i = 1; i <= 8; i++) {
			levelDropDown.addItem(i + "");
		}
		final DropDown sizeDropDown = this.popupElement.findNiftyControl("dropDownSize", DropDown.class);
		final String[] labels = {this.bundle.getString("cageSmall"), this.bundle.getString("cageMedium"), this.bundle.getString("cageLarge")};
		for (int i = 0; i < labels.length; i++) {
			sizeDropDown.addItem(labels[i]);
		}
	}
	
	final void closePopup() {
		PopupManager2.getInstance().closePrimaryPopup(this.getName2());
	}

	/**
	 * Cancel path: the popup is closed first, then the callback is notified. A null callback means
	 * only the close happens.
	 */
	static void hidePopup(CagePopup popup) {
		popup.closePopup();
		if (popup.callback != null) {
			popup.callback.onCancel();
		}
	}

	static void saveSettings(CagePopup popup) {
		final DropDown levelDropDown = popup.popupElement.findNiftyControl("dropDownLevel", DropDown.class);
		// The index is stored, not the label, so the order of items in populateDropDowns defines
		// what each stored value means.
		SettingsStore.getInstance().setCageLevel(levelDropDown.getSelectedIndex());
		final DropDown sizeDropDown = popup.popupElement.findNiftyControl("dropDownSize", DropDown.class);
		SettingsStore.getInstance().setCageSize(sizeDropDown.getSelectedIndex());
		popup.closePopup();
		if (popup.callback != null) {
			popup.callback.onConfirm();
		}
	}

	/**
	 * Closing the window skips both callbacks, so neither onCancel nor onConfirm runs here.
	 */
	static void handleWindowClosed(CagePopup popup) {
		popup.closePopup();
	}

}
