/*
 * Reacts to index changes in a list rather than to selections: index 0 selects the default scene,
 * index 1 asks the scene selector to reselect, and any other index does nothing, as do select and
 * clear events.
 */
package net.ZaldeVel.menu;

import net.ZaldeVel.engine.SceneSelector;
import net.ZaldeVel.nifty.IndexListener;

public final class ReplayControlListener implements IndexListener {
    private ViewSettingsScreen viewSettings;

    protected ReplayControlListener(ViewSettingsScreen _viewSettings) {
        this.viewSettings = _viewSettings;
    }

    @Override
    public final void onIndexSelected(int i) {
    }

    @Override
    public final void onIndexChanged(int selectedIndex) {
        int choice = selectedIndex;
        if (selectedIndex == 0) {
            SceneSelector.getInstance().selectDefault();
            return;
        }
        if (choice == 1) {
            SceneSelector.getInstance().reselect();
        }
    }

    @Override
    public final void onIndexCleared(int i) {
    }
}
