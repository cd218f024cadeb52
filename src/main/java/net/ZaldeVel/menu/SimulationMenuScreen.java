/*
 * Builds the simulation popup menu of eleven slots, labels it from the translation bundle and maps
 * each picked slot to a playback, simulator or scene action. Separators sit at 2, 7 and 9.
 * refresh2 and onIndexSelected address items by these indexes, and computeMenuWidth lists the same
 * labels, so any item that is added or moved in buildMenu needs matching changes in all three.
 */
package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.training.PlayerControls;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.nifty.IndexListener;
import net.ZaldeVel.nifty.FontManager;

public final class SimulationMenuScreen extends BaseMenu implements IndexListener {

    public SimulationMenuScreen(MainApp _app, Simulator _gameState, Nifty _nifty, Screen _screen) {
        super(_app, _gameState, _nifty, _screen);
    }

    @Override
    public void refresh2() {
        strings = Translations.getInstance().getBundle();

        // Text goes only into the item slots, while the separator slots keep their dashes; the
        // menu must be built first.
        menu.setItemText(0, strings.getString("pause"));
        menu.setItemText(1, strings.getString("resume"));

        menu.setItemText(3, strings.getString("resetHelicopter"));
        menu.setItemText(4, strings.getString("removeHelicopter"));
        menu.setItemText(5, strings.getString("removeUtilities"));
        menu.setItemText(6, strings.getString("resetScene"));

        menu.setItemText(8, strings.getString("storePosMenu"));

        menu.setItemText(10, strings.getString("toggleFullscreen"));
    }

    @Override
    protected void buildMenu() {
        menu = new PopupMenu(nifty, screen, false, this);

        menu.addItem("", true, null);
        menu.addItem("", true, null);
        menu.addItem("-----------------", false, null);
        menu.addItem("", true, null);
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
        // Separator indexes 2, 7 and 9 match no branch and are ignored.
        if (selectedIndex == 0) {
            PlaybackControl.getInstance().scheduleSwitch(2);
        } else if (selectedIndex == 1) {
            PlaybackControl.getInstance().disable();
        } else if (selectedIndex == 3) {
            gameState.resetHelicopter();
        } else if (selectedIndex == 6) {
            MenuActions.getInstance().resetScene();
        } else if (selectedIndex == 4) {
            // Both removal slots, 4 and 5, stop any running training before changing the loaded
            // flight.
            PlayerControls.getInstance().stopTraining();
            gameState.unloadFlight();
        } else if (selectedIndex == 5) {
            PlayerControls.getInstance().stopTraining();
            gameState.resetFlight();
        } else if (selectedIndex == 8) {
            gameState.stopHelicopter();
        } else if (selectedIndex == 10) {
            // Slot 10 is labelled with the toggleFullscreen text and goes through MenuActions,
            // which toggles the simulator's fullscreen state.
            MenuActions.getInstance().returnToMain();
        }
    }

    @Override
    public void onIndexChanged(int changedIndex) {
    }

    @Override
    public void onIndexCleared(int clearedIndex) {
    }

    @Override
    public int computeMenuWidth() {
        strings = Translations.getInstance().getBundle();

        String[] labels = {
                strings.getString("pause"),
                strings.getString("resume"),
                strings.getString("resetHelicopter"),
                strings.getString("removeHelicopter"),
                strings.getString("removeUtilities"),
                strings.getString("resetScene"),
                strings.getString("storePosMenu"),
                strings.getString("toggleFullscreen")
        };

        // Floor of 100 before scaling; when every label is narrower, the result is 100 times 1.2,
        // returned as 120.
        float maxWidth = 100.0F;
        for (int i = 0; i < labels.length; i++) {
            float textWidth;
            if ((textWidth = FontManager.getInstance().getTextWidth(labels[i])) > maxWidth) {
                maxWidth = textWidth;
            }
        }

        // Example: a widest label of 87.4 stays below the floor, so 100 is used; a label of 150.5
        // rounds up to 151 and scales to 181.2, which is truncated to 181.
        return (int) (Math.ceil(maxWidth) * 1.2F);
    }
}
