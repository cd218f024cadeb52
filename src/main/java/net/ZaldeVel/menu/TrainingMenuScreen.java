/*
 * Builds the training popup menu of twenty-one slots, labels it from the translation bundle,
 * starts or toggles trainings and opens training popups when a slot is picked, and disables five
 * training items while the application runs as an online client or server. Item slots are 0, 2 to
 * 12, 14 to 16, 18 and 20, and separators are at 1, 13, 17 and 19. refresh2, onIndexSelected and
 * onModeChanged all address items by these indexes, so a change in buildMenu must be matched in
 * each, and computeMenuWidth must list the same labels.
 */
package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.camera.CameraController;
import net.ZaldeVel.exercises.FrameUpdater;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.mode.Mode;
import net.ZaldeVel.mode.ModeListener;
import net.ZaldeVel.mode.ModeManager;
import net.ZaldeVel.training.PlayerControls;
import net.ZaldeVel.ui.StatisticsPopup;
import net.ZaldeVel.ui.ErrorLog;
import net.ZaldeVel.ui2.FlightPathScreen;
import net.ZaldeVel.ui2.FailurePopup;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.nifty.IndexListener;
import net.ZaldeVel.nifty.FontManager;

public final class TrainingMenuScreen extends BaseMenu implements IndexListener, ModeListener {

    public TrainingMenuScreen(MainApp _app, Simulator _gameState, Nifty _nifty, Screen _screen) {
        super(_app, _gameState, _nifty, _screen);
        // Registered only after the base constructor has run; from then on, every mode change
        // re-evaluates slots 6 to 10.
        ModeManager.getInstance().addListener(this);
    }

    @Override
    public void refresh2() {
        // The separator slots 1, 13, 17 and 19 keep their dashes; the menu must already be built.
        strings = Translations.getInstance().getBundle();

        menu.setItemText(0, strings.getString("traningStartStop"));

        menu.setItemText(2, strings.getString("hoverTraining"));
        menu.setItemText(3, strings.getString("promenadeTraining"));
        menu.setItemText(4, strings.getString("reactionTraining"));
        menu.setItemText(5, strings.getString("arTraining"));
        menu.setItemText(6, strings.getString("ballonTraining"));
        menu.setItemText(7, strings.getString("ropeTraining"));

        menu.setItemText(8, strings.getString("basketTraining"));
        menu.setItemText(9, strings.getString("lassoTraining"));
        menu.setItemText(10, strings.getString("cageTraining"));
        menu.setItemText(11, strings.getString("noPitchTraining"));
        menu.setItemText(12, strings.getString("loopBackTraining"));

        menu.setItemText(14, strings.getString("tailTraining"));
        menu.setItemText(15, strings.getString("funnelTraining"));
        menu.setItemText(16, strings.getString("flightPathConfiguration"));
        menu.setItemText(18, strings.getString("failureTraining"));

        menu.setItemText(20, strings.getString("statMenu"));
    }

    @Override
    protected void buildMenu() {
        // The order of these addItem calls fixes every index used elsewhere in this class.
        menu = new PopupMenu(nifty, screen, false, this);

        menu.addItem("", true, null);
        menu.addItem("-----------------", false, null);
        menu.addItem("", true, null);

        menu.addItem("", true, null);
        menu.addItem("", true, null);
        menu.addItem("", true, null);
        menu.addItem("", true, null);
        menu.addItem("", true, null);
        menu.addItem("", true, null);

        menu.addItem("", true, null);
        menu.addItem("", true, null);
        menu.addItem("", true, null);
        menu.addItem("", true, null);

        menu.addItem("-----------------", false, null);

        menu.addItem("", true, null);
        menu.addItem("", true, null);
        menu.addItem("", true, null);

        menu.addItem("-----------------", false, null);

        menu.addItem("", true, null);

        menu.addItem("-----------------", false, null);

        menu.addItem("", true, null);

        menu.setListener(this);
    }

