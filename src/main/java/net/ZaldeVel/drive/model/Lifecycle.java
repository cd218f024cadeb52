/*
 * Declares start, stop, pause and resume calls for a component.
 */
package net.ZaldeVel.drive.model;

public interface Lifecycle {
    void start();

    void stop();

    void pause();

    void resume();
}
