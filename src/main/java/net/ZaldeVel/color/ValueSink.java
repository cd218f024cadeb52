/*
 * Receives string or float-array values, each addressed by a section name and a key.
 */
package net.ZaldeVel.color;

public interface ValueSink {
    void setStringValue(String section, String key, String value);
    void setFloatArrayValue(String section, String key, float[] values);
}
