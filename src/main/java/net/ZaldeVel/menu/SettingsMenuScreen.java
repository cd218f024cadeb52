/*
 * Builds and runs a Nifty popup settings menu of 13 slots. buildMenu adds the slots with dash
 * separators at 3, 7 and 11, and refresh2 fills in the translated labels. onIndexSelected opens
 * the matching configuration popup, pausing playback through PlaybackControl before each one. The
 * constructor registers the screen with ModeManager, so onModeChanged can turn the wind item at
 * slot 5 off for an online client and on for any other mode. Slot numbers are literal in every
 * method, so buildMenu, refresh2, onIndexSelected and setOnlineItemEnabled must change together.
 */
package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.config.heli.Controller2;
import net.ZaldeVel.config.heli.HeliConfig;
import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.mode.Mode;
import net.ZaldeVel.mode.ModeListener;
import net.ZaldeVel.mode.ModeManager;
import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.ui.CalibrationCallback;
import net.ZaldeVel.ui.CameraZoomPopup;
import net.ZaldeVel.ui.FlightCurveWindow;
import net.ZaldeVel.ui.GlobalSettingsPopup;
import net.ZaldeVel.ui.ErrorLog;
import net.ZaldeVel.ui.ShadowSettingsPopup;
import net.ZaldeVel.ui.SizePopup;
import net.ZaldeVel.ui.SlowMotionDialog;
import net.ZaldeVel.ui.SoundConfigDialog;
import net.ZaldeVel.ui.StickConfigPopup;
import net.ZaldeVel.ui.WindPopup;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.nifty.IndexListener;
import net.ZaldeVel.nifty.FontManager;

/**
 * settings menu
 */
public final class SettingsMenuScreen extends BaseMenu implements IndexListener, ModeListener {

	/**
	 * Constructor
	 * @param owner owner
	 * @param simulator simulator
	 * @param nifty nifty
	 * @param screen screen
	 */
	public SettingsMenuScreen(final MainApp owner, final Simulator simulator,
			final Nifty nifty, final Screen screen) {
        super(owner, simulator, nifty, screen);

        // From here on each mode change reaches onModeChanged, which toggles slot 5.
        ModeManager.getInstance().addListener(this);
	}

	/** refresh menu */
	@Override
	public final void refresh2() {
		// Separator slots 3, 7 and 11 keep their dash text; the other ten slots get translated
		// labels.
		strings = Translations.getInstance().getBundle();
		menu.setItemText(0, strings.getString("menuControllerConfiguration"));
		menu.setItemText(1, strings.getString("menuStickDisplayConfiguration"));
		menu.setItemText(2, strings.getString("menuCameraConfiguration"));
		menu.setItemText(4, strings.getString("menuStickCurvesConfiguration"));
		menu.setItemText(5, strings.getString("windSelection"));
		menu.setItemText(6, strings.getString("slowMotionMenu"));
		menu.setItemText(8, strings.getString("menuGlobalSettings"));
		menu.setItemText(9, strings.getString("menuSoundConfiguration"));
		menu.setItemText(10, strings.getString("menuShadowConfiguration"));
		menu.setItemText(12, strings.getString("canvasSize"));
	}

