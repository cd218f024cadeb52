/*
 * Builds and shows a Nifty popup for ten rope and building-plot settings, each kept in the
 * SettingsStore singleton as the selected index of a dropdown. The constructor stores the caller's
 * hook positions and rope-length entries, creates and registers the popup, and builds the window
 * into it. It then shows the popup, fills every dropdown, selects the stored indexes and
 * subscribes listeners for the buttons and for closing the window. The static acceptPopup writes
 * every selected index back and reports onOk, cancelPopup reports onCancel, and closePopup only
 * closes. The entry order in populateDropDowns defines what each stored index means.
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

import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.model.helicopter.HookPositions;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.SettingsStore;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.ui.ScalableWindow;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Popup window for the rope and cargo settings
 */
public final class CargoPopup extends ScalableWindow {
	
	/**
	 * Screen and Nifty come from the simulator once, in the constructor, and are reused for
	 * creating the popup and subscribing to its events.
	 */
	private Screen _screen;
	private Nifty _nifty;

	/** simulator for the cargo configuration */
    Simulator _host;

    /** resource bundle storing the localization for all labels */
    ResourceBundle _bundle;
    /**
     * Holds the same bundle object as _bundle, since one statement assigns both.
     */
    ResourceBundle bundle;

    private EventTopicSubscriber _okListener;
    private EventTopicSubscriber _cancelListener;

    /** popup element holding the rope configuration window */
	Element _popup = null;

	/** read-only flag given by the caller */
	boolean _readOnly;

	/** callback notified when the popup is confirmed or cancelled */
	StateCallback _stateCallback;

	/** list of hook points for the selected rescue helicopter */
	private HookPositions _hookPositions;

	/** entries of the rope length list */
	private String[] _helicopterList;

	/**
	 * create the cargo popup
	 * @param simulator reference to the simulator
	 * @param readOnly read-only flag
	 * @param callback callback for state changes
	 */
    public CargoPopup(Simulator simulator, boolean readOnly, StateCallback callback, HookPositions hookPositions, String[] helicopterList) {
    	super(
				370,
				425,
				370,
				370,
				425,
				425,
				"popupCargo"	// popup ID
		);

		// The simulator must be non-null, because its screen and Nifty instance are read right
		// away.
		_host = simulator;
		_stateCallback = callback;
		_screen = _host.getScreen();
		_nifty = _host.getNifty();
		bundle = _bundle = Translations.getInstance().getBundle();
		_readOnly = readOnly;

		// Both values must be set before populateDropDowns runs, since it reads them there.
		// helicopterList must be non-null because its length is read; hookPositions may be null.
		this._hookPositions = hookPositions;
		this._helicopterList = helicopterList;
		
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
			element = new RopeWindowBuilder(this, "windowCargo", _bundle.getString("ropeConfiguration")).build(_nifty, _screen, _popup);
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
		final DropDown lengthControl = _popup.findNiftyControl("dropDownLength", DropDown.class);
		// The length entries come from the caller, so the stored length index points to a position
		// in whatever array was passed; a different array gives the same index another entry.
		lengthControl.selectItemByIndex(SettingsStore.getInstance().getLengthIndex());
		final DropDown detailsControl = _popup.findNiftyControl("dropDownDetails", DropDown.class);
		detailsControl.selectItemByIndex(SettingsStore.getInstance().getDetailsIndex());
		final DropDown hookPositionControl = _popup.findNiftyControl("dropDownHookPosition", DropDown.class);
		// When no hook positions were given, this list has no entries for the stored index to
		// select.
		hookPositionControl.selectItemByIndex(SettingsStore.getInstance().getHookPositionIndex());
		final DropDown connectionControl = _popup.findNiftyControl("dropDownAutomaticConnection", DropDown.class);
		connectionControl.selectItemByIndex(SettingsStore.getInstance().getConnectionIndex());
		final DropDown numberObjectsControl = _popup.findNiftyControl("dropDownNumberObjects", DropDown.class);
		// Object labels start at "1", so a stored index of 0 selects one object and index 9
		// selects ten.
		numberObjectsControl.selectItemByIndex(SettingsStore.getInstance().getObjectsIndex());
		final DropDown objectTypeControl = _popup.findNiftyControl("dropDownObjectType", DropDown.class);
		objectTypeControl.selectItemByIndex(SettingsStore.getInstance().getObjectTypeIndex());
		final DropDown areaControl = _popup.findNiftyControl("dropDownArea", DropDown.class);
		areaControl.selectItemByIndex(SettingsStore.getInstance().getAreaIndex());
		final DropDown numberHeliportsControl = _popup.findNiftyControl("dropDownNumberHeliports", DropDown.class);
		// Heliport labels run from "0" to "3", so the stored index equals the heliport count
		// shown.
		numberHeliportsControl.selectItemByIndex(SettingsStore.getInstance().getHeliportsIndex());
		final DropDown positionStretchControl = _popup.findNiftyControl("dropDownPositionStretch", DropDown.class);
		positionStretchControl.selectItemByIndex(SettingsStore.getInstance().getStretchIndex());
		final DropDown heliportTypeControl = _popup.findNiftyControl("dropDownHeliportType", DropDown.class);
		heliportTypeControl.selectItemByIndex(SettingsStore.getInstance().getHeliportTypeIndex());

		// register for notifications of button clicks
		_okListener = new CargoButtonListener(this);
		_cancelListener = new CargoRefreshListener(this);
		// One subscriber instance receives the clicks of both the Cancel and the OK button; the
		// second receives the close event of the window with id windowCargo.
		_nifty.subscribe(_screen, "cargoButtonCancel", ButtonClickedEvent.class, _okListener);
		_nifty.subscribe(_screen, "cargoButtonOk", ButtonClickedEvent.class, _okListener);
		_nifty.subscribe(_screen, "windowCargo", WindowClosedEvent.class, _cancelListener);

		postDelayed("cargoButtonOk");
    }

