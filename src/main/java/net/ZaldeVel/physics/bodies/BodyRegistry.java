/*
 * Keeps a single lazily created registry holding the body being flown; getActiveBody returns null
 * until setActiveBody is called.
 */
package net.ZaldeVel.physics.bodies;

import net.ZaldeVel.physics.AbstractBody;

/**
 * Holds the body the player flies (null when none).
 */
public final class BodyRegistry {
    private static BodyRegistry instance;

    private AbstractBody activeBody;

    public static synchronized BodyRegistry getInstance() {
        // The method is synchronized, so simultaneous first calls still create only one instance.
        if (instance == null) {
            instance = new BodyRegistry();
        }
        return instance;
    }

    public final void setActiveBody(final AbstractBody body) {
        activeBody = body;
    }

    public final AbstractBody getActiveBody() {
        return activeBody;
    }
}