    @Override
    public void onIndexSelected(int selectedIndex) {
        // Indexes 0, 2, 3, 4 and 14 are tested with separate ifs, and 15 starts an else-if chain;
        // each index matches at most one test, so at most one action runs per pick.
        if (selectedIndex == 0) {
            PlayerControls.getInstance().toggleTraining();
        }

        if (selectedIndex == 2) {
            PlayerControls.getInstance().startTraining(0, gameState);
        }

        if (selectedIndex == 3) {
            // Promenade starts only when the current airport's scene name begins with Scene3D;
            // otherwise playback is suspended and a localized error is shown instead.
            if (!gameState.getAirport().getScene().getName().startsWith("Scene3D")) {
                PlaybackControl.getInstance().suspend();
                ErrorLog.getInstance().showError(
                        Translations.getInstance().getBundle().getString("promenadeOnlyWith3DScenes"));
            } else {
                PlayerControls.getInstance().startTraining(PlayerControls.PROMENADE, gameState);
            }
        }

        if (selectedIndex == 4) {
            PlayerControls.getInstance().startTraining(PlayerControls.REACTION, gameState);
        }

        if (selectedIndex == 14) {
            // For tail training, FrameUpdater is initialized and reset first, and the launcher
            // built on this menu is started only when the simulator is not fullscreen, so a pick
            // in fullscreen only resets FrameUpdater.
            FrameUpdater.initialize();
            FrameUpdater.reset();

            if (!gameState.isFullscreen()) {
                (new TailTrainingLauncher(this)).start();
            }
        }

        if (selectedIndex == 15) {
            // Funnel training follows the same sequence with its own launcher.
            FrameUpdater.initialize();
            FrameUpdater.reset();

            if (!gameState.isFullscreen()) {
                (new FunnelTrainingLauncher(this)).start();
            }
        } else if (selectedIndex == 5) {
            // Slots 5 to 12 each start one training by its PlayerControls constant and pass the
            // simulator; the branch order differs from menu order, which changes nothing because
            // only one test can match.
            PlayerControls.getInstance().startTraining(PlayerControls.AR, gameState);
        } else if (selectedIndex == 6) {
            PlayerControls.getInstance().startTraining(PlayerControls.BALLOON, gameState);
        } else if (selectedIndex == 9) {
            PlayerControls.getInstance().startTraining(PlayerControls.LASSO, gameState);
        } else if (selectedIndex == 7) {
            PlayerControls.getInstance().startTraining(PlayerControls.ROPE, gameState);
        } else if (selectedIndex == 8) {
            PlayerControls.getInstance().startTraining(PlayerControls.BASKET, gameState);
        } else if (selectedIndex == 10) {
            PlayerControls.getInstance().startTraining(PlayerControls.CAGE, gameState);

        } else if (selectedIndex == 11) {
            PlayerControls.getInstance().startTraining(PlayerControls.NO_PITCH, gameState);
        } else if (selectedIndex == 12) {
            PlayerControls.getInstance().startTraining(PlayerControls.LOOP_BACK, gameState);
        } else if (selectedIndex == 16) {
            // Each of the three popup slots, 16, 18 and 20, suspends playback before constructing
            // its popup.
            PlaybackControl.getInstance().suspend();
            new FlightPathScreen(gameState);
        } else if (selectedIndex == 18) {
            PlaybackControl.getInstance().suspend();
            new FailurePopup(gameState);
        } else if (selectedIndex == 20) {
            PlaybackControl.getInstance().suspend();
            new StatisticsPopup(gameState, 0);
        }
    }

    @Override
    public void onIndexChanged(int changedIndex) {
    }

    @Override
    public void onIndexCleared(int clearedIndex) {
    }

    @Override
    public void onModeChanged(Mode newMode) {
        // Only slots 6 to 10 are touched: the online client and server modes disable them, and
        // every other mode re-enables them.
        if (newMode == Mode.ONLINE_CLIENT || newMode == Mode.ONLINE_SERVER) {
            menu.setItemEnabled(6, false);
            menu.setItemEnabled(7, false);
            menu.setItemEnabled(10, false);
            menu.setItemEnabled(9, false);
            menu.setItemEnabled(8, false);
        } else {
            menu.setItemEnabled(6, true);
            menu.setItemEnabled(7, true);
            menu.setItemEnabled(10, true);
            menu.setItemEnabled(9, true);
            menu.setItemEnabled(8, true);
        }
    }

    @Override
    public int computeMenuWidth() {
        strings = Translations.getInstance().getBundle();

        // Seventeen labels, one per item slot, in menu order; separators are not measured.
        String[] labels = {
                strings.getString("traningStartStop"),

                strings.getString("hoverTraining"),
                strings.getString("promenadeTraining"),
                strings.getString("reactionTraining"),
                strings.getString("arTraining"),
                strings.getString("ballonTraining"),
                strings.getString("ropeTraining"),

                strings.getString("basketTraining"),
                strings.getString("lassoTraining"),
                strings.getString("cageTraining"),
                strings.getString("noPitchTraining"),
                strings.getString("loopBackTraining"),

                strings.getString("tailTraining"),
                strings.getString("funnelTraining"),
                strings.getString("flightPathConfiguration"),
                strings.getString("failureTraining"),

                strings.getString("statMenu")
        };

        // Never narrower than 100 before scaling.
        float maxWidth = 100.0F;
        for (int i = 0; i < labels.length; i++) {
            float textWidth;
            if ((textWidth = FontManager.getInstance().getTextWidth(labels[i])) > maxWidth) {
                maxWidth = textWidth;
            }
        }

        // Worked case: if the widest training label measures 210.3, ceil gives 211, times 1.2 is
        // 253.2, truncated to 253; when every label is under 100, the result is 120.
        return (int) (Math.ceil(maxWidth) * 1.2F);
    }
}
