package net.ZaldeVel.drive.sampling;

import java.util.Random;

/**
 * Shared source of random floats for the fault timer and the smoke particles.
 */
public final class RandomFloats {

    private static final Random RANDOM = new Random();

    private RandomFloats() {
    }

    /** A random float in [0, 1). */
    public static float next() {
        return RANDOM.nextFloat();
    }
}
