package Messages;

import com.captiveimagination.jgn.message.Message;

/**
 * Asks for the description of player fromWhichPlayer, to be sent to player to.
 */
public class SendPlayerInformationMessage extends Message {
	private static final long serialVersionUID = 1L;

	public short to;
	/** -1 = the host, -2 = every description. */
	public short fromWhichPlayer;
}
