/*
 * Shows a popup of global simulator settings, fills its drop-downs and check boxes from the stored
 * values, and writes the user's choices back when apply is called. The constructor lists the input
 * systems, builds the popup and its window, shows it as the primary popup, adds the drop-down
 * items, subscribes listeners for the OK and Cancel buttons and the window close, and then loads
 * the current values into the controls. Items must be added before loading, because stored values
 * are selected by item index. The static apply and close methods take the popup as owner; apply
 * reads every control, saves the input system choice to its own file, passes the rest to Settings
 * and the host, closes the popup and shows a restart notice.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.TabGroup;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ResourceBundle;
import java.util.Vector;

import org.bushe.swing.event.EventTopicSubscriber;

public final class GlobalSettingsPopup extends ScalableWindow {
	private Screen screen;
	private Nifty nifty;
	net.ZaldeVel.engine.Simulator host;
	/**
	 * Input system name read from the input system file by loadSettings, or "default" when the
	 * file is missing or cannot be read; apply compares the selection with it to decide whether to
	 * rewrite that file.
	 */
	String inputSystem;
	/**
	 * Input system choices in drop-down order; index 0 is always "default", followed by the
	 * matching jar names, so a drop-down index maps straight into this array.
	 */
	String[] inputSystems = new String[]{};
	ResourceBundle bundle;
	ResourceBundle strings = net.ZaldeVel.localization.Translations.getInstance().getBundle(), resourceBundle = strings, messages = strings, config = strings;
	private EventTopicSubscriber buttonListener;
	private EventTopicSubscriber windowListener;
	/**
	 * Popup element through which every control is looked up by id; it must be set before
	 * fillDropDowns, loadSettings or apply run.
	 */
	Element popup = null;
	boolean applying = false;

	/**
	 * Each step depends on the one before it: the control lookups need the popup, and loadSettings
	 * selects items that fillDropDowns must add first.
	 */
	public GlobalSettingsPopup(net.ZaldeVel.engine.Simulator host) {
		super(700, 340, 700, 700, 340, 340, "popupGlobal");
		this.host = host;
		this.screen = this.host.getScreen();
		this.nifty = this.host.getNifty();
		this.bundle = net.ZaldeVel.localization.Translations.getInstance().getBundle();
		GlobalSettingsPopup self = this;
		// offer every extra jinput jar found in the library folder as an input system
		Vector names;
		(names = new Vector()).add("default");
		File libDir;
		if ((libDir = new File(net.ZaldeVel.util.ResourcePaths.getJmeLibPath())).exists() && libDir.isDirectory()) {
			File[] files = libDir.listFiles();

			for(int i = 0; i < files.length; ++i) {
				String fileName;
				// The "jinput" prefix and ".jar" suffix are matched exactly as written, while
				// plain jinput.jar is left out in any letter case, so jinput-extra.jar is listed
				// and jinput.jar is not.
				if ((fileName = files[i].getName()).startsWith("jinput") && fileName.endsWith(".jar") && !fileName.equalsIgnoreCase("jinput.jar")) {
					names.add(fileName);
				}
			}
		}

		// Passing the empty array lets toArray allocate a String array of the right length, e.g.
		// "default" plus two jars gives three entries.
		self.inputSystems = (String[])names.toArray(self.inputSystems);
		// The popup is registered from a builder whose id is the window name with "Builder"
		// appended, then created under the window name itself.
		if (self.popup == null) {
			PopupBuilder builder;
			(builder = new PopupBuilder(new StringBuilder(String.valueOf(this.getName2())).append("Builder").toString())).childLayoutAbsolute();
			builder.registerPopup(self.nifty);
			self.popup = self.nifty.createPopupWithId(new StringBuilder(String.valueOf(this.getName2())).append("Builder").toString(), this.getName2());
		}

		// The backdrop window, titled with the localized "globalSettings" text, is built into the
		// popup and kept in element.
		if (self.element == null) {
			self.element = new BackdropWindowBuilder(self, "windowGlobal", self.bundle.getString("globalSettings")).build(self.nifty, self.screen, self.popup);
		}

		net.ZaldeVel.nifty.PopupManager2.getInstance().showPrimaryPopup(this.screen, this.getName2(), null);
		this.fillDropDowns();
		self.buttonListener = new GlobalButtonSubscriber(self);
		self.windowListener = new RefreshGlobalSubscriber(self);
		// Both buttons share one subscriber instance; closing "windowGlobal" is routed to the
		// second subscriber.
		self.nifty.subscribe(self.screen, "globalButtonCancel", ButtonClickedEvent.class, self.buttonListener);
		self.nifty.subscribe(self.screen, "globalButtonOk", ButtonClickedEvent.class, self.buttonListener);
		self.nifty.subscribe(self.screen, "windowGlobal", WindowClosedEvent.class, self.windowListener);
		TabGroup tabGroup;
		(tabGroup = (TabGroup)this.popup.findNiftyControl("globalTabGroup", TabGroup.class)).setSelectedTabIndex(0);
		this.postDelayed("globalButtonOk");
		// Runs after fillDropDowns, since each selectItemByIndex call needs its items already
		// added.
		this.loadSettings();
	}

	/**
	 * Copies the stored settings into the controls, turning each stored value into the index of
	 * its matching drop-down item.
	 */
	private void loadSettings() {
		int value;
		byte index;
		// Sample counts 2, 4, 8 and 16 map to indexes 1 to 4; any other count, including 0,
		// selects "Off" at index 0, the inverse of the shift in apply.
		switch(value = net.ZaldeVel.settings.Settings.getInstance().getAntialiasingNumber()) {
		case 2:
			index = 1;
			break;
		case 4:
			index = 2;
			break;
		case 8:
			index = 3;
			break;
		case 16:
			index = 4;
			break;
		default:
			index = 0;
		}

		DropDown dropDown;
		(dropDown = (DropDown)this.popup.findNiftyControl("dropDownAntialiasing", DropDown.class)).selectItemByIndex(index);
		value = net.ZaldeVel.settings.Settings.getInstance().getMaxFpsAsInteger();
		// Only the listed rates match an item; 60 gives index 3, while 0 or an unlisted value such
		// as 45 selects index 10, "unlimited".
		switch(value) {
		case 25:
			index = 0;
			break;
		case 30:
			index = 1;
			break;
		case 50:
			index = 2;
			break;
		case 60:
			index = 3;
			break;
		case 75:
			index = 4;
			break;
		case 100:
			index = 5;
			break;
		case 150:
			index = 6;
			break;
		case 200:
			index = 7;
			break;
		case 250:
			index = 8;
			break;
		case 300:
			index = 9;
			break;
		default:
			index = 10;
		}

		(dropDown = (DropDown)this.popup.findNiftyControl("dropDownMaxFPS", DropDown.class)).selectItemByIndex(index);
		(dropDown = (DropDown)this.popup.findNiftyControl("dropDownAnisotropyFilter", DropDown.class)).selectItemByIndex(net.ZaldeVel.settings.Settings.getInstance().getAnisotropyLevel());
		// The anisotropy level was used directly as the item index, 0 to 4 for none to x16. A
		// negative fullscreen mode falls back to the default mode index, which is then clamped
		// into the mode list: with 5 modes a stored 7 becomes 4, and with no modes it ends at 0.
		if ((value = net.ZaldeVel.settings.Settings.getInstance().getFullscreenDisplayMode()) < 0) {
			value = net.ZaldeVel.settings.DisplayModes.getInstance().getDefaultModeIndex();
		}

		int number;
		if (value >= (number = net.ZaldeVel.settings.DisplayModes.getInstance().getModeCount())) {
			value = number - 1;
		}

		if (value < 0) {
			value = 0;
		}

		(dropDown = (DropDown)this.popup.findNiftyControl("dropDownFullscreenDisplayMode", DropDown.class)).selectItemByIndex(value);
		GlobalSettingsPopup self = this;
		File file;
		// The file content is rebuilt one byte at a time, each byte taken as one char and nothing
		// trimmed, so the text must equal a list entry apart from letter case to be selected.
		if ((file = new File(net.ZaldeVel.util.ResourcePaths.getInputSystemPath())).exists()) {
			FileInputStream stream = null;
			String content = "";

			try {
				stream = new FileInputStream(file);

				while((number = stream.read()) != -1) {
					content = new StringBuilder(String.valueOf(content)).append((char)number).toString();
				}
			} catch (IOException e) {
				// A read failure discards any partial text and treats the input system as
				// "default".
				content = "default";
			} finally {
				try {
					if (stream != null) {
						stream.close();
					}
				} catch (IOException ignored) {
				}

			}

			self.inputSystem = content;
		} else {
			self.inputSystem = "default";
		}

		dropDown = (DropDown)this.popup.findNiftyControl("dropDownInputSystem", DropDown.class);

		// Selects the first entry equal to the stored name ignoring case; if none matches, this
		// loop selects nothing.
		for(value = 0; value < this.inputSystems.length; ++value) {
			if (this.inputSystems[value].equalsIgnoreCase(this.inputSystem)) {
				dropDown.selectItemByIndex(value);
				break;
			}
		}

		// Each check box mirrors one Settings flag, except pause on lost focus, which is read from
		// the host.
		CheckBox checkBox;
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxVsync", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isVSync());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxShowSun", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isShowSun());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxUseResetAsCrash", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isResetAsCrash());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxSmokeOwnHeli", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isSmokeOnOwnHeli());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxSmokeVideoHeli", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isSmokeOnVideoHeli());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxSmokeRemoteHeli", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isSmokeOnRemoteHeli());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxNoSafetyZone", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isNoSafetyZone());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxOnlineCollision", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isOnlineCrash());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxUseAmbientSound", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isUseAmbientSound());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxElasticBladesPitch", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isUseElasticBladesPitch());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxElasticBladesCyclic", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isUseElasticBladesCyclic());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxDynamicBladeNormals", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isUseDynamicBladeNormals());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxHideMouse", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isHideMouse());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxDeactiveScreenSaver", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isDeactivateScreenSaver());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxPauseOnLostFocus", CheckBox.class)).setChecked(this.host.isPauseOnLostFocus());
		(checkBox = (CheckBox)this.popup.findNiftyControl("checkBoxStartWithRunningEngine", CheckBox.class)).setChecked(net.ZaldeVel.settings.Settings.getInstance().isStartWithRunningEngine());
	}

	/**
	 * The item order added here is the order that loadSettings and apply assume, so adding,
	 * removing or reordering items means changing both of them.
	 */
	private void fillDropDowns() {
		DropDown dropDown = (DropDown)this.popup.findNiftyControl("dropDownAntialiasing", DropDown.class);
		String[] items = new String[]{"Off", "x2", "x4", "x8", "x16"};

		int i;
		for(i = 0; i < items.length; ++i) {
			dropDown.addItem(items[i]);
		}

		// Index 10, "unlimited", is the last item and the only one whose text apply does not parse
		// as a number.
		items = new String[]{"25", "30", "50", "60", "75", "100", "150", "200", "250", "300", "unlimited"};
		dropDown = (DropDown)this.popup.findNiftyControl("dropDownMaxFPS", DropDown.class);

		for(i = 0; i < items.length; ++i) {
			dropDown.addItem(items[i]);
		}

		// Display modes keep the order DisplayModes gives them, so a stored mode is simply an
		// index into this list.
		items = net.ZaldeVel.settings.DisplayModes.getInstance().getModeNames();
		dropDown = (DropDown)this.popup.findNiftyControl("dropDownFullscreenDisplayMode", DropDown.class);

		for(i = 0; i < items.length; ++i) {
			dropDown.addItem(items[i]);
		}

		// These five items give indexes 0 to 4, which are stored directly as the anisotropy level.
		dropDown = (DropDown)this.popup.findNiftyControl("dropDownAnisotropyFilter", DropDown.class);
		dropDown.addItem("none");
		dropDown.addItem("x2");
		dropDown.addItem("x4");
		dropDown.addItem("x8");
		dropDown.addItem("x16");
		dropDown = (DropDown)this.popup.findNiftyControl("dropDownInputSystem", DropDown.class);

		// Items follow inputSystems, so a selected index indexes that array.
		for(i = 0; i < this.inputSystems.length; ++i) {
			dropDown.addItem(this.inputSystems[i]);
		}

	}

	/**
	 * Closes this popup through the popup manager, by its window name.
	 */
	final void closePopup() {
		net.ZaldeVel.nifty.PopupManager2.getInstance().closePrimaryPopup(this.getName2());
	}

	/**
	 * Static entry point that closes the given popup.
	 */
	static void close(GlobalSettingsPopup owner) {
		owner.closePopup();
	}

	/**
	 * The applying flag keeps a second OK click from running this again. This method sets it and
	 * clears it only when the input system cannot be saved.
	 */
	static void apply(GlobalSettingsPopup owner) {
		if (!owner.applying) {
			owner.applying = true;
			DropDown antialiasingDropDown;
			int antialiasing;
			// the selected index is the exponent of the sample count; index 0 means off
			if ((antialiasing = 1 << (antialiasingDropDown = (DropDown)owner.popup.findNiftyControl("dropDownAntialiasing", DropDown.class)).getSelectedIndex()) == 1) {
				// For example, index 3 gives 1 << 3 = 8 samples, and index 0 gives 1, which is
				// turned into 0 for off.
				antialiasing = 0;
			}

			DropDown maxFpsDropDown = (DropDown)owner.popup.findNiftyControl("dropDownMaxFPS", DropDown.class);
			int maxFps = 0;
			int maxFpsIndex;
			// the last entry is "unlimited", stored as 0
			if ((maxFpsIndex = maxFpsDropDown.getSelectedIndex()) != 10) {
				// The item text is the rate itself, e.g. index 5 reads "100" and stores 100.
				maxFps = Integer.parseInt(maxFpsDropDown.getSelection().toString());
			}

			DropDown displayModeDropDown;
			// The display mode and anisotropy indexes are stored as they are, with no mapping.
			int displayMode = (displayModeDropDown = (DropDown)owner.popup.findNiftyControl("dropDownFullscreenDisplayMode", DropDown.class)).getSelectedIndex();
			DropDown anisotropyDropDown;
			int anisotropy = (anisotropyDropDown = (DropDown)owner.popup.findNiftyControl("dropDownAnisotropyFilter", DropDown.class)).getSelectedIndex();
			CheckBox checkBox;
			boolean vsync = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxVsync", CheckBox.class)).isChecked();
			boolean showSun = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxShowSun", CheckBox.class)).isChecked();
			boolean useResetAsCrash = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxUseResetAsCrash", CheckBox.class)).isChecked();
			boolean smokeOwnHeli = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxSmokeOwnHeli", CheckBox.class)).isChecked();
			boolean smokeVideoHeli = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxSmokeVideoHeli", CheckBox.class)).isChecked();
			boolean smokeRemoteHeli = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxSmokeRemoteHeli", CheckBox.class)).isChecked();
			boolean noSafetyZone = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxNoSafetyZone", CheckBox.class)).isChecked();
			boolean onlineCollision = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxOnlineCollision", CheckBox.class)).isChecked();
			boolean useAmbientSound = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxUseAmbientSound", CheckBox.class)).isChecked();
			boolean elasticBladesPitch = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxElasticBladesPitch", CheckBox.class)).isChecked();
			boolean elasticBladesCyclic = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxElasticBladesCyclic", CheckBox.class)).isChecked();
			boolean dynamicBladeNormals = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxDynamicBladeNormals", CheckBox.class)).isChecked();
			boolean hideMouse = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxHideMouse", CheckBox.class)).isChecked();
			boolean deactivateScreenSaver = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxDeactiveScreenSaver", CheckBox.class)).isChecked();
			boolean pauseOnLostFocus = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxPauseOnLostFocus", CheckBox.class)).isChecked();
			boolean startWithRunningEngine = (checkBox = (CheckBox)owner.popup.findNiftyControl("checkBoxStartWithRunningEngine", CheckBox.class)).isChecked();
			DropDown inputSystemDropDown;
			int inputSystemIndex = (inputSystemDropDown = (DropDown)owner.popup.findNiftyControl("dropDownInputSystem", DropDown.class)).getSelectedIndex();
			// The input system file is touched only when the selection differs, ignoring case,
			// from the name loaded when the popup opened.
			if (!owner.inputSystems[inputSystemIndex].equalsIgnoreCase(owner.inputSystem)) {
				// "default" is stored by removing the file, any other choice is written to it
				if (inputSystemIndex == 0) {
					File file;
					if ((file = new File(net.ZaldeVel.util.ResourcePaths.getInputSystemPath())).exists()) {
						file.delete();
					}
				} else {
					try {
						File file = new File(net.ZaldeVel.util.ResourcePaths.getInputSystemPath());
						PrintWriter writer;
						(writer = new PrintWriter(file)).print(owner.inputSystems[inputSystemIndex]);
						writer.close();
						if (writer.checkError()) {
							throw new IOException(file.getPath());
						}
					} catch (Exception e) {
						// Any failure, including failing to open the file, is shown as an error
						// and returns before Settings is changed, leaving the popup open and
						// clearing applying so that OK can be tried again.
						ErrorLog.getInstance().showError(e.toString());
						owner.applying = false;
						return;
					}
				}
			}

			// All other values go to Settings in one call, in the order its set method takes them.
			net.ZaldeVel.settings.Settings.getInstance().set(antialiasing, vsync, maxFps, showSun, useResetAsCrash, smokeOwnHeli, smokeVideoHeli, smokeRemoteHeli, noSafetyZone, onlineCollision, useAmbientSound, elasticBladesPitch, elasticBladesCyclic, dynamicBladeNormals, hideMouse, deactivateScreenSaver, displayMode, startWithRunningEngine, anisotropy);
			// Pause on lost focus goes to the host rather than to Settings, matching where
			// loadSettings read it.
			owner.host.setPauseOnLostFocus(pauseOnLostFocus);
			owner.closePopup();
			// After the popup closes, a localized notice from the "restartRequired" key is shown.
			ErrorLog.getInstance().showInfo(owner.bundle.getString("restartRequired"));
		}
	}
}
