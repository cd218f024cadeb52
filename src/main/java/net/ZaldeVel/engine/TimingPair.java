package net.ZaldeVel.engine;

/**
 * Pair of long values, a start and an end.
 */
public final class TimingPair
    {
    /**
     * Both fields start at 0 and are package-private, so only classes in this package can read or
     * set them.
     */
    long start = 0;
    long end = 0;
    }
