package net.ZaldeVel.input.calibration;

import net.ZaldeVel.nifty.AnalogOutputController;
import net.ZaldeVel.support.AxisScaler;
import net.ZaldeVel.support.BindingSet;

/**
 * One step of the stick calibration: polls every channel not yet detected, shows its calibrated
 * value and remembers the channel moved furthest. That channel counts once it passed half its
 * range; it is reversed when it was moved to its negative end.
 */
public final class CalibrationStage extends Thread {

    private static final float DETECT_LEVEL = 0.5f;

    private BindingSet source;
    private AxisRange[] ranges;
    private boolean[] detected;
    private AnalogOutputController[] outputs;
    private float[] peaks;
    private volatile boolean stopped = false;

    public CalibrationStage(BindingSet source, AxisRange[] ranges, boolean[] detected, AnalogOutputController[] outputs) {
        this.source = source;
        this.ranges = ranges;
        this.detected = detected;
        this.outputs = outputs;
        this.peaks = new float[ranges.length];
        start();
    }

    public final void stop(boolean force) {
        stopped = true;
    }

    /**
     * @return the channel moved furthest past half its range, or -1
     */
    public final int getChannelIndex() {
        int best = -1;
        float bestValue = DETECT_LEVEL;
        for (int i = 0; i < peaks.length; i++) {
            if (!detected[i] && Math.abs(peaks[i]) > bestValue) {
                bestValue = Math.abs(peaks[i]);
                best = i;
            }
        }
        return best;
    }

    public final boolean isReversed() {
        int index = getChannelIndex();
        return index >= 0 && peaks[index] < 0.0f;
    }

    @Override
    public final void run() {
        while (!stopped) {
            for (int i = 0; i < ranges.length; i++) {
                if (detected[i]) {
                    continue;
                }
                float value = AxisScaler.scale(source.getComponent(i).getPollData(), ranges[i].getLowAdjust(), ranges[i].getHighAdjust(), ranges[i].getCenter());
                if (Math.abs(value) > Math.abs(peaks[i])) {
                    peaks[i] = value;
                }
                if (outputs != null && outputs[i] != null) {
                    outputs[i].setValue(value);
                }
            }
            try {
                sleep(20L);
            } catch (InterruptedException e) {}
        }
    }
}
