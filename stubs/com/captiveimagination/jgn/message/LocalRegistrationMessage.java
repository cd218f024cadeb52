// Stand-in for the JGN networking library: the join handshake; the server answers with the new player id (-1 = rejected).
package com.captiveimagination.jgn.message;

public class LocalRegistrationMessage extends Message {
	private static final long serialVersionUID = 1L;

	public short id = -1;
}
