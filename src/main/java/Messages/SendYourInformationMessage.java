package Messages;

import com.captiveimagination.jgn.message.Message;

/**
 * Asks the receiver to send its own description to player to.
 */
public class SendYourInformationMessage extends Message {
	private static final long serialVersionUID = 1L;

	public short to;
}
