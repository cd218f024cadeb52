// Stand-in for the JGN networking library: a bound server endpoint (reliable = TCP, fast = UDP).
package com.captiveimagination.jgn;

import java.net.SocketAddress;

public class MessageServer {
	private final SocketAddress address;
	private int connectionTimeout;

	public MessageServer(final SocketAddress address) {
		this.address = address;
	}

	public SocketAddress getSocketAddress() {
		return this.address;
	}

	public void setConnectionTimeout(final int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	public int getConnectionTimeout() {
		return this.connectionTimeout;
	}
}
