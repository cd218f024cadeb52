package net.ZaldeVel.craft;

/**
 * Adds a share of one stick channel to another (channels 0 collective, 1 roll, 2 nick, 3 yaw),
 * e.g. collective into yaw as a revo mix.
 */
public final class ControlMix {

    private int source;
    private int target;
    private float factor;

    public ControlMix(int source, int target, float factor) {
        this.source = source;
        this.target = target;
        this.factor = factor;
    }

    /**
     * Mixes in place; the source value is read before the target changes.
     */
    public final void apply(float[] channels) {
        channels[target] += factor * channels[source];
    }
}
