package net.ZaldeVel.menu;

import net.ZaldeVel.nifty.IndexListener;

/**
 * Switches the language to the picked entry of the help menu's language list. The list holds the
 * languages in Translations order, so the index is the language index. Changes and clears are
 * ignored.
 */
public final class LanguageSelectListener implements IndexListener {
    /**
     * The help menu is not kept: HelpMenuScreen.applyLanguage is static.
     */
    protected LanguageSelectListener(HelpMenuScreen _helpMenu) {
    }

    @Override
    public final void onIndexSelected(int selectedIndex) {
        HelpMenuScreen.applyLanguage(selectedIndex);
    }

    @Override
    public final void onIndexChanged(int changedIndex) {
    }

    @Override
    public final void onIndexCleared(int clearedIndex) {
    }
}
