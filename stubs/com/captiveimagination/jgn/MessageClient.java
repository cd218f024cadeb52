// Stand-in for the JGN networking library: the remote end of one connection.
package com.captiveimagination.jgn;

import java.net.SocketAddress;

public class MessageClient {
	private final SocketAddress address;

	public MessageClient(final SocketAddress address) {
		this.address = address;
	}

	public SocketAddress getAddress() {
		return this.address;
	}
}
