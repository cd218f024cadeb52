// Stand-in for the JGN networking library: message callbacks, delivered on the JGN update thread.
package com.captiveimagination.jgn.event;

import com.captiveimagination.jgn.message.Message;

public interface MessageListener {
	public void messageReceived(Message message);

	public void messageSent(Message message);

	public void messageFailed(Message message);

	/** The receiver acknowledged the message. */
	public void messageCertified(Message message);
}
