// Stand-in for the JGN networking library: what a client knows of the server (-1) or of another player.
package com.captiveimagination.jgn.clientserver;

class PeerConnection implements JGNConnection {
	private final short playerId;
	volatile boolean connected;

	PeerConnection(final short playerId, final boolean connected) {
		this.playerId = playerId;
		this.connected = connected;
	}

	@Override
	public short getPlayerId() {
		return this.playerId;
	}

	@Override
	public boolean isConnected() {
		return this.connected;
	}
}
