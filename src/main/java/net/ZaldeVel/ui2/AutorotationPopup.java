/*
 * Builds and shows a Nifty popup for editing five autorotation settings kept in the SettingsStore
 * singleton: four dropdown indexes and one checkbox flag. The constructor creates and registers
 * the popup and builds the window into it. It then shows the popup, fills the dropdowns, selects
 * the stored values and subscribes listeners for the buttons and for closing the window. The
 * static acceptPopup, cancelPopup and closePopup methods take the popup instance that the
 * listeners are given. acceptPopup writes the selections back, and the optional StateCallback
 * hears onOk or onCancel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.SettingsStore;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.ui.ScalableWindow;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Popup window for the autorotation settings
 */
public final class AutorotationPopup extends ScalableWindow {
	
	/**
	 * Screen and Nifty come from the simulator once, in the constructor, and are reused for
	 * creating the popup and subscribing to its events.
	 */
	private Screen _screen;
	private Nifty _nifty;

	/** simulator for the autorotation configuration */
    Simulator _host;

    /** resource bundle storing the localization for all labels */
    ResourceBundle _bundle;
    /**
     * Holds the same bundle object as _bundle, since one statement assigns both.
     */
    ResourceBundle bundle;

    private EventTopicSubscriber _okListener;
    private EventTopicSubscriber _cancelListener;

    /** popup element holding the autorotation configuration window */
	Element _popup = null;

	/** read-only flag given by the caller */
	boolean _readOnly;

	/** callback notified when the popup is confirmed or cancelled */
	StateCallback _stateCallback;

	/**
	 * create the autorotation popup
	 * @param simulator reference to the simulator
	 * @param readOnly read-only flag
	 * @param callback callback for state changes
	 */
    public AutorotationPopup(Simulator simulator, boolean readOnly, StateCallback callback) {
    	super(
    			320,
    			240,
    			320,
    			320,
    			240,
    			240,
    			"popupAutorotation"	// popup ID
    	);
    	
    	// The simulator must be non-null, because its screen and Nifty instance are read right
    	// away.
    	_host = simulator;
    	_stateCallback = callback;
    	_screen = _host.getScreen();
    	_nifty = _host.getNifty();
    	bundle = _bundle = Translations.getInstance().getBundle();
    	_readOnly = readOnly;

		// create the Nifty window
		if (_popup == null) {
			// A builder is registered with Nifty under the popup name plus "Builder", so that
			// createPopupWithId can make a popup instance from it under the plain name returned by
			// getName2().
			final PopupBuilder builder = new PopupBuilder(getName2() + "Builder");
			builder.childLayoutAbsolute();
			builder.registerPopup(_nifty);
			_popup = _nifty.createPopupWithId(getName2() + "Builder", getName2());
		}
		if (element == null) {
			// The window content is built into the new popup element and kept in the inherited
			// element field, so it is built only while that field is still null.
			element = new AutorotationWindowBuilder(this, "windowAutorotation", _bundle.getString("arConfiguration")).build(_nifty, _screen, _popup);
		}

		// show the popup
		PopupManager2.getInstance().showPrimaryPopup(
				_screen,
				getName2(),
				null
		);

		// populate the dropdown controls
		populateDropDowns();

        // read the latest settings
		final DropDown heightControl = _popup.findNiftyControl("dropDownHeight", DropDown.class);
		// The dropdowns are already filled at this point, so each stored index selects an entry of
		// the lists added in populateDropDowns; for example, a stored speed index of 3 selects "20
		// km/h".
		heightControl.selectItemByIndex(SettingsStore.getInstance().getHeightIndex());
		final DropDown speedControl = _popup.findNiftyControl("dropDownSpeed", DropDown.class);
		speedControl.selectItemByIndex(SettingsStore.getInstance().getSpeedIndex());
		final DropDown timeControl = _popup.findNiftyControl("dropDownTime", DropDown.class);
		timeControl.selectItemByIndex(SettingsStore.getInstance().getTimeIndex());
		final DropDown directionControl = _popup.findNiftyControl("dropDownDirection", DropDown.class);
		directionControl.selectItemByIndex(SettingsStore.getInstance().getDirectionIndex());
		final CheckBox invertedControl = _popup.findNiftyControl("checkBoxInverted", CheckBox.class);
		// The inverted setting is a boolean rather than an index, so it sets the checkbox state
		// directly.
		invertedControl.setChecked(SettingsStore.getInstance().isInverted());

		// register for notifications of button clicks
		_okListener = new AutorotationButtonSubscriber(this);
		_cancelListener = new AutorotationRefreshSubscriber(this);
		// One subscriber instance receives the clicks of both the Cancel and the OK button; the
		// second receives the close event of the window with id windowAutorotation.
		_nifty.subscribe(_screen, "autorotationButtonCancel", ButtonClickedEvent.class, _okListener);
		_nifty.subscribe(_screen, "autorotationButtonOk", ButtonClickedEvent.class, _okListener);
		_nifty.subscribe(_screen, "windowAutorotation", WindowClosedEvent.class, _cancelListener);

		postDelayed("autorotationButtonOk");
    }

