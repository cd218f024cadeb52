// Stand-in for the JGN networking library: a player's connection to a JGNServer. TCP when a reliable
// address is given (also for TCP+UDP), else UDP datagrams with LocalRegistrationMessage as the handshake.
// Messages to one player and broadcasts are relayed by the server; receivers acknowledge messages
// addressed to them, which fires messageCertified on the sender.
package com.captiveimagination.jgn.clientserver;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.captiveimagination.jgn.MessageServer;
import com.captiveimagination.jgn.message.LocalRegistrationMessage;
import com.captiveimagination.jgn.message.Message;
import com.captiveimagination.jgn.message.PlayerStatusMessage;
import com.captiveimagination.jgn.message.Receipt;

public class JGNClient extends Endpoint implements Link.Receiver {
	private final List<JGNConnectionListener> serverConnectionListeners = new CopyOnWriteArrayList<JGNConnectionListener>();
	private final PeerConnection serverConnection = new PeerConnection((short) -1, false);
	private final MessageServer reliableServer;
	private final MessageServer fastServer;
	private Socket socket;
	private DatagramSocket udp;
	private Link link;
	private volatile short playerId = -1;
	private final Object registration = new Object();
	private boolean registered;
	private volatile boolean closed;
	private volatile boolean broken;

	public JGNClient(final SocketAddress reliableLocal, final SocketAddress fastLocal) throws IOException {
		if (reliableLocal != null) {
			this.socket = new Socket();
			this.socket.setReuseAddress(true);
			this.socket.bind(reliableLocal);
			this.reliableServer = new MessageServer(this.socket.getLocalSocketAddress());
			// With both local addresses given, this stub binds only the TCP socket, and the fast
			// server is the same object as the reliable one. JGN's own client binds a separate UDP
			// message server on the fast address.
			this.fastServer = fastLocal != null ? this.reliableServer : null;
		} else if (fastLocal != null) {
			this.udp = new DatagramSocket(fastLocal);
			this.reliableServer = null;
			this.fastServer = new MessageServer(this.udp.getLocalSocketAddress());
		} else {
			throw new IOException("no address to bind");
		}
	}

	public void addServerConnectionListener(final JGNConnectionListener listener) {
		this.serverConnectionListeners.add(listener);
	}

	public MessageServer getReliableServer() {
		return this.reliableServer;
	}

	public MessageServer getFastServer() {
		return this.fastServer;
	}

	public JGNConnection getServerConnection() {
		return this.link == null ? null : this.serverConnection;
	}

	public short getPlayerId() {
		return this.playerId;
	}

	public void connectAndWait(final SocketAddress reliableRemote, final SocketAddress fastRemote, final int timeout)
			throws IOException, InterruptedException {
		final long end = System.currentTimeMillis() + timeout;
		if (this.socket != null && reliableRemote != null) {
			this.socket.connect(reliableRemote, timeout);
			final Link.Tcp tcp = new Link.Tcp(this.socket);
			this.link = tcp;
			tcp.startReader(this);
		} else if (this.udp != null && fastRemote != null) {
			this.link = new Link.Udp(this.udp, fastRemote);
			Link.startDatagramReader(this.udp, new Link.DatagramReceiver() {
				@Override
				public void received(final SocketAddress from, final Message message) {
					if (from.equals(fastRemote))
						JGNClient.this.received(JGNClient.this.link, message);
				}
			});
		} else {
			throw new IOException("no remote address for the bound transport");
		}

		synchronized (this.registration) {
			long nextHello = 0;
			while (!this.registered) {
				final long now = System.currentTimeMillis();
				if (this.broken) {
					this.close();
					throw new IOException("connection lost");
				}
				if (now >= end) {
					this.close();
					throw new IOException("connection timed out");
				}
				if (this.udp != null && now >= nextHello) {
					this.link.send(this.prepare(new LocalRegistrationMessage(), (short) -1, Message.TO_SERVER,
							(short) -1));
					nextHello = now + 500;
				}
				this.registration.wait(Math.max(1, Math.min(end, nextHello > 0 ? nextHello : end) - now));
			}
		}

		if (this.playerId < 0) {
			this.queueFailed(new LocalRegistrationMessage()); // the server rejected us
			return;
		}
		this.serverConnection.connected = true;
		this.inbox.add(new Runnable() {
			@Override
			public void run() {
				for (final JGNConnectionListener l : JGNClient.this.serverConnectionListeners)
					l.connected(JGNClient.this.serverConnection);
			}
		});
	}

