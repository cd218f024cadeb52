// Stand-in for the JGN networking library: one transport to a peer, a TCP stream or UDP datagrams,
// each carrying one serialized message per frame (TCP frames are length-prefixed).
package com.captiveimagination.jgn.clientserver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Socket;
import java.net.SocketAddress;

import com.captiveimagination.jgn.JGN;
import com.captiveimagination.jgn.message.Message;

abstract class Link {
	/** Where a link delivers what it reads (called on the reader thread). */
	interface Receiver {
		void received(Link link, Message message);

		void lost(Link link);
	}

	/** Where a datagram socket delivers what it reads (called on the reader thread). */
	interface DatagramReceiver {
		void received(SocketAddress from, Message message);
	}

	final SocketAddress remote;

	Link(final SocketAddress remote) {
		this.remote = remote;
	}

	abstract void send(byte[] frame) throws IOException;

	abstract void close();

	static final class Tcp extends Link {
		private final Socket socket;
		private final DataOutputStream out;

		Tcp(final Socket socket) throws IOException {
			super(socket.getRemoteSocketAddress());
			this.socket = socket;
			socket.setTcpNoDelay(true);
			this.out = new DataOutputStream(socket.getOutputStream());
		}

		@Override
		synchronized void send(final byte[] frame) throws IOException {
			this.out.writeInt(frame.length);
			this.out.write(frame);
			this.out.flush();
		}

		@Override
		void close() {
			try {
				this.socket.close();
			} catch (final IOException e) {
			}
		}

		void startReader(final Receiver receiver) {
			final Thread thread = new Thread("JGN tcp reader") {
				@Override
				public void run() {
					try {
						final DataInputStream in = new DataInputStream(Tcp.this.socket.getInputStream());
						byte[] buffer = new byte[4096];
						while (true) {
							final int length = in.readInt();
							if (length < 0 || length > (1 << 24))
								throw new IOException("bad frame");
							if (length > buffer.length)
								buffer = new byte[length];
							in.readFully(buffer, 0, length);
							receiver.received(Tcp.this, JGN.fromBytes(buffer, length));
						}
					} catch (final IOException e) {
						receiver.lost(Tcp.this);
					}
				}
			};
			thread.setDaemon(true);
			thread.start();
		}
	}

	static final class Udp extends Link {
		private final DatagramSocket socket;

		Udp(final DatagramSocket socket, final SocketAddress remote) {
			super(remote);
			this.socket = socket;
		}

		@Override
		void send(final byte[] frame) throws IOException {
			this.socket.send(new DatagramPacket(frame, frame.length, this.remote));
		}

		@Override
		void close() {
			// the datagram socket is shared; its owner closes it
		}
	}

	static void startDatagramReader(final DatagramSocket socket, final DatagramReceiver receiver) {
		final Thread thread = new Thread("JGN udp reader") {
			@Override
			public void run() {
				final byte[] buffer = new byte[65536];
				while (!socket.isClosed()) {
					final DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
					try {
						socket.receive(packet);
						receiver.received(packet.getSocketAddress(), JGN.fromBytes(buffer, packet.getLength()));
					} catch (final IOException e) {
						// a closed socket ends the loop; a bad datagram is dropped
					}
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
	}
}
