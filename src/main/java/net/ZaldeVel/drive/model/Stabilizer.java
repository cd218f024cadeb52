package net.ZaldeVel.drive.model;

import net.ZaldeVel.settings.ConfigStore;

/**
 * The flybarless stabiliser of a helicopter whose description names one (its Stabilizer tags):
 * each stick asks for a turn rate about its axis, the full rate at full throw, softened around
 * the middle by the expo; the gain turns the difference between that rate and the body's into the
 * servo throw (RotorcraftBody). Scene, Import VStabi settings (PresetImporter) sets its values;
 * apply() keeps them in the description for the next load.
 */
public final class Stabilizer implements ControlSink {
    public static final int ROLL = 0;
    public static final int NICK = 1;
    public static final int TAIL = 2;

    private final String path;
    // turn rates at full stick, rad/s
    private final float[] rates = new float[3];
    // servo throw per rad/s of rate difference
    private float gain;
    // expo of the cyclic and of the tail, percent
    private int expo;
    private int tailExpo;

    public Stabilizer(final String path) {
        this.path = path;
        ConfigStore data = new ConfigStore(path);
        rates[ROLL] = data.readFloat("StabilizerRollRate", false, 3.1415927f);
        rates[NICK] = data.readFloat("StabilizerNickRate", false, 3.1415927f);
        rates[TAIL] = data.readFloat("StabilizerTailRate", false, 11.0f);
        gain = data.readFloat("StabilizerGain", false, 1.0f);
        expo = data.readInt("StabilizerExpo", false, 0);
        tailExpo = data.readInt("StabilizerTailExpo", false, 0);
    }

    /**
     * @param axis ROLL, NICK or TAIL
     * @param stick the stick, -1..1
     * @param rate the body's turn rate about the axis, rad/s, positive the way the stick turns it
     * @return the servo throw that holds the rate the stick asks for
     */
    public float hold(final int axis, final float stick, final float rate) {
        float e = 0.01f * (axis == TAIL ? tailExpo : expo);
        return gain * (rates[axis] * stick * (1.0f - e + e * stick * stick) - rate);
    }

    /** The tail expo (percent). */
    public void selectIndex(final int value) {
        tailExpo = value;
    }

    /** The cyclic expo (percent). */
    public void selectMode(final int value) {
        expo = value;
    }

    /** The roll rate at full stick (rad/s). */
    public void setSpeed(final float value) {
        rates[ROLL] = value;
    }

    /** The nick rate at full stick (rad/s). */
    public void setAngle(final float value) {
        rates[NICK] = value;
    }

    /** The tail rate at full stick (rad/s). */
    public void setTrim(final float value) {
        rates[TAIL] = value;
    }

    public void setGain(final float value) {
        gain = value;
    }

    /** Writes the values into the description. */
    public void apply() {
        ConfigStore data = new ConfigStore(path);
        data.setValue("StabilizerRollRate", String.valueOf(rates[ROLL]));
        data.setValue("StabilizerNickRate", String.valueOf(rates[NICK]));
        data.setValue("StabilizerTailRate", String.valueOf(rates[TAIL]));
        data.setValue("StabilizerGain", String.valueOf(gain));
        data.setValue("StabilizerExpo", String.valueOf(expo));
        data.setValue("StabilizerTailExpo", String.valueOf(tailExpo));
        data.save();
    }
}
