// Stand-in for the JGN networking library: the base of every network message.
package com.captiveimagination.jgn.message;

import java.io.Serializable;

public abstract class Message implements Serializable {
	private static final long serialVersionUID = 1L;

	/** How a message travels: to the server, to every player, or to one player (relayed by the server). */
	public static final byte TO_SERVER = 0;
	public static final byte TO_ALL = 1;
	public static final byte TO_PLAYER = 2;

	private short senderId = -1;
	private short destinationId = -1;
	private byte route = TO_SERVER;
	private long messageId;
	private long timeout;

	/** The sender's player id (-1 = the server), set by the transport. */
	public short getPlayerId() {
		return this.senderId;
	}

	public void setPlayerId(final short playerId) {
		this.senderId = playerId;
	}

	/** The player a relayed message is addressed to; -1 when sent to the server or to everyone. */
	public short getDestinationPlayerId() {
		return this.destinationId;
	}

	public void setDestinationPlayerId(final short destinationPlayerId) {
		this.destinationId = destinationPlayerId;
	}

	public byte getRoute() {
		return this.route;
	}

	public void setRoute(final byte route) {
		this.route = route;
	}

	public long getId() {
		return this.messageId;
	}

	public void setId(final long id) {
		this.messageId = id;
	}

	public long getTimeout() {
		return this.timeout;
	}

	public void setTimeout(final long timeout) {
		this.timeout = timeout;
	}
}
