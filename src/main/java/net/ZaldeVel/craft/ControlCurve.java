package net.ZaldeVel.craft;

/**
 * Expo and dual rate of one stick channel (0 collective, 1 roll, 2 nick, 3 yaw). Expo 0 is linear,
 * expo 1 is fully cubic; the rate scales the result, so the stick ends give +-rate.
 */
public final class ControlCurve {

    private int channel;
    private float expo;
    private float rate;

    public ControlCurve(int channel, float expo, float rate) {
        this.channel = channel;
        this.expo = expo;
        this.rate = rate;
    }

    public final int getChannel() {
        return channel;
    }

    public final float apply(float value) {
        return rate * (expo * value * value * value + (1.0f - expo) * value);
    }
}
