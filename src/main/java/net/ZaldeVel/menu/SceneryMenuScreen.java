/*
 * Acts as a recent-items popup whose picks load a helicopter: choosing an entry closes every menu
 * and then loads the file stored under that index.
 */
package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.Simulator;

public final class SceneryMenuScreen extends ListChangeListener {
    SceneryMenuScreen(MainApp _app, Simulator _gameState, Nifty _nifty, Screen _screen, RecentItemsList _items) {
        super(_app, _gameState, _nifty, _screen, _items, 13);
    }

    @Override
    public final void onIndexSelected(int selectedIndex) {
        menu.closeAll();
        items.getKey(selectedIndex);
        items.getKey(selectedIndex);
        items.getKey(selectedIndex);
        // loadHeli runs with playback suspended and sound enabled; afterwards sound is disabled
        // again, and playback is unpaused and then disabled.
        PlaybackControl.getInstance().suspend();
        MainApp.enableSound();
        app.loadHeli(items.getKey(selectedIndex), false);
        MainApp.disableSound();
        PlaybackControl.getInstance().unpause();
        PlaybackControl.getInstance().disable();
    }
}