	private void send(final Message message, final byte route, final short destination) {
		try {
			if (this.link == null || this.closed)
				throw new IOException("not connected");
			this.link.send(this.prepare(message, this.playerId, route, destination));
			this.queueSent(message);
		} catch (final IOException e) {
			this.queueFailed(message);
		}
	}

	public void sendToServer(final Message message) {
		this.send(message, Message.TO_SERVER, (short) -1);
	}

	/** Relayed by the server to that player. */
	public void sendToPlayer(final Message message, final short playerId) {
		this.send(message, Message.TO_PLAYER, playerId);
	}

	/** To the server and, through it, every other player. */
	public void broadcast(final Message message) {
		this.send(message, Message.TO_ALL, (short) -1);
	}

	public void close() {
		if (this.closed)
			return;
		if (this.link != null && this.playerId >= 0) {
			try {
				final PlayerStatusMessage bye = new PlayerStatusMessage();
				bye.id = this.playerId;
				this.link.send(this.prepare(bye, this.playerId, Message.TO_SERVER, (short) -1));
			} catch (final IOException e) {
			}
		}
		this.closed = true;
		this.alive = false;
		this.serverConnection.connected = false;
		if (this.link != null)
			this.link.close();
		else if (this.socket != null) {
			try {
				this.socket.close();
			} catch (final IOException e) {
			}
		}
		if (this.udp != null)
			this.udp.close();
	}

	/** Update thread: one message from the server. */
	private void handle(final Message message) {
		if (message instanceof Receipt) {
			this.certify(((Receipt) message).certifiedId);
			return;
		}
		if (message instanceof PlayerStatusMessage) {
			final PlayerStatusMessage status = (PlayerStatusMessage) message;
			if (status.id < 0) {
				this.lost(this.link); // the server closed the session
				return;
			}
			final PeerConnection peer = new PeerConnection(status.id, status.connected);
			for (final JGNConnectionListener l : this.clientConnectionListeners) {
				if (status.connected)
					l.connected(peer);
				else
					l.disconnected(peer);
			}
			return;
		}

		this.fireReceived(message);

		if (message.getRoute() == Message.TO_PLAYER && message.getDestinationPlayerId() == this.playerId) {
			final short sender = message.getPlayerId();
			if (sender < 0)
				this.send(receiptFor(message), Message.TO_SERVER, (short) -1);
			else
				this.send(receiptFor(message), Message.TO_PLAYER, sender);
		}
	}

	// Link.Receiver (reader threads)

	@Override
	public void received(final Link from, final Message message) {
		if (message instanceof LocalRegistrationMessage) {
			synchronized (this.registration) {
				if (!this.registered) {
					this.playerId = ((LocalRegistrationMessage) message).id;
					this.registered = true;
				}
				this.registration.notifyAll();
			}
			return;
		}
		this.inbox.add(new Runnable() {
			@Override
			public void run() {
				JGNClient.this.handle(message);
			}
		});
	}

	@Override
	public void lost(final Link from) {
		if (this.closed)
			return;
		this.broken = true;
		this.serverConnection.connected = false;
		this.inbox.add(new Runnable() {
			@Override
			public void run() {
				JGNClient.this.alive = false; // the update thread ends after this event
				for (final JGNConnectionListener l : JGNClient.this.serverConnectionListeners)
					l.disconnected(JGNClient.this.serverConnection);
			}
		});
		synchronized (this.registration) {
			this.registration.notifyAll();
		}
	}
}
