package net.ZaldeVel.physics2;

import java.util.Vector;

/**
 * Contact candidates handed out by a box solver: a list of groups, each a Vector of
 * ContactVertex in the box's local frame.
 */
public final class ContactBuffer {
    private Vector contacts = new Vector();

    public void clear() {
        contacts.clear();
    }

    public Vector getContacts() {
        return contacts;
    }
}
