/*
 * Builds and runs the view options popup: a main menu of zoom commands and check items, plus two
 * submenus, one choosing the viewpoint and one choosing which heli to look at. The constructor
 * registers this screen with the mode manager and with each display and controller singleton.
 * buildMenu lays out items with empty labels, and refresh2 fills in translated texts by fixed
 * index. Check changes arrive in onIndexChanged and onIndexCleared, and applyOption routes them by
 * index. The setShow methods let other code set an item's check mark. All of these share the same
 * item indices, so adding or removing an item shifts them all.
 */
package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import java.util.Vector;

import net.ZaldeVel.camera.CameraController;
import net.ZaldeVel.camera.OverlayDisplay;
import net.ZaldeVel.camera.EngineController;
import net.ZaldeVel.camera.PanelDisplay;
import net.ZaldeVel.camera.OrientationController;
import net.ZaldeVel.camera.ReticleTracker;
import net.ZaldeVel.camera.InfoDisplay;
import net.ZaldeVel.camera.SpeedController;
import net.ZaldeVel.camera.GaugeDisplay;
import net.ZaldeVel.camera.StatusDisplay;
import net.ZaldeVel.camera.HudDisplay;
import net.ZaldeVel.camera.TrackingCamera;
import net.ZaldeVel.camera.UpdateFrame;
import net.ZaldeVel.engine.InputManager;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.LocaleListener;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.mode.Mode;
import net.ZaldeVel.mode.ModeListener;
import net.ZaldeVel.mode.ModeManager;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.IndexListener;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.support.KeyMapper;

public final class ViewSettingsScreen extends BaseMenu implements LocaleListener, IndexListener, ModeListener {
	/**
	 * Submenu opened from item 4 of the main menu, with three viewpoint entries whose texts come
	 * from refresh2.
	 */
	private PopupMenu viewList;
	/**
	 * Submenu opened from item 23, with two entries for the heli the camera looks at;
	 * onModeChanged sets which of them are enabled.
	 */
	private PopupMenu heliList;
	private SettingSliderListener viewListener;
	private ReplayControlListener heliListener;
	

	/**
	 * Hands this screen to each display and controller singleton as its menu or listener, and
	 * subscribes to mode changes so onModeChanged is called.
	 */
	public ViewSettingsScreen(MainApp settings, Simulator simulator, Nifty nifty, Screen screen) {
		super(settings, simulator, nifty, screen);
		ModeManager.getInstance().addListener(this);
		HudDisplay.getInstance().setMenu(this);
		OverlayDisplay.getInstance().setMenu(this);
		StatusDisplay.getInstance().setMenu(this);
		ReticleTracker.getInstance().setListener(this);
		GaugeDisplay.getInstance().setMenu(this);
		UpdateFrame.getInstance().setMenu(this);
		InfoDisplay.getInstance().setMenu(this);
		PanelDisplay.getInstance().setMenu(this);
		OrientationController.getInstance().setListener(this);
		TrackingCamera.getInstance().setListener(this);
		SpeedController.getInstance().setListener(this);
		EngineController.getInstance().setListener(this);
		new Vector();
	}

	@Override
	public final void refresh2() {
		// The bundle is reloaded first because updateZoomLabels, called below, reads this.strings.
		// Indices 2, 5, 8, 18 and 22 are separators and keep their dashes.
		strings = Translations.getInstance().getBundle();
		viewList.setItemText(0, strings.getString("centerView"));
		viewList.setItemText(1, strings.getString("lowView"));
		viewList.setItemText(2, strings.getString("lowerView"));
		heliList.setItemText(0, strings.getString("yourHeli"));
		heliList.setItemText(1, strings.getString("videoHeli"));
		updateZoomLabels();
		menu.setItemText(3, strings.getString("freezeView"));
		menu.setItemText(4, strings.getString("heliOnScreen"));
		menu.setItemText(6, strings.getString("showPointer"));
		menu.setItemText(7, strings.getString("showFlightpath"));
		menu.setItemText(9, strings.getString("showSticks"));
		menu.setItemText(10, strings.getString("showAltimeter"));
		menu.setItemText(11, strings.getString("showSpeedmeter"));
		menu.setItemText(12, strings.getString("showVariometer"));
		menu.setItemText(13, strings.getString("showGmeter"));
		menu.setItemText(14, strings.getString("showStallMeter"));
		menu.setItemText(15, strings.getString("showSlipMeter"));
		menu.setItemText(16, strings.getString("showSideMeter"));
		menu.setItemText(17, strings.getString("showWindMeter"));
		menu.setItemText(19, strings.getString("showDetailDisplay"));
		menu.setItemText(20, strings.getString("showStatusLine"));
		menu.setItemText(21, strings.getString("showKeyboardDefinitions"));
		menu.setItemText(23, strings.getString("lookAt"));
		menu.setItemText(24, strings.getString("showAerodynamics"));
	}



