/*
 * Plain mutable holder for one chat entry: a flag, its text and a caption.
 */
package net.ZaldeVel.chat;

public final class ChatEntry
{
	public boolean flagged;

	public String text;

	public String caption;
} // ChatEntry
