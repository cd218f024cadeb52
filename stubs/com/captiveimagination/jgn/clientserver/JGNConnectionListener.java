// Stand-in for the JGN networking library: hears players (or the server) connect and disconnect.
package com.captiveimagination.jgn.clientserver;

public interface JGNConnectionListener {
	public void connected(JGNConnection connection);

	public void disconnected(JGNConnection connection);
}