    /**
     * populate the content of the dropdown boxes
     */
	private void populateDropDowns() {

    	/*
    	 * Rope controls
    	 */

    	// rope length
		final DropDown lengthControl = _popup.findNiftyControl("dropDownLength", DropDown.class);
		// One entry for each element of the caller's array, in array order.
		for (int n = 0; n < _helicopterList.length; n++) {
			lengthControl.addItem(_helicopterList[n]);
		}

		// rope coarseness
		final DropDown detailsControl = _popup.findNiftyControl("dropDownDetails", DropDown.class);
		// Three translated detail levels: index 0 is coarse, 1 normal and 2 fine.
		final String[] detailValues = {
				_bundle.getString("coarse"), _bundle.getString("normal"), _bundle.getString("fine")
		};
		for (int n = 0; n < detailValues.length; n++) {
			detailsControl.addItem(detailValues[n]);
		}

		// hook positions - stays empty without hook positions
		final DropDown hookPositionControl = _popup.findNiftyControl("dropDownHookPosition", DropDown.class);
		// getCount bounds the loop and getHookName(n) gives each label, so dropdown entry n
		// matches hook position n.
		if (_hookPositions != null) {
			final int count = _hookPositions.getCount();
			for (int n = 0; n < count; n++) {
				hookPositionControl.addItem(_hookPositions.getHookName(n));
			}
		}

		// rope connection
		final DropDown connectionControl = _popup.findNiftyControl("dropDownAutomaticConnection", DropDown.class);
		final String[] connectionValues = {
				_bundle.getString("ropeExact"), _bundle.getString("ropeMedium"), _bundle.getString("ropeEasy")
		};
		for (int n = 0; n < connectionValues.length; n++) {
			connectionControl.addItem(connectionValues[n]);
		}

		/*
		 * Buildingplot controls
		 */

		// number of objects
		final DropDown numberObjectsControl = _popup.findNiftyControl("dropDownNumberObjects", DropDown.class);
		// Labels "1" to "10": the selected index is one less than the number shown, so index 4 is
		// "5".
		for (int n = 1; n <= 10; n++) {
			numberObjectsControl.addItem(String.valueOf(n));
		}

		// object type
		final DropDown objectTypeControl = _popup.findNiftyControl("dropDownObjectType", DropDown.class);
		final String[] typeValues = {
				"Ball 0.4 kg", "Ball 2 kg", "Box 0.5 kg", "Box 3 kg"
		};
		for (int n = 0; n < typeValues.length; n++) {
			objectTypeControl.addItem(typeValues[n]);
		}

		// building area
		final DropDown areaControl = _popup.findNiftyControl("dropDownArea", DropDown.class);
		final String[] areaValues = {
				_bundle.getString("bpAreaSmall"), _bundle.getString("bpAreaMiddle"), _bundle.getString("bpAreaLarge")
		};
		for (int n = 0; n < areaValues.length; n++) {
			areaControl.addItem(areaValues[n]);
		}

		// heliport count
		final DropDown numberHeliportsControl = _popup.findNiftyControl("dropDownNumberHeliports", DropDown.class);
		// Labels "0" to "3", so the index and the count are the same.
		for (int n = 0; n <= 3; n++) {
			numberHeliportsControl.addItem(String.valueOf(n));
		}

		// heliport distance
		final DropDown stretchControl = _popup.findNiftyControl("dropDownPositionStretch", DropDown.class);
		// Five fixed labels in steps of 0.5: index 0 is "1" and index 4 is "3".
		final String[] stretchValues = {
				"1", "1.5", "2", "2.5", "3"
		};
		for (int n = 0; n < stretchValues.length; n++) {
			stretchControl.addItem(stretchValues[n]);
		}

		// heliport size
		final DropDown heliportTypeControl = _popup.findNiftyControl("dropDownHeliportType", DropDown.class);
		// Two fixed sizes: index 0 is "1.5 m" and index 1 is "2 m".
		final String[] heliportTypeValues = {
				"1.5 m", "2 m"
		};
		for (int n = 0; n < heliportTypeValues.length; n++) {
			heliportTypeControl.addItem(heliportTypeValues[n]);
		}

    }

