// Stand-in for the JGN networking library: tells clients that a player joined or left (and a client's goodbye).
package com.captiveimagination.jgn.message;

public class PlayerStatusMessage extends Message {
	private static final long serialVersionUID = 1L;

	public short id;
	public boolean connected;
}
