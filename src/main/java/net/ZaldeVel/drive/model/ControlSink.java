/*
 * Declares a sink that takes two integer selections, four float settings and an apply call.
 */
package net.ZaldeVel.drive.model;

public interface ControlSink {
    void selectIndex(int value);

    void selectMode(int value);

    void setSpeed(float value);

    void setAngle(float value);

    void setTrim(float value);

    void setGain(float value);

    void apply();
}
