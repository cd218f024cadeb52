package net.ZaldeVel.input.calibration;

/**
 * Calibration of one stick axis: its rest position (center) and the two factors AxisScaler applies,
 * lowAdjust above the center and highAdjust below it, so that each end maps to 1 or -1.
 */
public final class AxisRange {

    private String name;
    private float center;
    private float lowAdjust;
    private float highAdjust;

    /**
     * An uncalibrated axis: center 0 and factor 1 on both sides.
     */
    public AxisRange(String name) {
        this.name = name;
        this.center = 0.0f;
        this.lowAdjust = 1.0f;
        this.highAdjust = 1.0f;
    }

    public AxisRange(AxisRange other) {
        this.name = other.name;
        this.center = other.center;
        this.lowAdjust = other.lowAdjust;
        this.highAdjust = other.highAdjust;
    }

    public final String getName() {
        return name;
    }

    public final float getCenter() {
        return center;
    }

    public final void setCenter(float center) {
        this.center = center;
    }

    public final float getLowAdjust() {
        return lowAdjust;
    }

    public final void setLowAdjust(float lowAdjust) {
        this.lowAdjust = lowAdjust;
    }

    public final float getHighAdjust() {
        return highAdjust;
    }

    public final void setHighAdjust(float highAdjust) {
        this.highAdjust = highAdjust;
    }

    /**
     * The distance from the center to the highest value seen, or 0 before any was seen above it.
     */
    public final float getPositiveExtent() {
        return lowAdjust > 0.0f ? 1.0f / lowAdjust : 0.0f;
    }

    /**
     * The distance from the center to the lowest value seen, or 0 before any was seen below it.
     */
    public final float getNegativeExtent() {
        return highAdjust > 0.0f ? 1.0f / highAdjust : 0.0f;
    }

    /**
     * Forgets the calibration: center 0 and no range on either side.
     */
    public final void reset() {
        center = 0.0f;
        lowAdjust = 0.0f;
        highAdjust = 0.0f;
    }

    /**
     * Takes the current reading as the rest position.
     */
    public final void update(float value) {
        center = value;
    }

    /**
     * Copies the calibration of another range (the name stays).
     */
    public final void set(AxisRange other) {
        this.center = other.center;
        this.lowAdjust = other.lowAdjust;
        this.highAdjust = other.highAdjust;
    }
}
