package Messages;

import com.captiveimagination.jgn.message.Message;

/**
 * Removes a player from the session.
 */
public class DisconnectMessage extends Message {
	private static final long serialVersionUID = 1L;

	public short whoToDisconnect;
}
