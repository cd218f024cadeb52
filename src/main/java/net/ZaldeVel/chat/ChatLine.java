/*
 * Holds one chat entry: sender, text and a highlight flag, all starting empty or false.
 */
package net.ZaldeVel.chat;

public final class ChatLine {

    public String sender = "";
    public String text = "";
    public boolean highlighted = false;

}
