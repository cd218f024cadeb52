package net.ZaldeVel.craft;

/**
 * A paint manager of a helicopter (TextureShape, ColorShape): init re-applies the stored selection
 * to the loaded model.
 */
public interface HelicopterControl {
    void init();
}
