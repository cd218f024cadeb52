/*
 * A network message naming the two players of a collision by their short ids.
 */
package Messages;

import com.captiveimagination.jgn.message.Message;

/**
 * Two helicopters collided.
 */
public class CrashMessage extends Message {
	private static final long serialVersionUID = 1L;

	public short collisionPartnerSender;
	public short collisionPartnerReceiver;
}
