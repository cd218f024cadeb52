package net.ZaldeVel.menu;

import net.ZaldeVel.nifty.BooleanCallback;

/**
 * Closes the five-channel warning of the curve window: a ticked "don't show again" turns the
 * warning off (MainApp keeps it as the ShowFiveChannelsWarning setting).
 */
final class FiveChannelWarningCallback implements BooleanCallback {
    private SettingsMenuScreen owner;

    FiveChannelWarningCallback(SettingsMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onToggled(boolean dontShowAgain) {
        if (dontShowAgain) {
            owner.app.setTutorialShown(false);
        }
    }
}
