/*
 * Holds one player's identity, network address and chosen helicopter, and converts it to and from
 * PlayerAndHelicopterDescriptionMessage. An incoming helicopter path may embed a variant after
 * '&'. setHelicopterPath splits it into a plain path plus variant, and buildVariantPath puts the
 * two back together when a message is built. The display name is derived from the plain path's
 * file name each time the path is set or refreshed.
 */
package net.ZaldeVel.chat;

import Messages.PlayerAndHelicopterDescriptionMessage;

import java.net.InetAddress;

import net.ZaldeVel.nifty.ConsoleLog;

public final class PlayerDescription {

	private short playerId;
	private String playerName;
	private String helicopterName;
	private String helicopterPath;
	private String variant;
	private String osName;
	private InetAddress address;
	private int port;
	
	public PlayerDescription(
			short playerId,
			String playerName,
			InetAddress address,
			int port,
			String osName) {

		this.playerId = playerId;
		this.playerName = playerName;
		this.address = address;
		this.port = port;
		this.osName = osName;

		// variant starts empty rather than null, so the variant length checks in the message
		// builders can run.
		variant = "";
		
		helicopterName = null;
		helicopterPath = null;
	}

	public PlayerDescription(PlayerAndHelicopterDescriptionMessage msg) {
		
		this(msg.id, msg.playerName, msg.inetAddress, msg.port, msg.osName);
		
		setHelicopterPath(msg.helicopterPath);
	}
	
	public final void setHelicopterPath(String heliPath) {
		
		if (heliPath == null) {
			helicopterPath = null;
		}
		else {
			// Splits out the variant part: for "heli/a&b.xml" the path becomes "heli/a.xml" and
			// the variant "&b". A dot must follow the '&'.
			int variantIndex = heliPath.indexOf("&");
			
			if (variantIndex >= 0) {
				
				int fileEndIndex = heliPath.lastIndexOf(".");
			
				StringBuilder builder = new StringBuilder();
				builder.append(heliPath.substring(0, variantIndex));
				builder.append(heliPath.substring(fileEndIndex, heliPath.length()));
				
				helicopterPath = builder.toString();
				variant = heliPath.substring(variantIndex, fileEndIndex);
			}
			else {
				helicopterPath = heliPath;
				variant = "";
			}
		}
		
		// Recomputes the display name without the loading prefix.
		updateHelicopterName(false);
	}
	
	public final void setAddress(String address) {
		
		try {
			this.address = InetAddress.getByName(address);
		} catch (Exception e) {

			// On failure the previous address is kept and a line is logged.
			ConsoleLog.getInstance().addLine("Can't transform address string " + address);
		}
	}
	
	public final void setPlayerId(short playerId) {
		
		this.playerId = playerId;
	}
	
	private String buildVariantPath(String templateName) {
		
		// Inserts the variant before the extension, so "heli/a.xml" with variant "&b" gives
		// "heli/a&b.xml"; a name with no dot gives null.
		int fileEndIndex = templateName.lastIndexOf(".");
	
		if (fileEndIndex >= 0) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(templateName.substring(0, fileEndIndex));
			stringBuilder.append(variant);
			stringBuilder.append(templateName.substring(fileEndIndex, templateName.length()));
			
			return stringBuilder.toString();
		}
		else {
			return null;
		}
	}
	
	/**
	 * Same as toMessage, except that the text after "::" in osName is the given suffix rather than
	 * the stored osName.
	 */
	public final PlayerAndHelicopterDescriptionMessage toMessageWithSuffix(String suffix) {

		PlayerAndHelicopterDescriptionMessage result = new PlayerAndHelicopterDescriptionMessage();
		result.id = playerId;
		result.helicopterPath = helicopterPath;
		if (result.helicopterPath != null && variant.length() > 0) {

			result.helicopterPath = buildVariantPath(helicopterPath);
		}
		
		result.playerName = playerName;
		result.inetAddress = address;
		result.port = port;
		
		StringBuilder osNameBuilder = new StringBuilder();
		// The osName sent is this machine's os.name property followed by "::" and the suffix.
		osNameBuilder.append(System.getProperty("os.name"));
		osNameBuilder.append("::");
		osNameBuilder.append(suffix);
		
		result.osName = osNameBuilder.toString();
		// The session password is taken from the manager each time a message is built.
		result.password = MultiplayerManager.getInstance().getPassword();
		result.version = 6;
		result.subversion = 0;
		result.revision = -1616;
	
		return result;
	}
	
	public final PlayerAndHelicopterDescriptionMessage toMessage() {
		
		PlayerAndHelicopterDescriptionMessage result = new PlayerAndHelicopterDescriptionMessage();
		result.id = playerId;
		result.helicopterPath = helicopterPath;
		if (result.helicopterPath != null && variant.length() > 0) {

			result.helicopterPath = buildVariantPath(helicopterPath);
		}
		
		result.playerName = playerName;
		result.inetAddress = address;
		result.port = port;
		
		StringBuilder osNameBuilder = new StringBuilder();
		osNameBuilder.append(System.getProperty("os.name"));
		osNameBuilder.append("::");
		// Here the stored osName follows the local os.name, so a description built from a received
		// message gets the local name prepended again.
		osNameBuilder.append(osName);
		
		result.osName = osNameBuilder.toString();
		result.password = MultiplayerManager.getInstance().getPassword();
		result.version = 6;
		result.subversion = 0;
		result.revision = -1616;
	
		return result;
	}

	private void updateHelicopterName(boolean pending) {
		
		if (helicopterPath != null) {
			
			// Takes the file name after the last '/' and drops its extension, so "heli/a.xml"
			// gives "a". The file name must contain a dot.
			int dot = helicopterPath.lastIndexOf("/");
			helicopterName = helicopterPath.substring(dot + 1);
			int dot2 = helicopterName.lastIndexOf(".");
			helicopterName = helicopterName.substring(0, dot2);
			
			if (pending) {
				// While pending, the name reads "Loading a".
				helicopterName = "Loading " + helicopterName;
			}
		}
		else {
			helicopterPath = null;
			helicopterName = null;
		}
	}
	
	public final void refreshHelicopterName(boolean pending) {
		
		updateHelicopterName(pending);
	}
	
	public final short getPlayerId() {
		return playerId;
	}

	public final String getHelicopterName() {
		return helicopterName;
	}

	public final String getHelicopterPath() {
		return helicopterPath;
	}

	public final String getPlayerName() {
		return playerName;
	}

	public final InetAddress getAddress() {
		return address;
	}

	public final String getOsName() {
		return osName;
	}

	public final int getPort() {
		return port;
	}

	public final void setVariant(String newVariant) {
		variant = newVariant;
	}
	
	public final String getVariant() {
		return variant;
	}
	
}
