// Stand-in for the JGN networking library: one player's connection (the server's is -1).
package com.captiveimagination.jgn.clientserver;

public interface JGNConnection {
	public short getPlayerId();

	public boolean isConnected();
}