    /**
     * populate the content of the dropdown boxes
     */
	private void populateDropDowns() {

    	// drop height
		final DropDown heightControl = _popup.findNiftyControl("dropDownHeight", DropDown.class);
		// The settings are stored as indexes into these lists, so the order of the entries defines
		// what a stored index means, and inserting or reordering entries changes the meaning of
		// saved values. The height list has nine entries, indexes 0 to 8.
		final String[] itemList = {
				_bundle.getString("arHeightsList200"), _bundle.getString("arHeightsList100"), _bundle.getString("arHeightsList90"), _bundle.getString("arHeightsList80"), _bundle.getString("arHeightsList70"),
				_bundle.getString("arHeightsList60"), _bundle.getString("arHeightsList50"), _bundle.getString("arHeightsList40"), _bundle.getString("arHeightsList30")
		};
		for (int n = 0; n < itemList.length; n++) {
			heightControl.addItem(itemList[n]);
		}

		// drop speed
		final DropDown speedControl = _popup.findNiftyControl("dropDownSpeed", DropDown.class);
		// Six fixed, untranslated labels: index 0 is "0 km/h" and index 5 is "40 km/h".
		final String[] speedList = {
				"0 km/h", "5 km/h", "10 km/h", "20 km/h", "30 km/h", "40 km/h"
		};
		for (int n = 0; n < speedList.length; n++) {
			speedControl.addItem(speedList[n]);
		}

		// restart time
		final DropDown timeControl = _popup.findNiftyControl("dropDownTime", DropDown.class);
		final String[] timeList = {
				"0 s", "0.5 s", "1 s", "1.5 s", "2 s", "3s"
		};
		for (int n = 0; n < timeList.length; n++) {
			timeControl.addItem(timeList[n]);
		}

		// drop direction
		final DropDown directionControl = _popup.findNiftyControl("dropDownDirection", DropDown.class);
		// Eight translated entries, indexes 0 to 7, taken from the viewsList keys.
		final String[] directionList = {
				_bundle.getString("viewsList0"), _bundle.getString("viewsList1"), _bundle.getString("viewsList2"), _bundle.getString("viewsList3"), _bundle.getString("viewsList4"),
				_bundle.getString("viewsList5"), _bundle.getString("viewsList6"), _bundle.getString("viewsList7")
		};
		for (int n = 0; n < directionList.length; n++) {
			directionControl.addItem(directionList[n]);
		}
    }

	/**
	 * Hide the autorotation popup
	 */
	final void hidePopup() {

		// Closes the popup under the same name it was shown under in the constructor.
		PopupManager2.getInstance().closePrimaryPopup(getName2());
	}

	/**
	 * Hide the popup and report the cancellation
	 */
	static void cancelPopup(AutorotationPopup popup) {
		// Closes first, then calls onCancel only when a callback was given; a null callback is
		// allowed.
		popup.hidePopup();
		if (popup._stateCallback != null) {
			popup._stateCallback.onCancel();
		}
	}

	/**
	 * Store the selected settings, hide the popup and report the confirmation
	 */
	static void acceptPopup(AutorotationPopup popup) {
		// Every control is read and stored before the popup closes, so onOk runs after the
		// SettingsStore already holds the new selections.
		final CheckBox invertedControl = popup._popup.findNiftyControl("checkBoxInverted", CheckBox.class);
		SettingsStore.getInstance().setInverted(invertedControl.isChecked());
		final DropDown heightControl = popup._popup.findNiftyControl("dropDownHeight", DropDown.class);
		SettingsStore.getInstance().setHeightIndex(heightControl.getSelectedIndex());
		final DropDown speedControl = popup._popup.findNiftyControl("dropDownSpeed", DropDown.class);
		SettingsStore.getInstance().setSpeedIndex(speedControl.getSelectedIndex());
		final DropDown timeControl = popup._popup.findNiftyControl("dropDownTime", DropDown.class);
		SettingsStore.getInstance().setTimeIndex(timeControl.getSelectedIndex());
		final DropDown directionControl = popup._popup.findNiftyControl("dropDownDirection", DropDown.class);
		SettingsStore.getInstance().setDirectionIndex(directionControl.getSelectedIndex());
		popup.hidePopup();
		if (popup._stateCallback != null) {
			popup._stateCallback.onOk();
		}
	}

	/**
	 * Hide the popup after its window was closed
	 */
	static void closePopup(AutorotationPopup popup) {
		// Closes without calling either callback method, unlike cancelPopup.
		popup.hidePopup();
	}
}
