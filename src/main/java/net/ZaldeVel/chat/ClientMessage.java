/*
 * Declares a final message type that adds nothing to the library's Message class.
 */
package net.ZaldeVel.chat;

import com.captiveimagination.jgn.message.Message;

public final class ClientMessage extends Message {
}
