package Messages;

import com.captiveimagination.jgn.message.Message;

/**
 * Ping to a silent player; its acknowledgement marks the player alive.
 */
public class StillAliveMessage extends Message {
	private static final long serialVersionUID = 1L;

	public short whoShouldBeAlive;
}
