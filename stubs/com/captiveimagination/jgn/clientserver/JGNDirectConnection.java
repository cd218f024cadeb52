// Stand-in for the JGN networking library: the server's connection to one player.
package com.captiveimagination.jgn.clientserver;

import com.captiveimagination.jgn.MessageClient;

public class JGNDirectConnection implements JGNConnection {
	private final short playerId;
	final Link link;
	private final MessageClient client;
	volatile boolean connected = true;

	JGNDirectConnection(final short playerId, final Link link) {
		this.playerId = playerId;
		this.link = link;
		this.client = new MessageClient(link.remote);
	}

	@Override
	public short getPlayerId() {
		return this.playerId;
	}

	@Override
	public boolean isConnected() {
		return this.connected;
	}

	public MessageClient getReliableClient() {
		return this.client;
	}

	public MessageClient getFastClient() {
		// This gives the same client as getReliableClient. JGN keeps a separate fast, UDP client.
		return this.client;
	}
}
