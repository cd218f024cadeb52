// Stand-in for the JGN networking library: the session host. Assigns player ids 0..31, sees every client
// message (to the server, broadcast or relayed), forwards broadcasts to the other clients and relays
// messages addressed to one player. TCP when a reliable address is given (also for TCP+UDP), else UDP datagrams.
package com.captiveimagination.jgn.clientserver;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.captiveimagination.jgn.MessageServer;
import com.captiveimagination.jgn.message.LocalRegistrationMessage;
import com.captiveimagination.jgn.message.Message;
import com.captiveimagination.jgn.message.PlayerStatusMessage;
import com.captiveimagination.jgn.message.Receipt;

public class JGNServer extends Endpoint implements Link.Receiver {
	public static final int MAX_PLAYERS = 32;

	private ServerSocket tcp;
	private DatagramSocket udp;
	private MessageServer reliableServer;
	private MessageServer fastServer;
	private final JGNDirectConnection[] players = new JGNDirectConnection[MAX_PLAYERS];
	private final Map<SocketAddress, JGNDirectConnection> byLink = new ConcurrentHashMap<SocketAddress, JGNDirectConnection>();

	public JGNServer(final SocketAddress reliableAddress, final SocketAddress fastAddress) throws IOException {
		if (reliableAddress != null) {
			this.tcp = new ServerSocket();
			this.tcp.setReuseAddress(true);
			this.tcp.bind(reliableAddress);
			this.reliableServer = new MessageServer(this.tcp.getLocalSocketAddress());
			if (fastAddress != null)
				this.fastServer = new MessageServer(this.tcp.getLocalSocketAddress());
			this.startAccepting();
		} else if (fastAddress != null) {
			this.udp = new DatagramSocket(fastAddress);
			this.fastServer = new MessageServer(this.udp.getLocalSocketAddress());
			Link.startDatagramReader(this.udp, new Link.DatagramReceiver() {
				@Override
				public void received(final SocketAddress from, final Message message) {
					JGNServer.this.inbox.add(new Runnable() {
						@Override
						public void run() {
							final JGNDirectConnection conn = JGNServer.this.byLink.get(from);
							if (conn != null)
								JGNServer.this.handle(conn, message);
							else if (message instanceof LocalRegistrationMessage)
								JGNServer.this.addConnection(new Link.Udp(JGNServer.this.udp, from));
						}
					});
				}
			});
		} else {
			throw new IOException("no address to bind");
		}
	}

