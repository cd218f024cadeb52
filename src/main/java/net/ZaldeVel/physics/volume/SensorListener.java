package net.ZaldeVel.physics.volume;

import net.ZaldeVel.physics2.AnchoredPoly;

/**
 * A sensor volume that anchored polylines can trip.
 */
public interface SensorListener {
    boolean triggers(AnchoredPoly poly);
}
