package Messages;

import com.captiveimagination.jgn.message.Message;

/**
 * One chat line and its author.
 */
public class ChatMessage extends Message {
	private static final long serialVersionUID = 1L;

	public String text;
	public short playerID;
}
