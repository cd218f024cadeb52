/*
 * Runs one multiplayer session at a time for the simulator, either hosting it with a JGN server or
 * joining one with a JGN client, and routes wire messages between the network, a dispatcher
 * thread, the chat and pilot-info windows and the local world. A session is opened by startSession
 * or startClient, which build the sockets and threads and reset the player tables, and is closed
 * through stopWithMessage, which tears them down and marks the manager stopped. Incoming traffic
 * arrives through the JGN listener callbacks: player descriptions, address notices, client-side
 * scenes and removals are queued on the MessageDispatcher, while status, chat, wind and crash
 * messages are handled at once. A host also reports its session to a lobby web service through
 * sendSessionStatus. The singleton is reused across sessions, so each start method refuses to run
 * while a client or server is still open.
 */
package net.ZaldeVel.chat;

import Messages.ChatMessage;
import Messages.CrashMessage;
import Messages.DisconnectMessage;
import Messages.HelloMessage;
import Messages.PlayerAndHelicopterDescriptionMessage;
import Messages.RemoteStatus;
import Messages.RemoteStatusMessage;
import Messages.RemoteStatusMessage21;
import Messages.SceneDescriptionMessage;
import Messages.SendPlayerInformationMessage;
import Messages.SendYourInformationMessage;
import Messages.StillAliveMessage;
import Messages.WindMessage;
import Messages.YourIpMessage;

import com.captiveimagination.jgn.JGN;
import com.captiveimagination.jgn.Updatable;
import com.captiveimagination.jgn.clientserver.JGNClient;
import com.captiveimagination.jgn.clientserver.JGNConnection;
import com.captiveimagination.jgn.clientserver.JGNConnectionListener;
import com.captiveimagination.jgn.clientserver.JGNDirectConnection;
import com.captiveimagination.jgn.clientserver.JGNServer;
import com.captiveimagination.jgn.event.MessageListener;
import com.captiveimagination.jgn.message.LocalRegistrationMessage;
import com.captiveimagination.jgn.message.Message;

import de.lessvoid.nifty.controls.CheckBox;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import net.ZaldeVel.training.PlayerControls;
import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.camera.SettingsContext;
import net.ZaldeVel.localization.LocaleListener;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.mode.Mode;
import net.ZaldeVel.mode.ModeManager;
import net.ZaldeVel.drive.model.Enableable;
import net.ZaldeVel.craft.Helicopter;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.Helicopter3;
import net.ZaldeVel.craft.PathPair;
import net.ZaldeVel.craft.SceneItem;
import net.ZaldeVel.craft.SceneState;
import net.ZaldeVel.craft.UtilityItem;
import net.ZaldeVel.settings.ApplicationSettings;
import net.ZaldeVel.settings.Settings;
import net.ZaldeVel.settings.GameSettings;
import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.ui.ErrorLog;
import net.ZaldeVel.math.DistanceUtils;
import net.ZaldeVel.tools.Tools;
import net.ZaldeVel.nifty.ConsoleLog;

import org.openmali.vecmath2.Vector3f;

