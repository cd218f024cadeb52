package Messages;

import com.captiveimagination.jgn.message.Message;

/**
 * A player, its helicopter and where its flight status comes from.
 */
public class PlayerAndHelicopterDescriptionMessage extends Message {
	private static final long serialVersionUID = 1L;

	public short id;
	public String helicopterPath;
	public String playerName;
	public String osName;
	public String password;
	public java.net.InetAddress inetAddress;
	public int port;
	public int version;
	public int subversion;
	public int revision;
}
