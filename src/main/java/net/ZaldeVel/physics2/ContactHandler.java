package net.ZaldeVel.physics2;

/**
 * A contact shape that handles a probe hit itself instead of the probing body's context.
 */
public interface ContactHandler {
    void onHit(TrackedObject body);
}