	private void startAccepting() {
		final Thread thread = new Thread("JGN accept") {
			@Override
			public void run() {
				while (JGNServer.this.alive) {
					try {
						final Socket socket = JGNServer.this.tcp.accept();
						final Link.Tcp link = new Link.Tcp(socket);
						JGNServer.this.inbox.add(new Runnable() {
							@Override
							public void run() {
								if (JGNServer.this.addConnection(link))
									link.startReader(JGNServer.this);
							}
						});
					} catch (final IOException e) {
						// closed
					}
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
	}

	public MessageServer getReliableServer() {
		return this.reliableServer;
	}

	public MessageServer getFastServer() {
		return this.fastServer;
	}

	/** Update thread: gives the new player the lowest free id, or rejects it when the session is full. */
	private boolean addConnection(final Link link) {
		short id = -1;
		for (short i = 0; i < MAX_PLAYERS; i++) {
			if (this.players[i] == null) {
				id = i;
				break;
			}
		}
		final LocalRegistrationMessage reply = new LocalRegistrationMessage();
		reply.id = id;
		try {
			link.send(this.prepare(reply, (short) -1, Message.TO_PLAYER, id));
		} catch (final IOException e) {
			id = -1;
		}
		if (id < 0) {
			link.close();
			return false;
		}
		final JGNDirectConnection conn = new JGNDirectConnection(id, link);
		this.players[id] = conn;
		this.byLink.put(link.remote, conn);

		final PlayerStatusMessage joined = new PlayerStatusMessage();
		joined.id = id;
		joined.connected = true;
		this.sendToOthers(joined, conn);

		for (final JGNConnectionListener l : this.clientConnectionListeners)
			l.connected(conn);
		return true;
	}

	/** Update thread: drops a player and tells the others. */
	private void removeConnection(final JGNDirectConnection conn) {
		final short id = conn.getPlayerId();
		if (this.players[id] != conn)
			return;
		this.players[id] = null;
		this.byLink.remove(conn.link.remote);
		conn.connected = false;
		conn.link.close();

		final PlayerStatusMessage left = new PlayerStatusMessage();
		left.id = id;
		left.connected = false;
		this.sendToOthers(left, null);

		for (final JGNConnectionListener l : this.clientConnectionListeners)
			l.disconnected(conn);
	}

	/** Update thread: one message from a client. */
	private void handle(final JGNDirectConnection conn, final Message message) {
		message.setPlayerId(conn.getPlayerId());

		if (message instanceof LocalRegistrationMessage) {
			// a repeated handshake datagram: the answer was lost, send it again
			final LocalRegistrationMessage reply = new LocalRegistrationMessage();
			reply.id = conn.getPlayerId();
			try {
				conn.link.send(this.prepare(reply, (short) -1, Message.TO_PLAYER, reply.id));
			} catch (final IOException e) {
			}
			return;
		}
		if (message instanceof PlayerStatusMessage) {
			this.removeConnection(conn); // the client said goodbye
			return;
		}
		if (message instanceof Receipt) {
			if (message.getRoute() == Message.TO_PLAYER && message.getDestinationPlayerId() >= 0)
				this.forward(message, message.getDestinationPlayerId());
			else
				this.certify(((Receipt) message).certifiedId);
			return;
		}

		this.fireReceived(message);

		if (message.getRoute() == Message.TO_ALL) {
			this.sendToOthersRaw(message, conn);
		} else if (message.getRoute() == Message.TO_PLAYER && message.getDestinationPlayerId() >= 0) {
			this.forward(message, message.getDestinationPlayerId());
		} else {
			this.sendReceipt(message, conn);
		}
	}

	private void sendReceipt(final Message message, final JGNDirectConnection conn) {
		try {
			conn.link.send(this.prepare(receiptFor(message), (short) -1, Message.TO_PLAYER, conn.getPlayerId()));
		} catch (final IOException e) {
		}
	}

	/** Passes a client's message on unchanged (sender and destination kept). */
	private void forward(final Message message, final short to) {
		final JGNDirectConnection target = (to >= 0 && to < MAX_PLAYERS) ? this.players[to] : null;
		if (target == null)
			return;
		try {
			target.link.send(com.captiveimagination.jgn.JGN.toBytes(message));
		} catch (final IOException e) {
		}
	}

	private void sendToOthersRaw(final Message message, final JGNDirectConnection except) {
		try {
			final byte[] frame = com.captiveimagination.jgn.JGN.toBytes(message);
			for (final JGNDirectConnection c : this.players) {
				if (c != null && c != except) {
					try {
						c.link.send(frame);
					} catch (final IOException e) {
					}
				}
			}
		} catch (final IOException e) {
		}
	}

	private void sendToOthers(final Message message, final JGNDirectConnection except) {
		try {
			final byte[] frame = this.prepare(message, (short) -1, Message.TO_ALL, (short) -1);
			for (final JGNDirectConnection c : this.players) {
				if (c != null && c != except) {
					try {
						c.link.send(frame);
					} catch (final IOException e) {
					}
				}
			}
		} catch (final IOException e) {
		}
	}

	public void sendToPlayer(final Message message, final short playerId) {
		final JGNDirectConnection target = (playerId >= 0 && playerId < MAX_PLAYERS) ? this.players[playerId] : null;
		try {
			final byte[] frame = this.prepare(message, (short) -1, Message.TO_PLAYER, playerId);
			if (target == null)
				throw new IOException("no player " + playerId);
			target.link.send(frame);
			this.queueSent(message);
		} catch (final IOException e) {
			this.queueFailed(message);
		}
	}

	public void sendToAll(final Message message) {
		this.sendToOthers(message, null);
		this.queueSent(message);
	}

	public void disconnect(final short playerId) throws IOException {
		final JGNDirectConnection conn = (playerId >= 0 && playerId < MAX_PLAYERS) ? this.players[playerId] : null;
		if (conn == null)
			throw new IOException("no player " + playerId);
		conn.link.close();
		this.inbox.add(new Runnable() {
			@Override
			public void run() {
				JGNServer.this.removeConnection(conn);
			}
		});
	}

	public void close() {
		this.alive = false;
		if (this.udp != null) {
			// datagram clients cannot see the server go: tell them (-1 = the server)
			final PlayerStatusMessage closing = new PlayerStatusMessage();
			closing.id = -1;
			closing.connected = false;
			this.sendToOthers(closing, null);
		}
		for (final JGNDirectConnection c : this.players) {
			if (c != null)
				c.link.close();
		}
		try {
			if (this.tcp != null)
				this.tcp.close();
		} catch (final IOException e) {
		}
		if (this.udp != null)
			this.udp.close();
	}

	// Link.Receiver (reader threads): hand over to the update thread

	@Override
	public void received(final Link link, final Message message) {
		this.inbox.add(new Runnable() {
			@Override
			public void run() {
				final JGNDirectConnection conn = JGNServer.this.byLink.get(link.remote);
				if (conn != null && conn.link == link)
					JGNServer.this.handle(conn, message);
			}
		});
	}

	@Override
	public void lost(final Link link) {
		this.inbox.add(new Runnable() {
			@Override
			public void run() {
				final JGNDirectConnection conn = JGNServer.this.byLink.get(link.remote);
				if (conn != null && conn.link == link)
					JGNServer.this.removeConnection(conn);
			}
		});
	}
}