public final class MultiplayerManager implements JGNConnectionListener,
		MessageListener, LocaleListener {
	// singleton
	private static MultiplayerManager instance;

	/**
	 * At most one of client and server is non-null while a session runs; many methods branch on
	 * which one is set to decide whether to broadcast through the host or send to all clients.
	 */
	private JGNClient client = null;
	private JGNServer server = null;
	/**
	 * Outgoing datagram socket, created only in TCP_UDP_PEER_TO_PEER mode; sendRemoteStatus sends
	 * through it directly to each peer.
	 */
	private DatagramSocket udpSocket = null;
	/**
	 * Null on a host that runs without a local simulator; code paths that check world == null
	 * treat the instance as a pure relay.
	 */
	Simulator world = null;

	private InetAddress localAddress;
	private InetAddress remoteAddress;
	private String password;

	/**
	 * Port of the remote host given to startClient; startSession also copies it into localPort
	 * outside peer-to-peer mode.
	 */
	private int clientPort;
	private int serverPort;
	private int relayPort;
	private int localPort;

	/**
	 * Counts consecutive broadcast failures in broadcastRemoteStatus and returns to zero after any
	 * successful send.
	 */
	private int sendFailures;

	private SceneState sceneDescription = null;
	/**
	 * Set only at the end of startSession, so stopWithMessage removes the lobby entry only for a
	 * host that announced one.
	 */
	private boolean running;

	private ConnectionMode mode;

	private PlayerDescription localPlayer;
	private StatusReceiver udpRelay;
	/**
	 * Remote players keyed by their short id, each mapped to a PlayerEntry; the local player is
	 * never stored here. Replaced with a fresh map at each session start and cleared to null on
	 * stop.
	 */
	private HashMap players;
	protected HashMap pilots;
	/**
	 * Last-contact time per player at slot id + 1, so id -1 (the host) uses slot 0 and ids up to
	 * 31 fit the 33 slots. A value of -1 means the player has not been seen yet.
	 */
	private long[] lastSeen;
	/**
	 * Maps a peer id to the time in milliseconds of the last information request for it, so
	 * requestPlayerInfo asks each peer at most once every 10 seconds.
	 */
	private HashMap lastRequest;

	private TimeoutWatcher timeoutChecker = null;
	private UpdateThread pinger = null;

	private PilotInfoWindow infoPanel = null;
	private MessageDispatcher dispatcher = null;

	private long updateInterval;
	private String sessionName;

	/**
	 * sceneReady and connectionFailed are set through setReady and polled by the wait loop in
	 * startClient; registrationFailed is set by messageFailed.
	 */
	private boolean sceneReady;
	private boolean connectionFailed;
	private boolean registrationFailed;
	private boolean stopped;
	/**
	 * When true, status texts go to the console log instead of an error or info dialog.
	 */
	private boolean hostedMode = false;

	private ArrayList pendingItems;

	ResourceBundle strings;

	/**
	 * Set when the server announced our address with port -999.
	 */
	private boolean relayedViaHost;

	/**
	 * Writer handed to StatusLogWriter on each lobby update.
	 */
	private FileWriter logWriter = null;

	/**
	 * Registers every custom wire message with JGN before any client or server can exist, since
	 * both peers must know the classes to decode them. Also subscribes to locale changes and
	 * starts a StatusSender thread at construction.
	 */
	private MultiplayerManager() {
		// register wire messages

		JGN.register(PlayerAndHelicopterDescriptionMessage.class);
		JGN.register(SendYourInformationMessage.class);
		JGN.register(SceneDescriptionMessage.class);
		JGN.register(HelloMessage.class);
		JGN.register(ChatMessage.class);
		JGN.register(YourIpMessage.class);
		JGN.register(RemoteStatusMessage21.class);
		JGN.register(DisconnectMessage.class);
		JGN.register(CrashMessage.class);
		JGN.register(WindMessage.class);
		JGN.register(SendPlayerInformationMessage.class);
		JGN.register(StillAliveMessage.class);

		updateInterval = 100;
		sendFailures = 0;
		udpRelay = null;

		// Packets per second can be overridden by the heliX.PPS system property; a value that is
		// not an integer makes Integer.parseInt throw and the constructor fail.
		final String ppsString = System.getProperty("heliX.PPS");
		mode = ConnectionMode.UNKNOWN_MODE;

		if (ppsString != null) {
			final int pps = Integer.parseInt(ppsString);
			// Converts packets per second to a send period in milliseconds: PPS 20 gives 1000 / 20
			// = 50 ms, while the default without the property is 100 ms, that is 10 packets per
			// second.
			updateInterval = (long) (1000.0 / (double) pps);
		}

		this.pendingItems = new ArrayList();

		strings = Translations.getInstance().getBundle();
		Translations.getInstance().addListener(this);
		new StatusSender(this).start();
	}

	/**
	 * Lazily builds the singleton on the first call; later calls return the same object.
	 */
	public static MultiplayerManager getInstance() {
		if (instance == null) {
			instance = new MultiplayerManager();
		}
		return instance;
	}

	public final boolean isPeerToPeer() {
		if (mode == ConnectionMode.TCP_UDP_PEER_TO_PEER)
			return true;
		return false;
	}

	/**
	 * Hosts a session: opens a JGN server on the given local address and port, starts its update
	 * thread, prepares peer-to-peer UDP sockets if needed, builds the local player description and
	 * starts the dispatcher, timeout watcher and lobby announcement. A null world means a host
	 * without its own helicopter; it then also starts an UpdateThread. Returns false after
	 * stopWithMessage on any setup failure.
	 */
	public final boolean startSession(final Simulator world,
			final String sessionName, final String playerName,
			final int localPortArg, final int remotePort,
			final boolean determineServerIp, final ConnectionMode modeArg,
			final String password, final PathPair environment,
			final Vector utilities, final InetAddress address,
			final FileWriter logWriter) {

		if (world != null) {
			PlayerControls.getInstance().reset();
		}

		this.sessionName = sessionName;

		this.logWriter = logWriter;
		this.password = password;

		this.sceneReady = false;
		this.connectionFailed = false;
		this.registrationFailed = false;

		// A server already running counts as success: the user only gets the MP1 notice and true
		// is returned, without touching the running session.
		if (this.server != null) {
			if (this.hostedMode == false)
				ErrorLog.getInstance().showError(this.strings.getString("MP1"));
			else
				ConsoleLog.getInstance().addLine(
						this.strings.getString("MP1"));
			return true;
		}

		if (this.client != null) {
			ErrorLog.getInstance().showError(this.strings.getString("MP2"));
			return false;
		}

		this.world = world;
		this.mode = modeArg;
		this.stopped = false;

		this.localAddress = address;

		// Without a local address no socket can be bound, so the start aborts here before any
		// server is created.
		if (this.localAddress == null) {
			this.stopWithMessage("MP3"); // no local address

			return false;
		}

		// Resets the game mode beforehand if it differs from ONLINE_SERVER; the mode is set again
		// once the server is running.
		ModeManager.getInstance().resetModeIfDiffers(Mode.ONLINE_SERVER);

		this.initScene(environment, utilities);

		try {
			// The mode picks the transports: TCP modes get only a reliable (TCP) server,
			// UDP_CLIENT_SERVER only a fast (UDP) server, and the remaining mode both on the same
			// port.
			if (modeArg == ConnectionMode.TCP_CLIENT_SERVER
					|| modeArg == ConnectionMode.TCP_UDP_PEER_TO_PEER) {
				this.server = new JGNServer(new InetSocketAddress(
						this.localAddress, localPortArg), null);
			} else if (modeArg == ConnectionMode.UDP_CLIENT_SERVER) {
				this.server = new JGNServer(null, new InetSocketAddress(
						this.localAddress, localPortArg));
			} else {
				this.server = new JGNServer(new InetSocketAddress(
						this.localAddress, localPortArg), new InetSocketAddress(
						this.localAddress, localPortArg));
			}
		} catch (final IOException e) {
			stopWithMessage("MP4");
			return false;
		}

		int port = 0;

		// The port shown to the user and sent to the lobby is read back from whichever server
		// socket exists, so a requested port of 0 reports the port the system actually assigned.
		if (modeArg == ConnectionMode.TCP_CLIENT_SERVER
				|| modeArg == ConnectionMode.TCP_UDP_PEER_TO_PEER
				|| modeArg == ConnectionMode.TCP_UDP_CLIENT_SERVER) {
			port = ((InetSocketAddress) this.server.getReliableServer()
					.getSocketAddress()).getPort();
		} else {
			port = ((InetSocketAddress) this.server.getFastServer()
					.getSocketAddress()).getPort();
		}

		if (modeArg == ConnectionMode.TCP_CLIENT_SERVER
				|| modeArg == ConnectionMode.TCP_UDP_PEER_TO_PEER
				|| modeArg == ConnectionMode.TCP_UDP_CLIENT_SERVER) {
			// A timeout of 10,000,000 ms is about 2.8 hours, so idle connections are in practice
			// dropped by the TimeoutWatcher instead of JGN.
			this.server.getReliableServer().setConnectionTimeout(10000000);
		}

		if (modeArg == ConnectionMode.UDP_CLIENT_SERVER
				|| modeArg == ConnectionMode.TCP_UDP_CLIENT_SERVER) {
			this.server.getFastServer().setConnectionTimeout(10000000);
		}

		this.server.addClientConnectionListener(this);
		this.server.addMessageListener(this);

		final Thread thread = JGN
				.createThread(new Updatable[] { this.server });
		thread.start();

		// In peer-to-peer mode status packets travel by plain UDP: a StatusReceiver listens on
		// remotePort and sends go out from remotePort + 1. With remotePort 5000 that is 5000 and
		// 5001; with 0 both sockets get system-chosen ports.
		if (modeArg == ConnectionMode.TCP_UDP_PEER_TO_PEER) {
			this.localPort = 0;
			this.relayPort = 0;
			if (remotePort > 0) {
				this.localPort = remotePort;
				this.relayPort = remotePort + 1;
			}

			try {
				this.udpRelay = new StatusReceiver(this.localPort);
			} catch (final SocketException e) {
				stopWithMessage("MP5"); // could not create UDP relay
				return false;
			}

			// Reads back the real receive port, which matters when port 0 was requested; this port
			// is what other peers are told to send to.
			this.localPort = this.udpRelay.socket.getLocalPort();

			try {
				if (this.relayPort > 0)
					this.udpSocket = new DatagramSocket(this.relayPort);
				else
					this.udpSocket = new DatagramSocket();
			} catch (final SocketException e) {
				stopWithMessage("MP6"); // udp socket creation failed
				return false;
			}

			this.udpRelay.start();
		} else {
			this.localPort = this.clientPort;
		}

		InetAddress addressToUse = this.localAddress;

		// When asked, replaces the announced address with the public one returned by the lobby's
		// IP service; any failure or empty answer silently keeps the local address.
		if (determineServerIp) {
			try {
				final String publicIp = MultiplayerManager.fetchPublicIp();
				if (publicIp != null && publicIp.length() > 0)
					addressToUse = InetAddress.getByName(publicIp);
			} catch (final Exception e) {

			}
		}

		this.players = new HashMap();
		this.pilots = new HashMap();
		this.lastSeen = new long[33];

		// Marks every slot as never seen, so the first message from a player triggers an
		// information request instead of a timestamp update.
		for (int index = 0; index < 32 + 1; index++)
			this.lastSeen[index] = -1;

		this.lastRequest = new HashMap();

		if (world != null) {
			// The host always uses player id -1; its description carries the world's subtitle, or
			// the text Server when there is no world.
			this.localPlayer = new PlayerDescription((short) -1, playerName,
					addressToUse, this.localPort, world.getSubtitle());

			final Helicopter2 helicopter = world.getHelicopter();

			if (helicopter != null) {
				this.localPlayer.setHelicopterPath(helicopter.getItem().getPath());

				final SceneItem seekedItem = helicopter.getItem();

				Helicopter realItem = null;

				if (seekedItem instanceof Helicopter)
					realItem = (Helicopter) seekedItem;

				if (realItem != null)
					this.localPlayer.setVariant(realItem.getVariant());
			}

			this.initChatLog();
			this.updateInfoPanel();
		} else {
			this.localPlayer = new PlayerDescription((short) -1, playerName,
					addressToUse, this.localPort, "Server");
		}

		// The dispatcher shares the same players map and lastSeen array, so it must be created
		// after both are replaced for this session.
		this.dispatcher = new MessageDispatcher(this.players, this.lastSeen,
				world, modeArg);
		this.dispatcher.start();

		// Announces the session to the lobby before running is set; later updates and the final
		// delete depend on sceneDescription set by initScene above.
		this.sendSessionStatus("update");

		if (this.hostedMode == false)
			ErrorLog.getInstance().showInfo(
					this.strings.getString("MP7") + "\nIP:"
							+ addressToUse.getHostAddress() + ", Port: " + port);
		else
			ConsoleLog.getInstance().addLine(
					this.strings.getString("MP7") + "\nIP:"
							+ addressToUse.getHostAddress() + ", Port: " + port);

		this.running = true;

		// stopped may have been set by a callback during startup, in which case the online mode is
		// not entered.
		if (this.stopped == false && world != null) {
			ModeManager.getInstance().setMode(Mode.ONLINE_SERVER);
		}

		this.timeoutChecker = new TimeoutWatcher(this.lastSeen, (short) -1,
				world);
		this.timeoutChecker.start();

		// Only a host without a world runs the UpdateThread; stopWithMessage ends it through its
		// stopped flag.
		if (world == null) {
			this.pinger = new UpdateThread();
			this.pinger.start();
		}

		return true;
	}

	/**
	 * True while a client or server object exists, even if its connection has already dropped;
	 * isConnected2 checks the connection itself.
	 */
	public final boolean isActive() {
		if (this.client != null || this.server != null)
			return true;
		return false;
	}

	/**
	 * For a client, requires an established server connection; for a host, asks whether the JGN
	 * server is alive.
	 */
	public final boolean isConnected2() {
		if (this.client != null) {

			if (this.client.getServerConnection() == null)
				return false;

			if (this.client.getServerConnection().isConnected())
				return true;
			else
				return false;
		}

		if (this.server != null) {
			if (this.server.isAlive())
				return true;
			else
				return false;
		}

		return false;
	}

	/**
	 * Joins a session: resolves the host, builds the JGN client, connects within 8 or 12 seconds,
	 * then polls up to 10 more seconds for the dispatcher to report that the scene arrived. Only
	 * after that are chat, info panel, online mode and the timeout watcher set up. Returns false,
	 * after stopWithMessage, on every failure path.
	 */
	private boolean startClient(final Simulator world,
			final String playerNameArg, final String serverHost, int port,
			final int remotePort, final ConnectionMode modeArg,
			String password, final InetAddress address) {

		PlayerControls.getInstance().reset();

		this.password = password;

		this.remoteAddress = address;
		this.relayedViaHost = false;

		if (this.server != null) {
			ErrorLog.getInstance().showError(this.strings.getString("MP8"));
			return false;
		}

		if (this.client != null) {
			ErrorLog.getInstance().showError(this.strings.getString("MP2"));
			return false;
		}

		this.sceneReady = false;
		this.registrationFailed = false;
		this.connectionFailed = false;

		this.world = world;

		this.stopped = false;
		this.mode = modeArg;

		// address is the local address the client binds to; without it the start is aborted.
		if (this.remoteAddress == null) {
			this.stopWithMessage("MP9");

			return false;
		}

		try {
			// Despite its name, localAddress holds the resolved host to connect to in client mode;
			// getLocalAddress therefore returns the host address while a client session runs.
			this.localAddress = InetAddress.getByName(serverHost);
		} catch (final UnknownHostException e) {
			this.stopWithMessage("MP10"); // Could not resolv host

			return false;
		}

		ModeManager.getInstance().resetModeIfDiffers(Mode.ONLINE_CLIENT);

		this.clientPort = port;
		this.serverPort = 0;
		this.localPort = 0;
		this.relayPort = 0;
		// With a remotePort of 5000, the status receiver listens on 5000, the UDP send socket uses
		// 5001 and the JGN client binds 5000; with 0 all ports are chosen by the system.
		if (remotePort > 0) {
			this.localPort = remotePort;
			this.relayPort = remotePort + 1;
			this.serverPort = remotePort;
		}

		if (modeArg == ConnectionMode.TCP_UDP_PEER_TO_PEER) {
			try {
				this.udpRelay = new StatusReceiver(this.localPort);
			} catch (final SocketException e) {
				this.stopWithMessage("MP5"); // could not create UDP relay
				return false;
			}
			this.localPort = this.udpRelay.socket.getLocalPort();
		} else {
			this.localPort = this.serverPort;
		}

		// Id -99 marks a player that has no id yet; it is replaced by the id JGN assigns after the
		// connection succeeds.
		this.localPlayer = new PlayerDescription((short) -99, playerNameArg,
				this.remoteAddress, this.localPort, world.getSubtitle());

		try {
			if (modeArg == ConnectionMode.TCP_CLIENT_SERVER
					|| modeArg == ConnectionMode.TCP_UDP_PEER_TO_PEER) {
				this.client = new JGNClient(new InetSocketAddress(
						this.remoteAddress, this.serverPort), null);
			} else if (modeArg == ConnectionMode.UDP_CLIENT_SERVER) {
				this.client = new JGNClient(null, new InetSocketAddress(
						this.remoteAddress, this.serverPort));
			} else {
				this.client = new JGNClient(new InetSocketAddress(
						this.remoteAddress, this.serverPort), new InetSocketAddress(
						this.remoteAddress, this.serverPort));
			}
		} catch (final IOException e) {
			this.stopWithMessage("MP11"); // No connection established
			return false;
		}

		if (modeArg == ConnectionMode.TCP_UDP_PEER_TO_PEER) {
			try {
				if (this.relayPort > 0)
					this.udpSocket = new DatagramSocket(this.relayPort);
				else
					this.udpSocket = new DatagramSocket();
			} catch (final SocketException e) {
				stopWithMessage("MP6"); // udp socket creation failed
				return false;
			}
		}

		this.players = new HashMap();
		this.pilots = new HashMap();
		this.lastSeen = new long[33];

		for (int index = 0; index < 32 + 1; index++)
			this.lastSeen[index] = -1;

		this.lastRequest = new HashMap();

		this.dispatcher = new MessageDispatcher(this.players, this.lastSeen,
				world, modeArg);
		// The dispatcher, receiver and client update threads get low priorities so network work
		// yields to the simulation.
		this.dispatcher.setPriority(1);
		this.dispatcher.start();

		this.client.addClientConnectionListener(this);
		this.client.addServerConnectionListener(this);
		this.client.addMessageListener(this);

		if (modeArg == ConnectionMode.TCP_UDP_PEER_TO_PEER) {
			this.udpRelay.setPriority(2);
			this.udpRelay.start();
		}

		if (modeArg == ConnectionMode.TCP_CLIENT_SERVER
				|| modeArg == ConnectionMode.TCP_UDP_CLIENT_SERVER
				|| modeArg == ConnectionMode.TCP_UDP_PEER_TO_PEER) {
			this.client.getReliableServer().setConnectionTimeout(10000000);
		}

		if (modeArg == ConnectionMode.TCP_UDP_CLIENT_SERVER
				|| modeArg == ConnectionMode.UDP_CLIENT_SERVER) {
			this.client.getFastServer().setConnectionTimeout(10000000);
		}

		final Thread thread = JGN
				.createThread(new Updatable[] { this.client });
		thread.setPriority(2);
		thread.start();

		try {
			if (modeArg == ConnectionMode.TCP_CLIENT_SERVER
					|| modeArg == ConnectionMode.TCP_UDP_PEER_TO_PEER) {
				// connectAndWait blocks until the connection is up or the timeout expires; the
				// combined TCP and UDP mode gets 12 seconds instead of 8.
				this.client.connectAndWait(new InetSocketAddress(
						this.localAddress, port), null, 8000);
			} else if (modeArg == ConnectionMode.UDP_CLIENT_SERVER) {
				this.client.connectAndWait(null, new InetSocketAddress(
						this.localAddress, port), 8000);
			} else {
				this.client.connectAndWait(new InetSocketAddress(
						this.localAddress, port), new InetSocketAddress(
						this.localAddress, port), 12000);
			}
		}

		catch (final ConnectException e) {
			this.stopWithMessage("MP12"); // No connection established
			return false;
		} catch (final IOException e) {
			this.stopWithMessage("MP12"); // No connection established
			return false;
		} catch (final InterruptedException e) {
			this.stopWithMessage("MP13");// connection attempt interrupted
			return false;
		}

		// The connection is established, so the JGN-assigned id now replaces -99 in the local
		// description.
		this.localPlayer.setPlayerId(this.client.getPlayerId());

		// Waits in 4 ms steps for setReady from the dispatcher or a registration failure from
		// messageFailed; after 10 seconds without either the attempt is abandoned with MP15.
		final long endTime = System.currentTimeMillis() + 10000;

		while (System.currentTimeMillis() < endTime) {
			if (this.registrationFailed) {
				this.stopWithMessage("MP14"); // registration failed
				return false;
			}
			if (this.sceneReady) {

				this.initChatLog();
				this.updateInfoPanel();

				if (this.stopped == false) {
					// A client told by the host that it is the first player of a host without its
					// own world, marked by port -999, takes the server mode instead of the client
					// mode.
					if (this.relayedViaHost)
						ModeManager.getInstance().setMode(Mode.ONLINE_SERVER);
					else
						ModeManager.getInstance().setMode(Mode.ONLINE_CLIENT);

					// fromWhichPlayer -1 asks the host for its own description, since the host's
					// id is -1.
					final SendPlayerInformationMessage msg = new SendPlayerInformationMessage();
					msg.to = this.localPlayer.getPlayerId();
					msg.fromWhichPlayer = -1;
					this.client.sendToServer(msg);
					this.timeoutChecker = new TimeoutWatcher(this.lastSeen,
							this.localPlayer.getPlayerId(), world);
					this.timeoutChecker.setPriority(1);
					this.timeoutChecker.start();
					return true;
				}
				return false;
			} else if (this.connectionFailed) {
				this.stopWithMessage("MP21");
				return false;
			}

			try {
				Thread.sleep(4);
			} catch (final InterruptedException e) {
				this.stopWithMessage("MP15"); // connection attempt timed
				// out
				return false;
			}
		}

		this.stopWithMessage("MP15"); // connection attempt timed out
		return false;
	}

	/**
	 * Tells a newly connected player the address the host sees for it, so it can announce a
	 * reachable address to other peers.
	 */
	private void sendIpToPlayer(final short to, final String address,
			final int port) {
		final YourIpMessage message = new YourIpMessage();
		message.port = port;
		message.ipName = address;
		this.server.sendToPlayer(message, to);
	}

	/**
	 * Called by JGN when a peer connects. On a host it parses the peer's address, reports it back,
	 * then sends the scene, wind and all known player descriptions, in that order. A client
	 * ignores the call.
	 */
	@Override
	public final void connected(final JGNConnection connection) {
		if (this.server != null) {
			final short playerId = connection.getPlayerId();

			final JGNDirectConnection helpConn = (JGNDirectConnection) connection;

			SocketAddress address;
			if (this.mode == ConnectionMode.UDP_CLIENT_SERVER)
				address = helpConn.getFastClient().getAddress();
			else
				address = helpConn.getReliableClient().getAddress();

			// The address text has the form name/ip:port, so the port is the text after the last
			// colon and the host the text between the first slash and the last colon.
			String addressString = address.toString();

			final int port = Integer
					.parseInt(addressString
							.substring(
									addressString.lastIndexOf(":") + 1,
									addressString.length()));

			addressString = addressString.substring(
					addressString.indexOf("/") + 1, addressString.lastIndexOf(":"));

			// The first player on a host without a world gets port -999 instead of its real port;
			// the client reads this in messageReceived and sets relayedViaHost.
			if (this.world == null && this.server != null
					&& this.players.size() == 0) {
				this.sendIpToPlayer(playerId, addressString, -999);
			} else {
				this.sendIpToPlayer(playerId, addressString, port);
			}

			this.sendSceneToPlayer(playerId, this.world);
			this.sendWind(playerId);
			this.sendPlayerDescriptions(playerId);
		}
	}

	/**
	 * Sends the host's own description and then every other known player's description to one
	 * player, skipping the recipient's own entry. Calls with to == -1 send nothing.
	 */
	private void sendPlayerDescriptions(final short to) {
		if (this.server == null)
			return;

		PlayerAndHelicopterDescriptionMessage desc;

		if (to != -1) {
			desc = this.localPlayer.toMessage();
			this.server.sendToPlayer(desc, to);

			final Collection values = this.players.values();

			final Iterator iter = values.iterator();
			PlayerEntry tempPE;

			while (iter.hasNext()) {
				tempPE = (PlayerEntry) iter.next();
				desc = tempPE.player.toMessage();

				if (desc.id != to)
					this.server.sendToPlayer(desc, to);
			}
		}
	}

	/**
	 * Refreshes the last-seen time of a known player, or requests its description if it has never
	 * been seen. Ids outside -1..31 and the local id are ignored; for example, id 5 uses slot 6.
	 */
	private void refreshPlayerTimestamp(final short id) {
		if (id + 1 < 0 || id + 1 >= this.lastSeen.length)
			return;

		if (id != this.localPlayer.getPlayerId()) {
			if (this.lastSeen[id + 1] > 0) {
				// With a world the timestamp comes from the event bus clock; without one from
				// wall-clock milliseconds, so TimeoutWatcher must compare against the same clock.
				if (this.world != null)
					this.lastSeen[id + 1] = EventBus.getInstance().getTime();
				else
					this.lastSeen[id + 1] = Calendar.getInstance()
							.getTimeInMillis();
			} else {
				this.requestPlayerInfo(id);
			}
		}
	}

	/**
	 * Central JGN callback. Dispatches on the message class; once the session is stopped every
	 * message is dropped.
	 */
	@Override
	public final void messageReceived(final Message message) {
		if (this.stopped)
			return;

		if (message instanceof RemoteStatusMessage21) {
			try {
				final RemoteStatusMessage21 remoteMsg = (RemoteStatusMessage21) message;

				this.refreshPlayerTimestamp(remoteMsg.playerID);

				// Status from a player not yet in the table is discarded; refreshPlayerTimestamp
				// above has already asked for its description.
				if (this.players.containsKey(remoteMsg.playerID)) {
					final PlayerEntry tempPE = (PlayerEntry) this.players
							.get(remoteMsg.playerID);
					// Any exception, such as a null table after stop, just drops the packet so one
					// bad update cannot break the receive thread.
					if (tempPE.status != null)
						tempPE.status.offerMessage21(remoteMsg);
				} else
					return;
			} catch (final Exception ex) {
				return;
			}
		} else if (message instanceof RemoteStatusMessage) {
			try {
				final RemoteStatusMessage remoteMsg = (RemoteStatusMessage) message;

				this.refreshPlayerTimestamp(remoteMsg.playerID);

				if (this.players.containsKey(remoteMsg.playerID)) {
					final PlayerEntry tempPE = (PlayerEntry) this.players
							.get(remoteMsg.playerID);
					if (tempPE.status != null)
						tempPE.status.offerMessage(remoteMsg);
				} else
					return;
			} catch (final Exception ex) {
				return;
			}
		} else if (message instanceof PlayerAndHelicopterDescriptionMessage) {

			final PlayerAndHelicopterDescriptionMessage desc = (PlayerAndHelicopterDescriptionMessage) message;
			final short id = desc.id;

			// Echoes of the local player's own description are ignored.
			if (this.localPlayer.getPlayerId() == id) {
				return;
			}

			if (desc.id == -99) // sender has no id yet
			{
				desc.id = message.getPlayerId();
			}

			// A host drops descriptions addressed to a specific player, since JGN routes them to
			// that player.
			if (this.server != null && desc.getDestinationPlayerId() >= 0) {
				return;
			}

			// security check
			if (this.server != null && this.password.length() > 0
					&& !this.password.equals(desc.password)) {
				// send "Hello"
				this.server.sendToPlayer(new HelloMessage(), desc.id);
				return;
			}

			this.dispatcher.enqueue(desc);
		}

		else if (message instanceof SendPlayerInformationMessage) {
			final SendPlayerInformationMessage identReq = (SendPlayerInformationMessage) message;

			// fromWhichPlayer -2 means send every known description to the requester, as
			// requestInformation asks for.
			if (identReq.fromWhichPlayer == -2) {
				this.sendPlayerDescriptions(identReq.to);
				return;
			}

			PlayerAndHelicopterDescriptionMessage infoMsg = null;
			if (identReq.fromWhichPlayer == this.localPlayer.getPlayerId()) {
				infoMsg = this.localPlayer.toMessage();
			} else if (this.players.containsKey(identReq.fromWhichPlayer)) {
				final PlayerEntry tempPE = (PlayerEntry) this.players
						.get(identReq.fromWhichPlayer);
				infoMsg = tempPE.player.toMessage();
			}

			if (infoMsg != null) {
				// A host answers directly; a client forwards to the host when to is -1, otherwise
				// to the requesting peer.
				if (this.server != null && identReq.to != -1) {
					this.server.sendToPlayer(infoMsg, identReq.to);
				} else if (this.client != null) {
					if (identReq.to == -1)
						this.client.sendToServer(infoMsg);
					else
						this.client.sendToPlayer(infoMsg, identReq.to);
				}
			}

		} else if (message instanceof CrashMessage) {
			// A crash report stops the local engines only if online crashes are enabled and this
			// player is the one named as the receiver.
			if (this.world != null) {
				if (Settings.getInstance().isOnlineCrash()) {
					final CrashMessage msg = (CrashMessage) message;

					if (msg.collisionPartnerReceiver == this.localPlayer
							.getPlayerId()) {
						this.world.stopEngines();
					}
				}
			}
		} else if (message instanceof SendYourInformationMessage) {
			final SendYourInformationMessage helpMsg = (SendYourInformationMessage) message;

			final short to = helpMsg.to;

			// Replies with the local description to the requester; on a client, to -1 means the
			// host.
			if (this.server != null) {
				this.server.sendToPlayer(
						this.localPlayer.toMessageWithSuffix(this.world
								.getSubtitle()), to);
			} else // we are client
			{
				if (to == -1)
					this.client.sendToServer(this.localPlayer
							.toMessageWithSuffix(this.world.getSubtitle()));

				else
					this.client.sendToPlayer(this.localPlayer
							.toMessageWithSuffix(this.world.getSubtitle()), to);
			}
		} else if (message instanceof WindMessage) {
			final WindMessage msg = (WindMessage) message;

			this.applyWind(msg);
		} else if (message instanceof YourIpMessage) {
			final YourIpMessage msg = (YourIpMessage) message;

			// Port -999 is turned into 0 before queuing, so the marker only survives as the
			// relayedViaHost flag.
			if (msg.port == -999) {
				this.relayedViaHost = true;
				msg.port = 0;
			}

			this.dispatcher.enqueue(msg);
		} else if (message instanceof SceneDescriptionMessage) {
			// A client applies scenes through the dispatcher; a host without a world stores the
			// scene sent to it and forwards it to every player through sendScene.
			if (this.client != null) {
				this.dispatcher.enqueue(message);
			}

			if (this.server != null && this.world == null) {

				if (this.sceneDescription == null) {
					this.sceneDescription = new SceneState();
				}
				this.sceneDescription.load((SceneDescriptionMessage) message);
				this.sendScene();
			}
		} else if (message instanceof ChatMessage) {

			this.refreshPlayerTimestamp(((ChatMessage) message).playerID);

			final ChatMessage msg = (ChatMessage) message;

			final String text = msg.text;
			final short playerId = msg.playerID;
			String player;

			// Chat is shown only from known players whose chat is not hidden.
			if (this.players.containsKey(playerId)
					&& !((PlayerEntry) this.players.get(playerId)).chatHidden) {
				player = ((PlayerEntry) this.players.get(playerId)).player
						.getPlayerName();
				addChatMessage(player, text, false, false);
			}

		} else if (message instanceof HelloMessage) {
			this.stopWithMessage("MP17"); // Wrong Password
		} else if (message instanceof DisconnectMessage) {
			final DisconnectMessage msg = (DisconnectMessage) message;

			// A disconnect aimed at this player ends the session; otherwise the named player is
			// removed through the dispatcher.
			if (msg.whoToDisconnect == this.localPlayer.getPlayerId()) {
				this.stopWithMessage("MP18"); // You were disconnected by
				// someone
				return;
			}

			this.dispatcher
					.enqueue(new PlayerRemoveMessage(msg.whoToDisconnect,
							false, false));
		}
	}

	public final boolean isServerAlive() {
		if (this.server == null)
			return false;

		return this.server.isAlive();
	}

	/**
	 * A failed LocalRegistrationMessage means the host did not accept this client, which ends the
	 * wait loop in startClient with MP14.
	 */
	@Override
	public final void messageFailed(final Message message) {
		if (this.stopped)
			return;

		if (message instanceof LocalRegistrationMessage) {
			this.registrationFailed = true;
		}
	}

	/**
	 * A certified StillAliveMessage proves the peer is reachable, so its last-seen time is
	 * refreshed.
	 */
	@Override
	public final void messageCertified(final Message message) {
		if (message instanceof StillAliveMessage) {
			StillAliveMessage msg = (StillAliveMessage) message;

			this.refreshPlayerTimestamp(msg.whoShouldBeAlive);
		}
	}

	@Override
	public final void messageSent(final Message message) {

	}

	/**
	 * Called when the host has reported this client's address: the client adopts it and broadcasts
	 * its updated description to all peers. A host does nothing here.
	 */
	public final void broadcastIp(final YourIpMessage ipMessage) {
		if (this.stopped)
			return;

		if (this.client != null) {
			this.localPlayer.setAddress(ipMessage.ipName);
			this.client.broadcast(this.localPlayer
					.toMessageWithSuffix(this.world.getSubtitle()));
		}
	}

	/**
	 * A negative id other than the local one is treated as the loss of the host connection and
	 * ends the session; a non-negative id only removes that player.
	 */
	@Override
	public final void disconnected(final JGNConnection connection) {
		if (this.stopped)
			return;

		if (connection != null) {
			final short playerId = connection.getPlayerId();

			if (playerId != this.localPlayer.getPlayerId()) {
				if (playerId >= 0) {
					this.dispatcher.enqueue(new PlayerRemoveMessage(playerId,
							false, false));
				} else {
					this.stopWithMessage("MP19"); // connection lost
					return;
				}
			} else {
				this.stopWithMessage("MP20"); // you disconnected yourself from
				// the session
				return;
			}
		}
	}

	/**
	 * Reports the session to the lobby with one HTTP request: delete sends only the address, any
	 * other command sends address, port, scene, name, player count, mode, a yes-or-empty password
	 * flag and the pilot list. Does nothing unless hosting; request failures are ignored.
	 */
	public final void sendSessionStatus(final String command) {
		if (this.server == null)
			return;

		String phpStuff;

		if (command == "delete") {
			phpStuff = ApplicationSettings.getInstance().getLobbyUrl("http://lobby.example") + "/sessions/sessions.php?command=delete";

			phpStuff = phpStuff + "&ip="
					+ this.localPlayer.getAddress().getHostAddress();
		} else {
			phpStuff = ApplicationSettings.getInstance().getLobbyUrl("http://lobby.example") + "/sessions/sessions.php?command=update";

			phpStuff = phpStuff + "&ip="
					+ this.localPlayer.getAddress().getHostAddress();

			if (this.mode == ConnectionMode.TCP_CLIENT_SERVER
					|| this.mode == ConnectionMode.TCP_UDP_CLIENT_SERVER
					|| this.mode == ConnectionMode.TCP_UDP_PEER_TO_PEER)
				phpStuff = phpStuff
						+ "&port="
						+ ((InetSocketAddress) this.server.getReliableServer()
								.getSocketAddress()).getPort();
			else
				phpStuff = phpStuff
						+ "&port="
						+ ((InetSocketAddress) this.server.getFastServer()
								.getSocketAddress()).getPort();

			// Requires sceneDescription to be set, which initScene does during startSession before
			// the first update.
			phpStuff = phpStuff + "&airport="
					+ Tools.encodeUrl(this.sceneDescription.getEnvironment().toString());
			phpStuff = phpStuff + "&name="
					+ Tools.encodeUrl(this.sessionName);

			// A host with a world counts itself as a player, so two remote players report 3; a
			// host without a world reports 2.
			if (this.world != null) {
				phpStuff = phpStuff + "&players="
						+ (1 + this.players.size());
			} else {
				phpStuff = phpStuff + "&players=" + this.players.size();
			}

			phpStuff = phpStuff
					+ "&mode="
					+ ConnectionModeNames.getModeIndex(this.mode);

			// the lobby lists whether the session is private; the password itself stays here
			phpStuff = phpStuff + "&password=" + (this.password.length() > 0 ? "yes" : "");

			phpStuff += this.buildSessionQuery();

			// run is called directly, so the log entry is written on this thread before the lobby
			// request below.
			final StatusLogWriter helpLog = new StatusLogWriter(this.sessionName,
					this.logWriter, this.players, this.sceneDescription);
			helpLog.setPriority(1);
			helpLog.run();
		}
		try {
			// Send data
			final URL url = new URL(phpStuff);

			// The response body is not read; opening the stream is enough to perform the request.
			final InputStream iStream = url.openStream();

			iStream.close();

		} catch (final Exception e) {

		}
		return;
	}

	/**
	 * Serializes the status once with Java serialization and sends the same bytes as a UDP
	 * datagram to each player's announced address and port. Needs udpSocket, which exists only in
	 * peer-to-peer mode; errors are printed and end the loop.
	 */
	public final void sendRemoteStatus(final RemoteStatus status) {
		if (this.stopped)
			return;

		// Stamps the local id so receivers can route the status to the right PlayerEntry.
		status.playerID = this.localPlayer.getPlayerId();

		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			final ObjectOutputStream out = new ObjectOutputStream(bos);
			out.writeObject(status);

			final byte[] buffer = bos.toByteArray();

			PlayerDescription tempPD;
			final Iterator iter = this.players.entrySet().iterator();
			Map.Entry pairs;

			while (iter.hasNext()) {
				pairs = (Map.Entry) iter.next();
				tempPD = ((PlayerEntry) pairs.getValue()).player;

				final DatagramPacket packet = new DatagramPacket(buffer,
						buffer.length, tempPD.getAddress(), tempPD.getPort());

				this.udpSocket.send(packet);
			}
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Sends the status over JGN instead: a client broadcasts, a host sends to all clients.
	 */
	public final void broadcastRemoteStatus(RemoteStatusMessage21 status) {
		if (this.stopped)
			return;

		status.playerID = this.localPlayer.getPlayerId();

		try {
			if (this.client != null)
				this.client.broadcast(status);
			else {
				if (this.server != null)
					this.server.sendToAll(status);
			}

			this.sendFailures = 0;
		} catch (final Exception ex) {
			ex.printStackTrace();

			this.sendFailures++;

			if (this.sendFailures >= 100) {
				this.sendFailures = 0;
			}
		}
	}

	/**
	 * Clears the local helicopter from the description and tells all peers, but only if one was
	 * set, so repeated calls send nothing.
	 */
	public final void releaseLocalPlayer() {
		if (this.localPlayer != null) {
			if (this.localPlayer.getHelicopterPath() != null) {
				this.localPlayer.setHelicopterPath(null);

				if (this.client != null) {
					this.client.broadcast(this.localPlayer
							.toMessageWithSuffix(this.world.getSubtitle()));
				} else if (this.server != null) {
					this.server.sendToAll(this.localPlayer
							.toMessageWithSuffix(this.world.getSubtitle()));
				}
			}

			this.refreshInfoPanel();
		}
	}

	/**
	 * Copies the current helicopter path and, for Helicopter items, its variant into the local
	 * description, then broadcasts it. Requires a non-null world.
	 */
	public final void updateLocalPlayerFromWorld() {
		if (this.localPlayer != null) {
			final Helicopter2 helicopter = this.world.getHelicopter();
			if (helicopter != null) {
				this.localPlayer.setHelicopterPath(helicopter.getItem().getPath());
				final SceneItem seekedItem = helicopter.getItem();

				Helicopter realItem = null;

				if (seekedItem instanceof Helicopter)
					realItem = (Helicopter) seekedItem;

				if (realItem != null)
					this.localPlayer.setVariant(realItem.getVariant());
			}

			if (this.client != null) {
				this.client.broadcast(this.localPlayer
						.toMessageWithSuffix(this.world.getSubtitle()));
			} else if (this.server != null) {
				this.server.sendToAll(this.localPlayer
						.toMessageWithSuffix(this.world.getSubtitle()));
			}

			this.refreshInfoPanel();
		}
	}

	/**
	 * Queues a ClientMessage for the dispatcher, then asks for all descriptions: a client asks the
	 * host with the -2 marker, a host asks every client for its own.
	 */
	public final void requestInformation() {

		this.dispatcher.enqueue(new ClientMessage());

		if (this.client != null) {
			final SendPlayerInformationMessage msg = new SendPlayerInformationMessage();
			msg.fromWhichPlayer = -2;
			msg.to = this.localPlayer.getPlayerId();
			this.client.sendToServer(msg);
		} else if (this.server != null) {
			final SendYourInformationMessage helpMsg = new SendYourInformationMessage();
			helpMsg.to = this.localPlayer.getPlayerId();
			this.server.sendToAll(helpMsg);
		}
	}

	public final HashMap getPlayers() {
		return this.players;
	}

	/**
	 * Creates the pilot window on first use with the geometry saved in ApplicationSettings;
	 * stopWithMessage saves it back.
	 */
	public final void updateInfoPanel() {
		if (this.server != null || this.client != null) {

			if (this.infoPanel == null) {
				// create the window first
				this.infoPanel = new PilotInfoWindow(this.localPlayer
						.getPlayerName(), this.world, ApplicationSettings
						.getInstance().getInfoWindowX(), ApplicationSettings
						.getInstance().getInfoWindowY(),
						ApplicationSettings.getInstance()
								.getInfoWindowWidth(), ApplicationSettings
								.getInstance().getInfoWindowHeight());
			}

			this.infoPanel.show();
			this.infoPanel.refreshPilotList();
		}
	}

	private void initChatLog() {
		ChatController.getInstance().init(this.world,
				this.localPlayer.getPlayerName());
		ChatController.getInstance().show();
	}

	public final void refreshChat() {
		if (this.server != null || this.client != null) {
			ChatController.getInstance().show();
		}
	}

	/**
	 * Static so it can be called from any thread. From a tickable caller it writes to the chat
	 * controller directly; otherwise it posts a ChatEntry on the event bus, storing the sender in
	 * text and the message in caption, so the consumer must read them the same way.
	 */
	public static void addChatMessage(String sender, String text, boolean flagged,
			boolean isFromTickable) {
		if (isFromTickable) {
			if (flagged) {
				final ChatController chat = ChatController.getInstance();

				if (text.length() > 0 && sender.length() > 0) {
					// ring of 50 entries
					if (!chat.messages[chat.currentIndex].highlighted) {
						chat.currentIndex++;
						if (chat.currentIndex >= 50)
							chat.currentIndex = 0;
					}

					chat.messages[chat.currentIndex].highlighted = true;
					chat.messages[chat.currentIndex].text = text;
					chat.messages[chat.currentIndex].sender = sender;
					chat.refresh();
				}
				return;
			}
			ChatController.getInstance().addMessage(sender, text);
			return;
		} else {
			final ChatEntry msg = new ChatEntry();
			msg.text = sender;
			msg.caption = text;
			msg.flagged = flagged;
			EventBus.getInstance().addChatEntry(msg);
		}
	}

	/**
	 * Refreshes the pilot list and reopens the window only while its info_checkbox is checked.
	 */
	public final void refreshInfoPanel() {
		if (!this.stopped) {
			if (this.infoPanel != null) {
				this.infoPanel.refreshPilotList();
				final CheckBox checkBox = this.infoPanel.screen
						.findNiftyControl("info_checkbox", CheckBox.class);

				if (checkBox.isChecked())
					this.infoPanel.show();
			}

		}
	}

	public final PlayerDescription getLocalPlayer() {
		return this.localPlayer;
	}

	/**
	 * Chat is certified with a timeout of 10; a client broadcasts it and a host sends it to all
	 * clients.
	 */
	public final void sendChat(final String text) {
		if (this.stopped)
			return;

		final ChatMessage msg = new ChatMessage();
		msg.text = text;
		msg.setTimeout(10);
		msg.playerID = this.localPlayer.getPlayerId();

		if (this.client != null)
			this.client.broadcast(msg);
		else if (this.server != null)
			this.server.sendToAll(msg);

		GameSettings.getInstance().chatMessageSent();
	}

	/**
	 * Asks for confirmation through a dialog when tips are enabled, otherwise stops at once.
	 * Requires a world with a launcher.
	 */
	public final void stopSession(String message) {
		if (this.world.getLauncher().isShowTips()) {
			ErrorLog.getInstance().showWithListenerAndCallback(Translations.getInstance()
					.getBundle().getString("sureForStoppingMultiplayer"),
					new PlayerNameListener(this, message),
					new NetworkToggleListener(this));
		} else {
			this.stopWithMessage(message);
		}
	}

	/**
	 * Ends the session: sets stopped first so listener callbacks return early, then stops threads,
	 * closes sockets, client and server, saves window geometry and shows message after a delay.
	 * The null checks make repeated calls harmless.
	 */
	public final void stopWithMessage(final String message) {
		this.stopped = true;

		if (this.world != null) {
			ModeManager.getInstance().clearModeIfEither(Mode.ONLINE_SERVER,
					Mode.ONLINE_CLIENT);
		}

		// Only a host that completed startSession has a lobby entry to delete; this needs
		// sceneDescription and players still set, so it runs before they are cleared below.
		if (this.running)
			this.sendSessionStatus("delete");

		if (this.dispatcher != null) {
			this.dispatcher.requestStop();
		}

		if (this.timeoutChecker != null) {
			this.timeoutChecker.requestStop();
		}

		if (this.pinger != null) {
			this.pinger.stopped = true;
			this.pinger = null;
		}

		// Closing the receiver socket unblocks its receive call so the thread can see its stopped
		// flag and end.
		if (this.udpRelay != null) {
			if (this.udpRelay.socket != null) {
				this.udpRelay.socket.close();
				this.udpRelay.socket = null;
			}
			this.udpRelay.stopped = true;

			this.udpRelay = null;
		}

		if (this.udpSocket != null)
			this.udpSocket.close();

		this.udpSocket = null;

		if (this.client != null) {
			try {
				this.client.close();
			} catch (final Exception e) {

			}

			this.client = null;
		}

		if (this.server != null) {
			try {
				this.server.close();
			} catch (final Exception e) {

			}

			this.server = null;
		}

		if (this.infoPanel != null) {
			ApplicationSettings.getInstance().setInfoWindow(
					(int) this.infoPanel.getX(),
					(int) this.infoPanel.getY(),
					(int) this.infoPanel.getWidth2(),
					(int) this.infoPanel.getHeight2());

			this.infoPanel.hide2();
		}

		// chat
		ChatController.getInstance().update();

		// Chat window geometry is saved only when its scroll position or offset is above zero.
		if (ChatController.getInstance().getScrollPos() > 0
				|| ChatController.getInstance().getOffset() > 0)
			ApplicationSettings.getInstance().setChatWindow(
					(int) ChatController.getInstance().getScrollPos(),
					(int) ChatController.getInstance().getOffset(),
					(int) ChatController.getInstance().getWidth(),
					(int) ChatController.getInstance().getHeight());

		if (message != null) // send a message entry through the event bus
		{
			// The message key is shown one second later through the event bus rather than directly
			// from this, possibly network, thread.
			EventBus.getInstance().schedule(new DelayedMessage(this, 1000L, message));
		}

		this.players = null;

		this.running = false;

		this.dispatcher = null;

		this.sceneDescription = null;
	}

	/**
	 * Reads the first line returned by the lobby's address service; any error gives an empty
	 * string, which startSession treats as no public address.
	 */
	private static String fetchPublicIp() {
		String data = "";

		try {
			// Send data
			final URL url = new URL(ApplicationSettings.getInstance().getLobbyUrl("http://version.lobby.example") + "/myip.php");
			final URLConnection conn = url.openConnection();

			// Get the response
			final BufferedReader rd = new BufferedReader(
					new InputStreamReader(conn.getInputStream()));
			try {
				data = rd.readLine();
			} finally {
				rd.close();
			}
		} catch (final Exception e) {
			data = "";
		}
		return data;
	}

	public final long getUpdateInterval() {
		return this.updateInterval;
	}

	public final void clearPending() {
		for (final Object tempObj : this.pendingItems) {
		}
	}

	public final String getPassword() {
		return this.password;
	}

	public final boolean isRunning() {
		return this.running;
	}

	/**
	 * Called by the dispatcher: true means the scene arrived, false that the connection failed;
	 * startClient polls both flags.
	 */
	public final void setReady(final boolean val) {
		if (val)
			this.sceneReady = true;
		else
			this.connectionFailed = true;
	}

	/**
	 * Reloads the bundle when the locale changes, so later MP keys are shown in the new language.
	 */
	@Override
	public final void refresh() {
		this.strings = Translations.getInstance().getBundle();
	}

	/**
	 * Checks whether the local helicopter hits any remote one: if its body is not enabled, finds
	 * the nearest non-crashed remote helicopter, and if close enough tells its owner with a
	 * CrashMessage and stops the local engines. Returns true only on a hit.
	 */
	public final boolean checkCollision(final Vector3f position,
			final float radius) {
		if (!this.isActive())
			return false;

		if (this.world.getHelicopter() == null)
			return false;

		if (((Enableable) this.world.getHelicopter().getBody()).isEnabled())
			return false;

		PlayerEntry tempPE;
		Helicopter3 model = null;
		Helicopter3 other = null;
		float distance = 0;
		float min = 1000000;

		if (this.players == null)
			return false;

		final Iterator iter = this.players.values().iterator();

		try {
			while (iter.hasNext()) {
				tempPE = (PlayerEntry) iter.next();

				model = (Helicopter3) tempPE.helicopter;

				if (model == null)
					continue;

				if (model.getDrivable().isCrashed())
					continue;

				distance = DistanceUtils.distance(position, model.getDrivable().getPosition());

				if (distance < min) {
					min = distance;
					other = model;
				}
			}
		} catch (final Exception ex) {
		}

		// The distance is compared with 1.5 * radius * radius; with radius 2 the threshold is 6.0,
		// so a helicopter 5 units away counts as a hit.
		if (min < 1.5 * radius * radius) {

			short playerId;
			final Iterator test = this.players.keySet().iterator();

			while (test.hasNext()) {
				playerId = (Short) test.next();

				// Finds the id owning the nearest helicopter by identity, since the table maps ids
				// to entries and not the reverse.
				if (((PlayerEntry) this.players.get(playerId)).helicopter == other) {
					final CrashMessage returnMsg = new CrashMessage();
					returnMsg.collisionPartnerSender = this.localPlayer
							.getPlayerId();
					returnMsg.collisionPartnerReceiver = playerId;

					if (this.client != null) {
						if (playerId == -1)
							this.client.sendToServer(returnMsg);
						else
							this.client.sendToPlayer(returnMsg, playerId);
					}

					if (this.server != null) {
						this.server.sendToPlayer(returnMsg, playerId);
					}
					break;
				}
			}

			this.world.stopEngines();
			return true;
		}

		return false;
	}

	/**
	 * Sends the host's wind and scene brightness; without a world or airport, brightness defaults
	 * to 90. A host sends to all when addressee is negative, otherwise to that player; a client
	 * always sends to the host.
	 */
	public final void sendWind(final short addressee) {
		final WindMessage windMsg = new WindMessage();

		int lightness = 90;

		if (this.world != null) {
			windMsg.continuousVelocity = SettingsContext.getWind().getContinuousVelocity();
			windMsg.continuousDirection = SettingsContext.getWind().getContinuousDirection();
			windMsg.turbulentVelocityAmplitude = SettingsContext.getWind().getTurbulentVelocityAmplitude();

			windMsg.timeConstantAmplitude = SettingsContext.getWind().getTimeConstantAmplitude();
			windMsg.timeConstantAngular = SettingsContext.getWind().getTimeConstantAngular();

			if (this.world.getAirport() != null)
				lightness = this.world.getAirport().getBrightness();
		}

		windMsg.lightness = lightness;

		if (this.server != null) {
			if (addressee < 0) {
				this.server.sendToAll(windMsg);
			} else {
				this.server.sendToPlayer(windMsg, addressee);
			}
		} else if (this.client != null) {
			this.client.sendToServer(windMsg);
		}
	}

	/**
	 * With a world, applies the wind; if the airport is not loaded yet the message is queued on
	 * the dispatcher so brightness can be applied later. A host without a world only relays the
	 * message to all clients.
	 */
	public final void applyWind(final WindMessage windMsg) {
		if (this.world != null) {
			SettingsContext.getWind().set((float) windMsg.continuousVelocity,
					(float) windMsg.continuousDirection,
					(float) windMsg.turbulentVelocityAmplitude,
					(float) windMsg.timeConstantAmplitude,
					(float) windMsg.timeConstantAngular, true);

			if (this.world.getAirport() != null)
				this.world.getAirport().setBrightness(windMsg.lightness);
			else {
				// no airport yet, hand the message to the dispatcher
				this.dispatcher.enqueue(windMsg);
			}
		} else if (this.server != null) {
			this.server.sendToAll(windMsg);
		}

	}

	/**
	 * Requests a peer's description if it is unknown or not marked unavailable, at most once per
	 * 10 seconds. The first request passes because the stored time starts at -1; a request at
	 * 20000 ms blocks another until after 30000 ms.
	 */
	public final void requestPlayerInfo(final short peerId) {
		boolean sendzor = false;

		if (!this.players.containsKey(peerId))
			sendzor = true;
		else if (!((PlayerEntry) this.players.get(peerId)).notAvailable)
			sendzor = true;

		if (sendzor) {
			final long nowzor = System.currentTimeMillis();

			if (!this.lastRequest.containsKey(peerId)) {
				this.lastRequest.put(peerId, (long) -1);
			}

			if (nowzor > (Long) this.lastRequest.get(peerId) + 10000) {
				this.lastRequest.put(peerId, nowzor);
				// A client asks the host, naming the wanted player; a host asks the peer directly
				// for its own description.
				if (this.client != null) {
					final SendPlayerInformationMessage msg = new SendPlayerInformationMessage();
					msg.to = this.localPlayer.getPlayerId();
					msg.fromWhichPlayer = peerId;
					this.client.sendToServer(msg);
				} else if (this.server != null) {
					final SendYourInformationMessage helpMsg = new SendYourInformationMessage();
					helpMsg.to = this.localPlayer.getPlayerId();
					this.server.sendToPlayer(helpMsg, peerId);
				}
			}
		}
	}

	/**
	 * Builds the lobby pilot list as &pilots=name(address) with the local player first and each
	 * remote player appended after a colon, all URL-encoded.
	 */
	private String buildSessionQuery() {
		String toReturn = "&pilots=";

		toReturn += Tools.encodeUrl(this.localPlayer.getOsName());
		toReturn += "(" + Tools.encodeUrl(this.localPlayer.getAddress().toString()) + ")";

		PlayerEntry tempPE;
		Map.Entry pairs;

		if (this.players != null) {
			final Iterator iter = this.players.entrySet().iterator();

			while (iter.hasNext()) {
				pairs = (Map.Entry) iter.next();
				tempPE = (PlayerEntry) pairs.getValue();
				toReturn += ":" + Tools.encodeUrl(tempPE.player.getOsName());
				toReturn += "("
						+ Tools.encodeUrl(tempPE.player.getAddress().toString()) + ")";
			}
		}

		return toReturn;
	}

	public final boolean isStopped() {
		return this.stopped;
	}

	/**
	 * Closes a player's connection on the host side; an IOException is ignored.
	 */
	public final void disconnectPlayer(final short playerId) {
		if (this.server != null) {
			try {
				this.server.disconnect(playerId);
			} catch (final IOException e) {

			}
		}
	}

	/**
	 * Id -1 is the host and cannot be kicked. A live host tells every client to drop the player,
	 * and the player receiving it stops with MP18; the local table is updated through the
	 * dispatcher.
	 */
	public final void kickPlayer(final short playerId) {
		if (playerId != -1) {
			if (this.server != null && this.server.isAlive()) {
				final DisconnectMessage msg = new DisconnectMessage();
				msg.whoToDisconnect = playerId;
				this.server.sendToAll(msg);
			}

			this.dispatcher.enqueue(new PlayerRemoveMessage(playerId, false,
					true));
		}
	}

	/**
	 * The host sends the probe to any player; a client never sends one to the host, id -1.
	 */
	public final void sendStillAlive(final short whoShouldBeAlive) {
		final StillAliveMessage msg = new StillAliveMessage();
		msg.whoShouldBeAlive = whoShouldBeAlive;

		if (this.server != null) {
			this.server.sendToPlayer(msg, whoShouldBeAlive);
		} else if (this.client != null && whoShouldBeAlive != -1) {
			this.client.sendToPlayer(msg, whoShouldBeAlive);
		}
	}

	/**
	 * With a world, rebuilds the scene from the current airport and utilities first. A host then
	 * sends it to every player and updates the lobby; a client sends it to the host, which
	 * forwards it when it has no world.
	 */
	public final void sendScene() {
		if (this.world != null) {
			this.initScene(new PathPair(
					this.world.getAirport().getSkyName(),
					this.world.getAirport().getFolder()), this.world
							.getUtilities());
		}

		if (this.server != null) {
			if (this.players != null) {
				final Iterator iter = this.players.entrySet().iterator();
				short playerId;

				while (iter.hasNext()) {
					final Map.Entry pairs = (Map.Entry) iter.next();
					playerId = (Short) pairs.getKey();

					this.sendSceneToPlayer(playerId, this.world);

				}
			}
			this.sendSessionStatus("update");
		} else if (this.client != null) {
			final SceneDescriptionMessage sceneDescMsg = this.sceneDescription
					.buildDescription((short) 0, this.world);
			this.client.sendToServer(sceneDescMsg);
		}
	}

	/**
	 * Replaces the environment and utilities of the shared scene description; texture refresh
	 * happens only with a local world.
	 */
	private void initScene(final PathPair enviro,
			final Vector utilities) {
		if (this.sceneDescription == null) {
			this.sceneDescription = new SceneState();
		}

		this.sceneDescription.setEnvironment(enviro);
		this.sceneDescription.clearUtilities();

		if (utilities != null) {
			for (int index = 0; index < utilities.size(); index++) {
				this.sceneDescription
						.addUtility((UtilityItem) utilities
								.elementAt(index));
			}
		}

		if (this.world != null) {
			this.world.refreshTextures();
		}
	}

	/**
	 * Builds a scene message for one recipient from the shared description; requires a running
	 * server and a non-null sceneDescription.
	 */
	private void sendSceneToPlayer(final short addressee, final Simulator world) {
		final SceneDescriptionMessage sceneDescMsg = this.sceneDescription
				.buildDescription(addressee, world);

		this.server.sendToPlayer(sceneDescMsg, addressee);
	}

	public final String getLocalAddress() {
		if (this.localAddress != null)
			return this.localAddress.getHostAddress();
		return "";
	}

	/**
	 * Prints id, name, helicopter and address of each remote player to the console; only on a
	 * host.
	 */
	public final void printStatus() {
		if (this.server != null && this.isActive()) {
			ConsoleLog.getInstance().addLine("Status: online");

			final int n = this.players.size();
			ConsoleLog.getInstance().addLine(
					"Number of Pilots: " + n);

			final Collection values = this.players.values();

			final Iterator iter = values.iterator();
			PlayerEntry tempPE;
			while (iter.hasNext()) {
				tempPE = (PlayerEntry) iter.next();

				ConsoleLog.getInstance()
						.addLine(
								tempPE.player.getPlayerId() + " : "
										+ tempPE.player.getPlayerName() + " : "
										+ tempPE.player.getHelicopterName()
										+ " : "
										+ tempPE.player.getAddress());
			}
		}

	}

	/**
	 * Updates the local description and broadcasts it; needs a world because the subtitle is
	 * appended.
	 */
	public final void setLocalPlayerName(final String newName) {
		if (this.localPlayer == null)
			return;

		this.localPlayer.setVariant(newName);

		if (this.client != null) {
			this.client.broadcast(this.localPlayer
					.toMessageWithSuffix(this.world.getSubtitle()));
		} else if (this.server != null) {
			this.server.sendToAll(this.localPlayer
					.toMessageWithSuffix(this.world.getSubtitle()));
		}
	}

	public final void setHostMode() {
		this.hostedMode = true;
	}

	/**
	 * Queues a PlayerRemoveMessage for the id whose second argument is true, unlike the removal
	 * paths above that pass false.
	 */
	public final void markPlayerAlive(short id) {
		this.dispatcher.enqueue(new PlayerRemoveMessage(id, true, false));
	}

	public final PilotInfoWindow getInfoPanel() {
		return this.infoPanel;
	}

	/**
	 * Joins a session as a demo player with the name prefixed by (Demo). The local helicopter path
	 * is remembered before connecting and reloaded after success; playback is unpaused whether or
	 * not the connection worked.
	 */
	public static void startDemo(final Simulator world,
			final String playerNameArg, final String host, final int port,
			final int localport, final ConnectionMode modeArg, String password,
			InetAddress address) {
		String exclusionPath = null;

		if (world.getHelicopter() != null)
			exclusionPath = world.getHelicopter().getItem().getPath();

		boolean ok = MultiplayerManager.getInstance().startClient(world,
				"(Demo) " + playerNameArg, host, port, localport, modeArg,
				password, address);

		if (ok) {
			if (exclusionPath != null) {
				world.getLauncher().loadHeli(exclusionPath, false);
			}

			ErrorLog.getInstance().showInfo(
					MultiplayerManager.getInstance().strings
							.getString("MP16"));
		}

		PlaybackControl.getInstance().unpause();
	}
}
