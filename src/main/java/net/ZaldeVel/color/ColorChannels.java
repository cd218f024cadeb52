/*
 * Declares float getters and setters for red, green, blue and alpha channels, plus a reset
 * operation.
 */
package net.ZaldeVel.color;

public interface ColorChannels {
    float getRed();
    float getGreen();
    float getBlue();
    float getAlpha();

    void setRed(float red);
    void setGreen(float green);
    void setBlue(float blue);
    void setAlpha(float alpha);

    void reset();
}
