package Messages;

import com.captiveimagination.jgn.message.Message;

/**
 * Tells a joining player its address as the host sees it.
 */
public class YourIpMessage extends Message {
	private static final long serialVersionUID = 1L;

	public String ipName;
	/** The port as the host sees it; -999 = first player of a dedicated server. */
	public int port;
}