	// build the view menu
	@Override
	protected final void buildMenu() {
		// create the menu for selecting the viewpoint for the heli
		viewList = new PopupMenu(
			this.nifty,
			this.screen,
			true,
			new FixedValue(150)
		);
		// Three empty entries that refresh2 labels as center, low and lower view; selectViewIndex
		// picks among them by the same index.
		viewList.addItem("", true, null);
		viewList.addItem("", true, null);
		viewList.addItem("", true, null);
		// The listener is given this screen.
		this.viewListener = new SettingSliderListener(this);
		viewList.setListener(this.viewListener);

		// create the menu for selecting the heli the camera should look at
		heliList = new PopupMenu(
			this.nifty,
			this.screen,
			true,
			new FixedValue(150)
		);
		// The two entries differ only in the second argument; onModeChanged later sets their
		// enabled state from the current mode.
		heliList.addItem("", true, null);
		heliList.addItem("", false, null);
		this.heliListener = new ReplayControlListener(this);
		heliList.setListener(this.heliListener);
		 
		// the whole menu
		menu = new PopupMenu(
			this.nifty,
			this.screen,
			false,
			this
		);

		// the camera zoom-section
		menu.addItem("", true, null);
		menu.addItem("", true, null);
		// Separator rows take an index too: this is item 2, so the freeze view item below is item
		// 3.
		menu.addItem("-----------------", false, null);

		// freeze view and heli on screen
		menu.addItem("", true, null, true, false);
		// Item 4 opens viewList, which is why viewList must be built before the main menu;
		// applyOption has no branch for this index.
		menu.addItem("", true, viewList);
		menu.addItem("-----------------", false, null);

		// pointer and flight path
		menu.addItem("", true, null, true, false);
		menu.addItem("", true, null, true, false);
		menu.addItem("-----------------", false, null);

		// the overlays
		menu.addItem("", true, null, true, false);
		menu.addItem("", true, null, true, false);
		menu.addItem("", true, null, true, false);
		menu.addItem("", true, null, true, false);
		menu.addItem("", true, null, true, false);
		menu.addItem("", true, null, true, false);
		menu.addItem("", true, null, true, false);
		menu.addItem("", true, null, true, false);
		menu.addItem("", true, null, true, false);
		menu.addItem("-----------------", false, null);
		menu.addItem("", true, null, true, false);
		menu.addItem("", true, null, true, false);
		menu.addItem("", true, null, true, false);
		
		// look at
		menu.addItem("-----------------", false, null);
		// Item 23 opens heliList, so this submenu must also exist before the main menu is filled.
		menu.addItem("", true, heliList);
		// Index 24 shows the aerodynamics (statistics) display.
		menu.addItem("", true, null, true, false);
		
		// This screen handles both the zoom selections and the check changes of the main menu.
		menu.setListener(this);
	}



	@Override
	public final void onIndexSelected(int index) {
		// Only the two zoom items act here, each zooming by a step of 1; other indices are ignored
		// by this method.
		if (index == 0) {
			// zoom in
			CameraController.getInstance().zoomIn(1f);
		}
	
		else if (index == 1) {
			// zoom out
			CameraController.getInstance().zoomOut(1f);
		}
	}



