/*
 * Forwards the index picked in a list to the help menu's applyFontSize, so choosing an entry
 * applies that font size; index changes and clears are ignored.
 */
package net.ZaldeVel.menu;

import net.ZaldeVel.nifty.IndexListener;

public final class IndexForwarder implements IndexListener {
    private HelpMenuScreen helpMenu;

    protected IndexForwarder(HelpMenuScreen _helpMenu) {
        this.helpMenu = _helpMenu;
    }

    @Override
    public final void onIndexSelected(int selectedIndex) {
        helpMenu.applyFontSize(selectedIndex);
    }

    @Override
    public final void onIndexChanged(int changedIndex) {
    }

    @Override
    public final void onIndexCleared(int clearedIndex) {
    }
}
