/*
 * Holds four control values (throttle, pitch, roll and yaw), all starting at zero, behind the
 * color-channel getters and setters. Code written for RGBA channels can therefore store and read
 * them. Pitch is read and written through red, and roll through blue.
 */
package net.ZaldeVel.support;

import net.ZaldeVel.color.ColorChannels;

public final class ControlState implements ColorChannels {

    private float throttle = 0.0f;
    private float pitch = 0.0f;
    private float roll = 0.0f;
    private float yaw = 0.0f;

    @Override
    public final void reset() {
    }

    @Override
    public final float getRed() {
        return pitch;
    }

    @Override
    public final float getGreen() {
        return yaw;
    }

    @Override
    public final float getBlue() {
        return roll;
    }

    @Override
    public final float getAlpha() {
        return throttle;
    }

    @Override
    public final void setRed(float aRed) {
        pitch =  aRed;
    }

    @Override
    public final void setGreen(float aGreen) {
        throttle = aGreen;
    }

    @Override
    public final void setBlue(float aBlue) {
        roll = aBlue;
    }

    @Override
    public final void setAlpha(float aAlpha) {
        yaw = aAlpha;
    }

}