	// apply changes caused by user interaction with the menu
	private void applyOption(int index, boolean oncmd) {
		// Checked puts the input manager into mode 2, and unchecked resets its mode. This if
		// stands alone, so the else-if chain below starts again at index 6.
		if (index == 3) {		// freeze view
			if (oncmd) InputManager.getInstance().setMode(2);
			else InputManager.getInstance().resetMode();
		}
		
		// Each branch turns oncmd into a call on one singleton. The inline labels match the texts
		// refresh2 sets, while the call is the effect: item 6 here switches the camera mode.
		if (index == 6) {		// show pointer
			MenuActions.getInstance().setCameraMode(oncmd);
		}
		
		else if (index == 7) {		// show flightpath
			MenuActions.getInstance().setSlowMotion(oncmd);
		}
		
		else if (index == 9) {		// show sticks
			if (oncmd) HudDisplay.getInstance().show();
			else HudDisplay.getInstance().hide();
		}
		
		else if (index == 10) {		// show altimeter
			if (oncmd) OrientationController.getInstance().show();
			else OrientationController.getInstance().hide();
		}
		
		else if (index == 11) {		// show speedmeter
			if (oncmd) TrackingCamera.getInstance().show();
			else TrackingCamera.getInstance().hide();
		}
		
		else if (index == 12) {		// show variometer
			if (oncmd) EngineController.getInstance().show();
			else EngineController.getInstance().hide();
		}
		
		else if (index == 13) {		// show Gmeter
			if (oncmd) SpeedController.getInstance().show();
			else SpeedController.getInstance().hide();
		}
		
		else if (index == 14) {		// show stall meter
			if (oncmd) GaugeDisplay.getInstance().show();
			else GaugeDisplay.getInstance().hide();		
		}
		
		else if (index == 15) {		// show slip meter
			if (oncmd) UpdateFrame.getInstance().show();
			else UpdateFrame.getInstance().hide();
		}
		
		else if (index == 16) {		// show side meter
			if (oncmd) InfoDisplay.getInstance().show();
			else InfoDisplay.getInstance().hide();
		}
		
		else if (index == 17) {		// show wind meter
			if (oncmd) ReticleTracker.getInstance().show();
			else ReticleTracker.getInstance().hide();
		}
		
		else if (index == 19) {		// show detail display
			if (oncmd) OverlayDisplay.getInstance().show();
			else OverlayDisplay.getInstance().hide();
		}
		
		else if (index == 20) {		// show status line
			if (oncmd) StatusDisplay.getInstance().show();
			else StatusDisplay.getInstance().hide();
		}
		
		else if (index == 21) {		// show keyboard definitions
			if (oncmd) PanelDisplay.getInstance().show();
			else PanelDisplay.getInstance().hide();		
		}
		
		else if (index == 24) {
			// Item 24 switches the statistics display on the application object.
			this.app.setStatsVisible(oncmd);
		}
	}




	// items were selected 
	@Override
	public final void onIndexChanged(int index) {
		// Checking an item applies its branch with oncmd true; indices without a branch in
		// applyOption do nothing.
		applyOption(index, true);
	}




	
	// items were deselected
	@Override
	public final void onIndexCleared(int index) {
		// Clearing an item runs the same branch with oncmd false, so each toggle is undone
		// symmetrically.
		applyOption(index, false);
	}

	 



	// enable the video heli item only in video mode
	@Override
	public final void onModeChanged(Mode mode) {
		// Entry 0 stays enabled in every mode; entry 1 is enabled only while the mode is VIDEO.
		if (mode == Mode.VIDEO) {
			heliList.setItemEnabled(0, true);
			heliList.setItemEnabled(1, true);
		}
		else {
			heliList.setItemEnabled(0, true);
			heliList.setItemEnabled(1, false);
		}
	}	

	 


	// update the sticks menu item
	public final void setShowSticks(boolean b) {
		// This setter and the ones below only change the check mark at a fixed index to match a
		// state set elsewhere, so their indices must stay in step with buildMenu.
		menu.setItemChecked(9, b);
	}
	
	public final void setShowAltimeter(boolean b) {
		menu.setItemChecked(10, b);
	}
	
