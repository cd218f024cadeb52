/*
 * Serves as the shared entry point the menus use to open selection dialogs, switch slow motion and
 * the scenic camera, reset the scene and toggle fullscreen. It holds the simulator and the
 * launcher taken from it, and most actions dereference one of them, so setGameFrame has to be
 * called before those actions run. The translation bundle is read once when the instance is
 * created, so dialog titles and warnings use the locale that was active at that moment.
 */
package net.ZaldeVel.menu;

import java.util.ResourceBundle;

import net.ZaldeVel.camera.scenic.ScenicFlightController;
import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.SceneSelector;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.settings.SettingsStore;
import net.ZaldeVel.training.PlayerControls;
import net.ZaldeVel.ui.LoadPopup;
import net.ZaldeVel.ui.ErrorLog;
import net.ZaldeVel.ui.SelectionType;
import net.ZaldeVel.playback.VideoController;

/**
 * Handles menu-triggered actions (selection dialogs, slow motion,
 * camera mode, scene reset, etc.).
 */
public final class MenuActions {
    /**
     * Created lazily by the first getInstance call and never replaced afterwards.
     */
    private static MenuActions instance;

    private MainApp state;
    private Simulator gameFrame;
    private ResourceBundle strings = Translations.getInstance().getBundle();

    /**
     * Per-dialog re-entry guards: each is set before its dialog is built and cleared as soon as
     * the LoadPopup constructor returns, so it blocks only a second call to the same method made
     * while that constructor is still running.
     */
    private boolean airportBusy = false;
    private boolean helicopterBusy = false;
    private boolean sceneBusy;
    private boolean utilityBusy;
    private boolean flightBusy = false;

    private MenuActions() {
    }

    public void setGameFrame(Simulator gameFrame) {
        this.gameFrame = gameFrame;
        // The launcher is taken from the given simulator, so both fields are replaced together on
        // every call.
        this.state = gameFrame.getLauncher();
    }

    public static MenuActions getInstance() {
        if (instance == null) {
            instance = new MenuActions();
        }
        return instance;
    }

    public void showAirportSelection() {
        if (airportBusy) return;
        airportBusy = true;
        PlaybackControl.getInstance().suspend();
        // Each dialog gets its title from the bundle, a file list and a menu from the launcher,
        // and a SelectionType naming what is being chosen; playback is suspended first.
        new LoadPopup(gameFrame, state,
                strings.getString("airportSelection"),
                state.getFlightFiles(), state.getFlightMenu(),
                SelectionType.AIRPORT_SELECTION);
        airportBusy = false;
    }

    public void showHelicopterSelection() {
        if (helicopterBusy) return;
        helicopterBusy = true;
        // Without a loaded airport only a localized warning appears and playback is not suspended;
        // the guard flag is cleared in both cases.
        if (gameFrame.getAirport() == null) {
            ErrorLog.getInstance().showWarning(
                    strings.getString("choseAirportFirst"));
        } else {
            PlaybackControl.getInstance().suspend();
            new LoadPopup(gameFrame, state,
                    strings.getString("helicopterSelection"),
                    state.getScenarioFiles(), state.getAirportMenu(),
                    SelectionType.HELICOPTER_SELECTION);
        }
        helicopterBusy = false;
    }

    public void showSceneSelection() {
        if (sceneBusy) return;
        sceneBusy = true;
        PlaybackControl.getInstance().suspend();
        new LoadPopup(gameFrame, state,
                strings.getString("sceneSelection"),
                state.getAirportFiles(), state.getWeatherMenu(),
                SelectionType.SCENE_SELECTION);
        sceneBusy = false;
    }

    public void showFlightSelection() {
        if (flightBusy) return;
        flightBusy = true;
        PlaybackControl.getInstance().suspend();
        new LoadPopup(gameFrame, state,
                strings.getString("loadFlight"),
                state.getCameraFiles(), state.getSkyMenu(),
                SelectionType.FLIGHT_SELECTION);
        flightBusy = false;
    }

    public void showUtilitySelection() {
        if (utilityBusy) return;
        utilityBusy = true;
        // Same airport precondition as the helicopter dialog.
        if (gameFrame.getAirport() == null) {
            ErrorLog.getInstance().showWarning(
                    strings.getString("choseAirportFirst"));
        } else {
            PlaybackControl.getInstance().suspend();
            new LoadPopup(gameFrame, state,
                    strings.getString("utilitySelection"),
                    state.getHeliFiles(), state.getHeliMenu(),
                    SelectionType.UTILITY_SELECTION);
        }
        utilityBusy = false;
    }

    /**
     * Flips the stored slow-motion setting, marks the settings as changed and passes the new state
     * to the simulator clock, so the store and the clock stay in step.
     */
    public void toggleSlowMotion() {
        if (!SettingsStore.getInstance().isSlowMotion()) {
            SettingsStore.getInstance().setSlowMotion(true);
            SettingsStore.getInstance().setChanged(true);
            gameFrame.clock.setSlowMotion(true);
        } else if (SettingsStore.getInstance().isSlowMotion()) {
            SettingsStore.getInstance().setSlowMotion(false);
            SettingsStore.getInstance().setChanged(true);
            gameFrame.clock.setSlowMotion(false);
        }
    }

    /**
     * Acts only when the requested state differs from the stored one, so asking for the current
     * state leaves the settings unmarked and the clock untouched.
     */
    public void setSlowMotion(boolean enabled) {
        if (enabled && !SettingsStore.getInstance().isSlowMotion()) {
            SettingsStore.getInstance().setSlowMotion(true);
            SettingsStore.getInstance().setChanged(true);
            gameFrame.clock.setSlowMotion(true);
        } else if (!enabled && SettingsStore.getInstance().isSlowMotion()) {
            SettingsStore.getInstance().setSlowMotion(false);
            SettingsStore.getInstance().setChanged(true);
            gameFrame.clock.setSlowMotion(false);
        }
    }

    public void toggleCameraMode() {
        // Stopping needs no simulator; only starting hands over the current one.
        if (ScenicFlightController.getInstance().isActive()) {
            ScenicFlightController.getInstance().stop();
        } else {
            ScenicFlightController.getInstance().start(gameFrame);
        }
    }

    public void setCameraMode(boolean scenic) {
        if (scenic) {
            ScenicFlightController.getInstance().start(gameFrame);
        } else {
            ScenicFlightController.getInstance().stop();
        }
    }

    /**
     * Order matters here: video playback and training are stopped first, then the simulator is
     * reset, and the default scene is selected last.
     */
    public void resetScene() {
        VideoController.getInstance().stop(true);
        PlayerControls.getInstance().stopTraining();
        gameFrame.reset(true);
        SceneSelector.getInstance().selectDefault();
    }

    public void returnToMain() {
        // Only toggles the simulator's fullscreen state; the simulation menu's item labelled
        // toggleFullscreen ends up here.
        gameFrame.toggleFullscreen();
    }
}
