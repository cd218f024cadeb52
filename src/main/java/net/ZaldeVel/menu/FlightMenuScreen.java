/*
 * Builds the flight popup menu, fills its labels from the current translation bundle, routes
 * picked items to loading, saving, recording and playback actions, and enables or disables items
 * when the application mode changes. buildMenu creates seven slots, with separators at 2 and 5,
 * and refresh2, onIndexSelected and onModeChanged all address items by these indexes. Reordering
 * items in buildMenu therefore means updating all three methods, and computeMenuWidth lists the
 * same labels.
 */
package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.mode.Mode;
import net.ZaldeVel.mode.ModeListener;
import net.ZaldeVel.mode.ModeManager;
import net.ZaldeVel.ui.AskSavePopup;
import net.ZaldeVel.ui.ControlMode;
import net.ZaldeVel.playback.VideoController;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.nifty.IndexListener;
import net.ZaldeVel.nifty.FontManager;

public final class FlightMenuScreen extends BaseMenu implements IndexListener, ModeListener {

    public FlightMenuScreen(MainApp _app, Simulator _gameState, Nifty _nifty, Screen _screen) {
        super(_app, _gameState, _nifty, _screen);
        // Registers with the mode manager only after the base constructor has run, so later mode
        // changes are delivered to onModeChanged.
        ModeManager.getInstance().addListener(this);
    }

    @Override
    public void refresh2() {
        // Fetches the bundle again on each refresh so labels follow the current locale; the
        // separator slots 2 and 5 keep their dashes, and the menu must already be built.
        strings = Translations.getInstance().getBundle();

        menu.setItemText(0, strings.getString("loadFlight"));
        menu.setItemText(1, strings.getString("saveFlight"));

        menu.setItemText(3, strings.getString("recordStop"));
        menu.setItemText(4, strings.getString("playStop"));

        menu.setItemText(6, strings.getString("playControl"));
    }

    @Override
    protected void buildMenu() {
        menu = new PopupMenu(nifty, screen, false, this);

        menu.addItem("", true, null);
        menu.addItem("", true, null);
        menu.addItem("-----------------", false, null);
        menu.addItem("", true, null);
        menu.addItem("", true, null);
        menu.addItem("-----------------", false, null);
        menu.addItem("", true, null);

        menu.setListener(this);
    }

    @Override
    public void onIndexSelected(int selectedIndex) {
        // Loading returns early; the remaining picks go through a chain in which separator indexes
        // 2 and 5 match nothing and are ignored.
        if (selectedIndex == 0) {
            MenuActions.getInstance().showFlightSelection();
            return;
        }

        if (selectedIndex == 6) {
            VideoController.getInstance().showPanel();
        } else if (selectedIndex == 4) {
            Simulator.setPauseFlags(false, false);
        } else if (selectedIndex == 3) {
            VideoController.getInstance().updatePlayback();
        } else if (selectedIndex == 1) {
            PlaybackControl.getInstance().suspend();
            new AskSavePopup(gameState, ControlMode.FLIGHT, app);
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
        // Only VIDEO enables all five actions, and the online client and server modes disable all
        // five; any other mode keeps load and record (slots 0 and 3) enabled and disables save,
        // playback and play control.
        if (newMode == Mode.VIDEO) {
            menu.setItemEnabled(0, true);
            menu.setItemEnabled(1, true);
            menu.setItemEnabled(6, true);
            menu.setItemEnabled(4, true);
            menu.setItemEnabled(3, true);
        } else if (newMode == Mode.ONLINE_CLIENT || newMode == Mode.ONLINE_SERVER) {
            menu.setItemEnabled(0, false);
            menu.setItemEnabled(1, false);
            menu.setItemEnabled(6, false);
            menu.setItemEnabled(4, false);
            menu.setItemEnabled(3, false);
        } else {
            menu.setItemEnabled(0, true);
            menu.setItemEnabled(1, false);
            menu.setItemEnabled(6, false);
            menu.setItemEnabled(4, false);
            menu.setItemEnabled(3, true);
        }
    }

    @Override
    public int computeMenuWidth() {
        strings = Translations.getInstance().getBundle();

        String[] labels = {
                strings.getString("loadFlight"),
                strings.getString("saveFlight"),
                strings.getString("recordStop"),
                strings.getString("playStop"),
                strings.getString("playControl")
        };

        // Starts at 100, so the width before scaling is never below that even when every label is
        // shorter.
        float maxWidth = 100.0F;
        for (int i = 0; i < labels.length; i++) {
            float textWidth;
            if ((textWidth = FontManager.getInstance().getTextWidth(labels[i])) > maxWidth) {
                maxWidth = textWidth;
            }
        }

        // Rounds the widest label up, adds 20 percent and truncates: a widest label of 143.2 gives
        // ceil 144, times 1.2 is 172.8, returned as 172; with every label under 100 the result is
        // 120.
        return (int) (Math.ceil(maxWidth) * 1.2F);
    }
}
