/*
 * Runs a consumer thread over a 100-slot ring buffer of network messages that enqueue fills. When
 * a player description is queued, an older unread message for the same player id is blanked, so
 * only the newest one is handled. run dispatches each message by type. Player descriptions add or
 * update entries in the shared players map and load remote helicopters into the scene. Remove
 * messages drop single players, and a ClientMessage drops all of them. Scene descriptions are
 * applied to the engine, and IP and wind messages are passed to MultiplayerManager. The lastSeen
 * array is indexed by player id plus one. After requestStop, run drains the queue, removes every
 * player and ends.
 */
package net.ZaldeVel.chat;

import Messages.PlayerAndHelicopterDescriptionMessage;
import Messages.SceneDescriptionMessage;
import Messages.WindMessage;
import Messages.YourIpMessage;

import com.captiveimagination.jgn.message.Message;

import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.craft.PathPair;
import net.ZaldeVel.craft.SceneState;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.loader.HelicopterFactory;
import net.ZaldeVel.util.SceneConfig;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MessageDispatcher extends Thread {

    /**
     * Ring buffer with one slot always kept free, so read equal to write means empty; at most 99
     * messages wait at once.
     */
    private Message[] messageQueue;
    /**
     * Maps a player id to the slot of its latest queued message, so enqueue can blank an older
     * unread one; entries are overwritten, never removed.
     */
    private HashMap slotByPlayer;
    /**
     * Only enqueue advances writeIndex and only run advances readIndex; both wrap from 99 to 0.
     */
    private volatile int writeIndex;
    private volatile int readIndex;
    private volatile boolean stopRequested;
    /**
     * Shared map from player id to PlayerEntry; this thread adds, updates and removes entries in
     * it.
     */
    private HashMap players;
    private Simulator engine;
    /**
     * Per-player timestamps at index id + 1, so id -1 uses slot 0; -1 marks a removed player.
     */
    private long[] lastSeen;
    private ConnectionMode mode;

    
    /**
     * The constructor does not start the thread; the caller must call start() for run to consume
     * messages.
     */
    public MessageDispatcher(HashMap players,
                             long[] lastSeen,
                             Simulator engine,
                             ConnectionMode mode) {
        this.players = players;
        this.engine = engine;
        this.mode = mode;
        this.lastSeen = lastSeen;
        this.stopRequested = false;
        this.messageQueue = new Message[100];
        this.slotByPlayer = new HashMap();
        this.writeIndex = 0;
        this.readIndex = 0;
    }


    /**
     * Only player description and player remove messages carry an id; for all others id stays at
     * the -100 sentinel and nothing is replaced.
     */
    public final void enqueue(Message aMessage) {
        // check, if there is a message for the same player in the
        // queue. If yes, delete that already queued message. (An
        // unread message for the same player is definitely obsolete
        // if there came another one in the mean time!)
        short id = -100;
        if (aMessage instanceof PlayerAndHelicopterDescriptionMessage) {
            id = ((PlayerAndHelicopterDescriptionMessage) aMessage).id;
        } else if (aMessage instanceof PlayerRemoveMessage) {
            id = ((PlayerRemoveMessage)aMessage).playerId;
        }
        if ((id > -100) && slotByPlayer.containsKey(id)) {
            int slot = (Integer) slotByPlayer.get(id);
            // The remembered slot may since have been read and reused by another message, so it is
            // cleared only if it still holds a message for this id.
            if (playerIdOf(messageQueue[slot]) == id) {
                messageQueue[slot] = null;
            }
        }
        // wait while the ring is full, so that no unread message is overwritten
        while (((writeIndex + 1) % 100) == readIndex) {
            try {
                sleep(10L);
            } catch (InterruptedException e) { }
        }
        // store message
        messageQueue[writeIndex] = aMessage;
        // store index for this id
        if (id>-100) {
            // Remembers where this player's newest message sits, for the next enqueue with the
            // same id.
            slotByPlayer.put(id, writeIndex);
        }
        // increment ring buffer pointer (at end of ring, wrap around)
        writeIndex++;
        if (writeIndex == 100) {
            writeIndex = 0;
        }
    }

    public final void requestStop() {
        stopRequested = true;
    }

    /**
     * Returns -100 for any other message type and for a blanked (null) slot, since instanceof is
     * false for null.
     */
    private static short playerIdOf(Message aMessage) {
        if (aMessage instanceof PlayerAndHelicopterDescriptionMessage) {
            return ((PlayerAndHelicopterDescriptionMessage) aMessage).id;
        }
        if (aMessage instanceof PlayerRemoveMessage) {
            return ((PlayerRemoveMessage) aMessage).playerId;
        }
        return -100;
    }

    @Override
    public final void run() {

        // process queued messages until stop is requested and the queue is empty

        while (true) {
            // stop flag set *and* queue empty?
            if ((readIndex == writeIndex) && (stopRequested)) {
                break;
            }
            // queue empty, but stop not yet requested?
            if (readIndex == writeIndex) {
                try {
                    sleep(10L);
                } catch (InterruptedException e) { }
                continue;
            }
            // get next message
            Message aMessage = messageQueue[readIndex];
            readIndex++;
            if (readIndex==100) {
                readIndex = 0;
            }
            // A null slot is a message that a newer one for the same player replaced; it is
            // skipped.
            if (aMessage == null) {
                continue;
            }

            // player description broadcasts just arrived?
            if (aMessage instanceof PlayerAndHelicopterDescriptionMessage) {

                PlayerAndHelicopterDescriptionMessage msg = (PlayerAndHelicopterDescriptionMessage)aMessage;
                // Descriptions arriving after the multiplayer manager has stopped are discarded.
                if (!MultiplayerManager.getInstance().isStopped()) {
                    short playerId = msg.id;
                    // make sure the helicopter path starts with "helicopter"
                    String heliPath = msg.helicopterPath;
                    if (heliPath != null) {
                        int match = heliPath.indexOf('/');
                        // A path with a slash that does not start with "helicopter" gets its first
                        // segment replaced, so "models/Bell/x.xml" becomes
                        // "helicopter/Bell/x.xml".
                        if ((match >= 0) && (!heliPath.startsWith("helicopter"))) {
                            heliPath = "helicopter" + heliPath.substring(match);
                            msg.helicopterPath = heliPath;
                        }
                        // drop the path parts between the second and the last slash
                        int firstSlash = heliPath.indexOf('/');
                        if (firstSlash>=0) {
                            // If there is no second slash, indexOf returns -1 and secondSlash
                            // equals firstSlash, which then also equals lastSlash, so the path is
                            // left unchanged.
                            int secondSlash = firstSlash + 1 + heliPath.substring(firstSlash + 1).indexOf('/');
                            if (secondSlash >=0) {
                                int lastSlash = heliPath.lastIndexOf('/');
                                if ((lastSlash != -1) && (lastSlash != secondSlash)) {
                                    // Keeps everything up to the second slash plus the last
                                    // segment: in "helicopter/A/B/c.xml" the second slash is at 12
                                    // and the last at 14, giving "helicopter/A/c.xml".
                                    msg.helicopterPath = heliPath.substring(0, secondSlash) + heliPath.substring(lastSlash, heliPath.length());
                                }
                            }
                        }
                    }

                    // extract data and store them in a player description
                    PlayerDescription pd = new PlayerDescription(msg);
                    // if this player is already known with the same helicopter, then
                    // only update the variant
                    boolean updated = false;
                    // A known id with the same name and the same helicopter path (both null or
                    // equal) is only updated; a changed variant is pushed to the description and
                    // to any loaded helicopter.
                    if (players.containsKey(playerId)) {
                        if (((PlayerEntry) players.get(playerId)).player.getPlayerName().equals(pd.getPlayerName())) {
                            if ((((PlayerEntry) players.get(playerId)).player.getHelicopterPath()==null) && (pd.getHelicopterPath()==null)) {
                                updated = true;
                            }
                            if ((((PlayerEntry) players.get(playerId)).player.getHelicopterPath()!=null) && (pd.getHelicopterPath()!=null)) {
                                if (((PlayerEntry) players.get(playerId)).player.getHelicopterPath().equals(pd.getHelicopterPath())) {
                                    updated = true;
                                    if (!((PlayerEntry) players.get(playerId)).player.getVariant().equals(pd.getVariant())) {
                                        if (((PlayerEntry) players.get(playerId)).helicopter!=null) {
                                            ((PlayerEntry) players.get(playerId)).helicopter.setVariant(pd.getVariant());
                                        }
                                        ((PlayerEntry) players.get(playerId)).player.setVariant(pd.getVariant());
                                    }
                                }
                            }
                        }
                    }
                    // normal player/helicopter pair?
                    if (!updated && hasSlot(pd.getPlayerId())) {
                        // signal loss of a previous player with that ID
                        // by automatically removing that player
                        short id = pd.getPlayerId();
                        if (players.containsKey(id)) {
                            // Removes the previous entry with this id, including its scene
                            // helicopter, without notifying the engine or network, before the new
                            // entry replaces it.
                            removePlayer(id, false, false);
                        }
                        // add to local model of the sceneState
                        PlayerEntry pe = new PlayerEntry();
                        pe.player = pd;

                        // Flags on the remote player?
                        // need to take them into account!
                        if ((MultiplayerManager.getInstance().pilots != null) &&
                            (MultiplayerManager.getInstance().pilots.containsKey(pd.getPlayerName()))) {
                            // Flags stored for this pilot name are copied onto the new entry's
                            // hidden states.
                            FlagPair flags = ((FlagPair) MultiplayerManager.getInstance().pilots.get(pd.getPlayerName()));
                            pe.chatHidden = flags.visible;
                            pe.heliHidden = flags.active;
                        }
                        // The first argument is true for the three client/server modes and false
                        // for peer-to-peer or an unknown mode.
                        pe.status = new LatestStatus((mode == ConnectionMode.TCP_CLIENT_SERVER) ||
                                                     (mode == ConnectionMode.TCP_UDP_CLIENT_SERVER) ||
                                                     (mode == ConnectionMode.UDP_CLIENT_SERVER),id,engine);
                        pe.helicopter = null;
                        pe.notAvailable = false;
                        players.put(id, pe);
                        if (engine != null) {
                            // The last-seen time uses the EventBus clock when an engine exists and
                            // wall-clock milliseconds otherwise.
                            lastSeen[id + 1] = EventBus.getInstance().currentTime();
                        } else {
                            lastSeen[id + 1] = Calendar.getInstance().getTimeInMillis();
                        }
                        // if this player has a helicopter, add it to the scene
                        if (engine != null) {
                            // ...add helicopter only if the player uses one, and if that
                            // is NOT marked as invisible!
                            boolean heliAdded = false;
                            // A helicopter is loaded only if the player has a path and the entry
                            // is not marked hidden.
                            if ((pd.getHelicopterPath() != null) && (!((PlayerEntry) players.get(pd.getPlayerId())).heliHidden)) {
                                pd.refreshHelicopterName(true);
                                MultiplayerManager.getInstance().refreshInfoPanel();
                                // create the new helicopter, and synchronize
                                // with the rendering cycle
                                Helicopter2 helicopter = null;
                                try {
                                    if (SceneConfig.isKnownName(pd.getHelicopterPath())) {
                                        // Only names that SceneConfig knows are loaded; otherwise
                                        // helicopter stays null and the player is reported as
                                        // unavailable.
                                        helicopter = HelicopterFactory.create(pd.getHelicopterPath(), "Helicopter", false, engine, false, true);
                                    }
                                    // store reference to helicopter
                                    if (helicopter != null) {
                                        helicopter.setVariant(pd.getVariant());
                                        // The remote helicopter is disabled and gets its state
                                        // from the linked LatestStatus.
                                        helicopter.setEnabled(false);
                                        // link the helicopter to the status connector
                                        LatestStatus link = ((PlayerEntry) MultiplayerManager.getInstance().getPlayers().get(playerId)).status;
                                        helicopter.getStatusSource().setStatus(link);
                                        // finally add this helicopter to the scene
                                        engine.addSceneObject(new HelicopterAddedEvent(helicopter, engine.getRootNode()));
                                        heliAdded = true;
                                    }
                                } catch (Exception e) {
                                    // failures are reported below
                                }
                                if (heliAdded) {
                                    // all done
                                    ((PlayerEntry) players.get(playerId)).helicopter = helicopter;
                                } else {
                                    String message = "The Helicopter " + pd.getHelicopterPath() + " of " + pd.getPlayerName() + " is not available" +
                                                     " on your computer.\nUpdate your model library and reload the remote helicopters.";
                                    MultiplayerManager.getInstance(). addChatMessage("System", message, true, false);
                                    ((PlayerEntry) players.get(playerId)).notAvailable = true;
                                }
                            }
                            // Runs whether or not a helicopter was loaded, so the name and info
                            // panel are refreshed in both cases.
                            pd.refreshHelicopterName(false);
                            MultiplayerManager.getInstance().refreshInfoPanel();
                        }
                        MultiplayerManager.getInstance().clearPending();
                        // send back local state
                        if (MultiplayerManager.getInstance().isRunning()) {
                            // The local session status is sent back only while the multiplayer
                            // manager is running.
                            MultiplayerManager.getInstance().sendSessionStatus("update");
                        }
                    }
                }
                continue;
            }

            // player to be removed?
            if (aMessage instanceof PlayerRemoveMessage) {
                removePlayer(((PlayerRemoveMessage)aMessage).playerId,
                        ((PlayerRemoveMessage)aMessage).notifyEngine,
                        ((PlayerRemoveMessage)aMessage).notifyNetwork);
                continue;
            }

            // request to remove all players?
            if (aMessage instanceof ClientMessage) {
                // Any ClientMessage clears every player.
                removeAllPlayers();
                continue;
            }

            // scene description received?
            if (aMessage instanceof SceneDescriptionMessage) {
                if (engine!=null) {
                    // update scene
                    SceneDescriptionMessage sceneDescription = (SceneDescriptionMessage) aMessage;
                    SceneState state = new SceneState();
                    state.load(sceneDescription);
                    // correct the sky box path, if required
                    PathPair env = state.getEnvironment();
                    if (env.getName().startsWith("SkyBox")) {
                        // "SkyBox1024/Sunny" loses the four characters after "SkyBox" and becomes
                        // "SkyBox/Sunny"; "SkyBoxHD/x" becomes "SkyBox/x" below.
                        if (env.getPath().startsWith("SkyBox1024")) {
                            env.setPath(env.getPath().substring(0,6) + env.getPath().substring(10));
                        }
                        if (env.getPath().startsWith("SkyBoxHD")) {
                            env.setPath(env.getPath().substring(0,6) + env.getPath().substring(8));
                        }
                    }
                    boolean applied = state.applyTo(engine, sceneDescription.startPositionX, sceneDescription.startPositionY, sceneDescription.startPositionZ, 0.0f);
                    // The manager's ready flag follows whether applying the scene succeeded.
                    if (applied) {
                        MultiplayerManager.getInstance().setReady(true);
                    } else {
                        MultiplayerManager.getInstance().setReady(false);
                    }
                }
                continue;
            }

            // received public IP from server?
            if (aMessage instanceof YourIpMessage) {
                MultiplayerManager.getInstance().broadcastIp((YourIpMessage)aMessage);
                continue;
            }

            // reset the wind if requested by the server
            if (aMessage instanceof WindMessage) {
                MultiplayerManager.getInstance().applyWind((WindMessage)aMessage);
                continue;
            }
        }

        // stop requested and all messages processed: remove all players
        removeAllPlayers();
    }

    /**
     * Does nothing for an unknown id. The helicopter leaves the scene and is unlinked from its
     * status before the entry is dropped and lastSeen is reset. notifyEngine requests player info,
     * and notifyNetwork disconnects the player.
     */
    private void removePlayer(short playerId,
                              boolean notifyEngine,
                              boolean notifyNetwork) {
        if (players.containsKey(playerId)) {
            if (engine != null) {
                Helicopter2 heli = ((PlayerEntry) players.get(playerId)).helicopter;
                if (heli != null) {
                    engine.removeSceneObject(new HelicopterAddedEvent(heli, engine.getRootNode()));
                    heli.getStatusSource().setStatus((LatestStatus) null);
                }
            }
            players.remove(playerId);
            if (hasSlot(playerId)) {
                lastSeen[playerId + 1] = -1;
            }
            MultiplayerManager.getInstance().clearPending();
            if (engine != null) {
                MultiplayerManager.getInstance().refreshInfoPanel();
            }
            MultiplayerManager.getInstance().sendSessionStatus("update");
            if (notifyEngine) {
                MultiplayerManager.getInstance().requestPlayerInfo(playerId);
            }
            if (notifyNetwork) {
                MultiplayerManager.getInstance().disconnectPlayer(playerId);
            }
        }
    }

    /**
     * An id is usable only if id + 1 is a valid lastSeen index; with length 17 that is ids -1 to
     * 15.
     */
    private boolean hasSlot(short playerId) {
        int slot = playerId + 1;
        return (slot >= 0) && (slot < lastSeen.length);
    }

    private void removeAllPlayers() {
        if (players != null) {
            while (players.size() > 0) {
                // A fresh iterator is taken on each round because removePlayer changes the map,
                // which would break an iterator already in use; the loop ends when the map is
                // empty.
                Iterator it = players.entrySet().iterator();
                short playerId = ((Short) ((Map.Entry) it.next()).getKey()).shortValue();
                removePlayer(playerId, false, false);
            }
        }
        MultiplayerManager.getInstance().clearPending();
        if (engine != null) {
            MultiplayerManager.getInstance().refreshInfoPanel();
        }
    }
    
}
