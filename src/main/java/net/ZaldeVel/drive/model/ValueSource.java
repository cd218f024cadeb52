package net.ZaldeVel.drive.model;

/**
 * Supplies one float value each time it is asked.
 */
public interface ValueSource {
    float getValue();
}
