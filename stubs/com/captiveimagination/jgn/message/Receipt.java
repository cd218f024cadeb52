// Stand-in for the JGN networking library: acknowledges a message sent to the server or to one player.
package com.captiveimagination.jgn.message;

public class Receipt extends Message {
	private static final long serialVersionUID = 1L;

	public long certifiedId;
}
