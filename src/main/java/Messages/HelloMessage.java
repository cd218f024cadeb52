package Messages;

import com.captiveimagination.jgn.message.Message;

/**
 * Sent by the host to a player whose password is wrong.
 */
public class HelloMessage extends Message {
	private static final long serialVersionUID = 1L;

	public HelloMessage() {
	}
}
