/*
 * Holds a linear and an angular impulse vector for each polyline corner, allocated once so later
 * passes can reuse them.
 */
package net.ZaldeVel.physics2;

import org.openmali.vecmath2.Vector3f;

/**
 * Per-corner contact impulses of one registered polyline, sized once at registration.
 */
public final class PolyState {
    public final int count;
    public boolean contacted;
    public Vector3f[] linearImpulses;
    public Vector3f[] angularImpulses;

    public PolyState(int count) {
        this.count = count;
        // A negative count makes this array creation throw.
        linearImpulses = new Vector3f[count];
        angularImpulses = new Vector3f[count];
        for (int i = 0; i < count; i++) {
            linearImpulses[i] = new Vector3f();
            angularImpulses[i] = new Vector3f();
        }
    }
}