	/**
	 * build menu
	 */
	@Override
	protected final void buildMenu() {
		// Slots 0 to 2 are controller, stick display and camera; 4 to 6 are stick curves, wind and
		// slow motion; 8 to 10 are global, sound and shadow; 12 is canvas size.
		this.menu = new PopupMenu(this.nifty, this.screen, false, this);
		this.menu.addItem("", true, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("-----------------", false, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("-----------------", false, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("-----------------", false, null);
		this.menu.addItem("", true, null);

		this.menu.setListener(this);
	}

	/**
	 * index selected
	 * @param index index
	 */
	@Override
	public final void onIndexSelected(final int index) {
		// Slot 0 needs both bindings and a controller. If either is missing, the same
		// noControllerFound error appears, and playback is paused only when calibration actually
		// opens.
		if (index == 0) {
			if (gameState.getBindings() != null) {
				if (gameState.getBindings().getController() != null) {
					PlaybackControl.getInstance().pause();
					new CalibrationCallback(gameState);
				} else {
					ErrorLog.getInstance().showError(
							Translations.getInstance().getBundle().getString("noControllerFound"));
				}
			} else {
				ErrorLog.getInstance().showError(
						Translations.getInstance().getBundle().getString("noControllerFound"));
			}
		} else if (index == 1) {
			PlaybackControl.getInstance().pause();
			new StickConfigPopup(gameState);
		} else if (index == 2) {
			PlaybackControl.getInstance().pause();
			new CameraZoomPopup(gameState);
		} else if (index == 9) {
			PlaybackControl.getInstance().pause();
			new SoundConfigDialog(gameState);
		} else if (index == 10) {
			PlaybackControl.getInstance().pause();
			new ShadowSettingsPopup(gameState);
		} else if (index == 8) {
			PlaybackControl.getInstance().pause();
			new GlobalSettingsPopup(gameState);
		} else if (index == 4) {
			// Slot 4 pauses before it checks for a controlled helicopter, so playback stays paused
			// even when the error below is shown.
			PlaybackControl.getInstance().pause();
			Helicopter2 heli = gameState.getHelicopter();
			HeliConfig heliConf = null;
			Controller2 controller = null;
			// A null helicopter, config or controller leaves controller null and leads to the
			// noControlledHeliAvailable error.
			if (heli != null) {
				heliConf = (HeliConfig)heli.getConfig();
			}
			if (heliConf != null) {
				controller = heliConf.getController();
			}
			if (controller != null) {
				// The warning only shows a message with FiveChannelWarningCallback; the curve
				// window below still opens in the same call.
				if ((app.isTutorialShown()) && ((gameState.hasFifthChannelInput()) || (gameState.hasFifthChannelOutput()))) {
					ErrorLog.getInstance().showWithCallback(
							Translations.getInstance().getBundle().getString("warningFiveChannels"),
							new FiveChannelWarningCallback(this));
				}
				float elevatorArrowY0 = -1.0f;
				float elevatorArrowY2 = -1.0f;
				// A non-null controller implies a non-null heliConf, so the arrow values here and
				// the limits below always come from heliConf.
				if (heliConf != null) {
					elevatorArrowY0 = heliConf.getElevatorArrowY0();
					elevatorArrowY2 = heliConf.getElevatorArrowY2();
				}

				FlightCurveWindow win = new FlightCurveWindow(
						gameState, elevatorArrowY0, elevatorArrowY2, controller, heliConf);
				// Channels 4 and 5 get whole curves, and channels 1 to 3 get rate, expo and
				// offset, all before showWindow.
				win.setCurve(4, controller.getChannel4Curve());
				win.setCurve(5, controller.getChannel5Curve());
				win.setCurveParameters(2, controller.getChannel2Rate(), controller.getChannel2Expo(), controller.getChannel2Offset());
				win.setCurveParameters(1, controller.getChannel1Rate(), controller.getChannel1Expo(), controller.getChannel1Offset());
				win.setCurveParameters(3, controller.getChannel3Rate(), controller.getChannel3Expo(), controller.getChannel3Offset());
				win.setLimits(heliConf.getLowerLimit(), heliConf.getUpperLimit());
				win.showWindow();
			} else {
				ErrorLog.getInstance().showError(
						strings.getString("noControlledHeliAvailable"));
			}
		} else if (index == 5) {
			PlaybackControl.getInstance().pause();
			new WindPopup(gameState);
		} else if (index == 6) {
			PlaybackControl.getInstance().pause();
			// The dialog is given the current slow-motion value from EventBus.
			new SlowMotionDialog(gameState, EventBus.getInstance().getSlowMotion());
		} else if (index == 12) {
			PlaybackControl.getInstance().pause();
			new SizePopup(gameState, this);
		}
	}

	/**
	 * index changed
	 * @param index index
	 */
	@Override
	public final void onIndexChanged(final int index) {
	}

	/**
	 * index cleared
	 * @param index index
	 */
	@Override
	public final void onIndexCleared(final int index) {
	}

	/** enable or disable the wind selection item
	 * @param enabled enable value */
	private void setOnlineItemEnabled(final boolean enabled) {
// enable
		if (enabled) {
			menu.setItemEnabled(5, true);
// disable
		} else {
			menu.setItemEnabled(5, false);
		}
	}

	/**
	 * mode changed
	 * @param newMode new mode
	 */
	@Override
	public final void onModeChanged(final Mode newMode) {
		// Only ONLINE_CLIENT disables the wind item; ONLINE_SERVER and every other mode enable it.
		if (newMode == Mode.ONLINE_CLIENT) {
			setOnlineItemEnabled(false);
		} else if (newMode == Mode.ONLINE_SERVER) {
			setOnlineItemEnabled(true);
		} else {
			setOnlineItemEnabled(true);
		}
	}

	/**
	 * compute menu width
	 * @return menu width in pixels
	 */
	@Override
	public final int computeMenuWidth() {
		
		strings = Translations.getInstance().getBundle();
		// Lists the ten translated labels; separators add no width.
		String[] items = {
				strings.getString("menuControllerConfiguration"),
				strings.getString("menuStickDisplayConfiguration"),
				strings.getString("menuCameraConfiguration"),
				strings.getString("menuStickCurvesConfiguration"),
				strings.getString("windSelection"),
				strings.getString("slowMotionMenu"),
				strings.getString("menuGlobalSettings"),
				strings.getString("menuSoundConfiguration"),
				strings.getString("menuShadowConfiguration"),
				strings.getString("canvasSize")
		};

		// 100 is the floor. For example, a widest label of 210.2 gives ceil 211, times 1.2 is
		// 253.2, which truncates to 253.
		float maxWidth = 100;
		for (int i = 0; i < items.length; i++) {
			float width = FontManager.getInstance().getTextWidth(items[i]);
			if (width > maxWidth) {
				maxWidth = width;
			}
		}
		
		return (int)(Math.ceil(maxWidth) * 1.2f); 
	}
	
	/**
	 * apply resolution
	 * @param fullscreen fullscreen flag
	 * @param width width
	 * @param height height
	 */
	public final void applyResolution(final boolean fullscreen, final int width, final int height) {
		// Takes fullscreen first but passes it last to setResolution, after width and height.
		app.setResolution(width, height, fullscreen);
	}
}