	public final void setShowSpeedmeter(boolean b) {
		menu.setItemChecked(11, b);
	}
	
	public final void setShowVariometer(boolean b) {
		menu.setItemChecked(12, b);
	}
	
	public final void setShowGmeter(boolean b) {
		menu.setItemChecked(13, b);
	}
	
	public final void setShowStallMeter(boolean b) {
		menu.setItemChecked(14, b);
	}
	
	public final void setShowSlipMeter(boolean b) {
		menu.setItemChecked(15, b);
	}
	
	public final void setShowSideMeter(boolean b) {
		menu.setItemChecked(16, b);
	}
	
	public final void setShowWindMeter(boolean b) {
		menu.setItemChecked(17, b);
	}

	public final void setShowAerodynamics(boolean b) {
		menu.setItemChecked(24, b);
	}

	 
	// menu width: widest label (at least 100) plus 20 percent
	@Override
	public final int computeMenuWidth() {
		// The main menu passes this screen as its width source, in the slot where the submenus get
		// a FixedValue. The submenu texts are therefore not measured here.
		strings = Translations.getInstance().getBundle();
		float maxLabelWidth = 100f;
		float labelWidth;
		final String[] labels = { strings.getString("zoomIn").trim(), strings.getString("zoomOut").trim(), strings.getString("freezeView").trim(), strings.getString("heliOnScreen").trim(), strings.getString("showPointer").trim(), strings.getString("showFlightpath").trim(), strings.getString("showSticks").trim(), strings.getString("showAltimeter").trim(), strings.getString("showSpeedmeter").trim(), strings.getString("showGmeter").trim(), strings.getString("showVariometer").trim(), strings.getString("showStallMeter").trim(), strings.getString("showSlipMeter").trim(), strings.getString("showSideMeter").trim(), strings.getString("showWindMeter").trim(), strings.getString("showDetailDisplay").trim(), strings.getString("showStatusLine").trim(), strings.getString("showKeyboardDefinitions").trim(), strings.getString("showAerodynamics").trim(), strings.getString("lookAt").trim() };
			
		for (int i = 0; i < labels.length; i++) {
			labelWidth = FontManager.getInstance().getTextWidth(labels[i]);
			if (labelWidth > maxLabelWidth) {
			    maxLabelWidth = labelWidth;
			}
		}
		// Example: a widest label of 212.4 rounds up to 213, and 213 × 1.2 = 255.6, which the cast
		// truncates to 255. If every label is under 100, the result is 120.
		return (int)(Math.ceil((double)maxLabelWidth) * 1.2f);
	}
	


	// show the assigned keys in the zoom labels
	public final void updateZoomLabels() {
		// The key name looked up for MainApp.savedWidth goes in brackets after the label. This
		// needs strings to be loaded, as refresh2 does before calling it.
		menu.setItemText(0, this.strings.getString("zoomIn") + " [" + KeyMapper.getInstance().getKeyName(MainApp.savedWidth) + "]");
		menu.setItemText(1, this.strings.getString("zoomOut") + " [" + KeyMapper.getInstance().getKeyName(MainApp.savedHeight) + "]");
	}



	public final void selectViewIndex(int index) {
		// Indices 0 to 2 follow the order in which buildMenu added the viewpoint entries.
		viewList.setActiveIndex(index);
	}

	 
	public final void setShowDetailDisplay(boolean b) {
		menu.setItemChecked(19, b);
	}
	
	public final void setShowStatusLine(boolean b) {
		menu.setItemChecked(20, b);
	}
	
	public final void setShowKeyboardDefinitions(boolean b) {
		menu.setItemChecked(21, b);
	}

	public final void setShowPointer(boolean b) {
		menu.setItemChecked(6, b);
	}
	
	public final void setShowFlightpath(boolean b) {
		menu.setItemChecked(7, b);
	}

	// item 7 switches slow motion (MenuActions.setSlowMotion)
	public final void setSlowMotion(boolean b) {
		// Item 7 is the one applyOption maps to MenuActions.setSlowMotion, so this only syncs its
		// check mark.
		setShowFlightpath(b);
	}
}
