/*
 * Queued removal request; MessageDispatcher's removePlayer uses notifyEngine to request player
 * info and notifyNetwork to disconnect the player.
 */
package net.ZaldeVel.chat;

import com.captiveimagination.jgn.message.Message;

/**
 * This message signals that a player should be removed.
 */
public final class PlayerRemoveMessage extends Message {

    public PlayerRemoveMessage(short playerId, boolean notifyEngine, boolean notifyNetwork) {
        this.playerId = playerId;
        this.notifyEngine = notifyEngine;
        this.notifyNetwork = notifyNetwork;
    }

    public short playerId;
    public boolean notifyEngine;
    public boolean notifyNetwork;

}