	/**
	 * Hide the rope configuration popup
	 */
	final void hidePopup() {

		// Closes the popup under the same name it was shown under in the constructor.
		PopupManager2.getInstance().closePrimaryPopup(getName2());
	}

	/**
	 * Hide the popup and report the cancellation
	 */
	static void cancelPopup(CargoPopup popup) {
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
	static void acceptPopup(CargoPopup popup) {
		// All ten controls are read and stored before the popup closes, so onOk runs after the
		// SettingsStore already holds the new selections.
		final DropDown lengthControl = popup._popup.findNiftyControl("dropDownLength", DropDown.class);
		SettingsStore.getInstance().setLengthIndex(lengthControl.getSelectedIndex());
		final DropDown detailsControl = popup._popup.findNiftyControl("dropDownDetails", DropDown.class);
		SettingsStore.getInstance().setDetailsIndex(detailsControl.getSelectedIndex());
		final DropDown hookPositionControl = popup._popup.findNiftyControl("dropDownHookPosition", DropDown.class);
		SettingsStore.getInstance().setHookPositionIndex(hookPositionControl.getSelectedIndex());
		final DropDown connectionControl = popup._popup.findNiftyControl("dropDownAutomaticConnection", DropDown.class);
		SettingsStore.getInstance().setConnectionIndex(connectionControl.getSelectedIndex());
		final DropDown numberObjectsControl = popup._popup.findNiftyControl("dropDownNumberObjects", DropDown.class);
		SettingsStore.getInstance().setObjectsIndex(numberObjectsControl.getSelectedIndex());
		final DropDown objectTypeControl = popup._popup.findNiftyControl("dropDownObjectType", DropDown.class);
		SettingsStore.getInstance().setObjectTypeIndex(objectTypeControl.getSelectedIndex());
		final DropDown areaControl = popup._popup.findNiftyControl("dropDownArea", DropDown.class);
		SettingsStore.getInstance().setAreaIndex(areaControl.getSelectedIndex());
		final DropDown numberHeliportsControl = popup._popup.findNiftyControl("dropDownNumberHeliports", DropDown.class);
		SettingsStore.getInstance().setHeliportsIndex(numberHeliportsControl.getSelectedIndex());
		final DropDown positionStretchControl = popup._popup.findNiftyControl("dropDownPositionStretch", DropDown.class);
		SettingsStore.getInstance().setStretchIndex(positionStretchControl.getSelectedIndex());
		final DropDown heliportTypeControl = popup._popup.findNiftyControl("dropDownHeliportType", DropDown.class);
		SettingsStore.getInstance().setHeliportTypeIndex(heliportTypeControl.getSelectedIndex());
		popup.hidePopup();
		if (popup._stateCallback != null) {
			popup._stateCallback.onOk();
		}
	}

	/**
	 * Hide the popup after its window was closed
	 */
	static void closePopup(CargoPopup popup) {
		// Closes without calling either callback method, unlike cancelPopup.
		popup.hidePopup();
	}

}
