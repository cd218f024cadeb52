/*
 * When toggled, switches the owner's launcher tips off while the toggle is on, and back on when it
 * is off.
 */
package net.ZaldeVel.chat;

import net.ZaldeVel.nifty.BooleanCallback;

final class NetworkToggleListener implements BooleanCallback {

    private MultiplayerManager owner;

    NetworkToggleListener(MultiplayerManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onToggled(boolean toggled) {
        owner.world.getLauncher().setShowTips(!toggled);
    }
}
