/*
 * Reads two parallel sets of smoke parameters from an XmlReader. The first set uses keys starting
 * with Smoke, the second uses keys starting with Smoke2, and each scalar falls back to the same
 * value in both sets. The fields are public and written only by load, so before load they hold
 * Java defaults, 0 and null.
 */
package net.ZaldeVel.drive.model;

import net.ZaldeVel.settings.XmlReader;

public final class SmokeSettings
{
    /**
     * First smoke set; the fields from intensityFactor2 onward mirror it for the second set.
     */
    public float intensityFactor;
    public float durationSeconds;
    public float emissionVelocity;
    public float timeConstant;
    public float emissionSpread;
    public float[] colorRGB;
    public float[] direction;
    public float[] sourcePosition;
    public int blendingPreset;
    public float diffusionConstant;
    public int textureNumber;
    public float intensityFactor2;
    public float durationSeconds2;
    public float emissionVelocity2;
    public float timeConstant2;
    public float emissionSpread2;
    public float[] colorRGB2;
    public float[] direction2;
    public float[] sourcePosition2;
    public int blendingPreset2;
    public float diffusionConstant2;
    public int textureNumber2;

    /**
     * load must run before the fields are used; calling it again overwrites every field.
     */
    public final void load(XmlReader reader)
    {
        // Each scalar read passes its fallback as the last argument: intensity 0, duration 2.5,
        // velocity 0.3, time constant 0.1 and spread 0.6.
        float defaultIntensity = 0.0f;
        String intensityKey = "SmokeIntensityFactor";
        XmlReader reader2 = reader;
        intensityFactor = reader.getFloat(intensityKey, false, defaultIntensity);
        float defaultDuration = 2.5f;
        String durationKey = "SmokeDurationSeconds";
        XmlReader reader3 = reader;
        durationSeconds = reader.getFloat(durationKey, false, defaultDuration);
        float defaultVelocity = 0.3f;
        String velocityKey = "SmokeEmissionVelocity";
        XmlReader reader4 = reader;
        emissionVelocity = reader.getFloat(velocityKey, false, defaultVelocity);
        float defaultTimeConstant = 0.1f;
        String timeConstantKey = "SmokeTimeConstant";
        XmlReader reader5 = reader;
        timeConstant = reader.getFloat(timeConstantKey, false, defaultTimeConstant);
        float defaultSpread = 0.6f;
        String spreadKey = "SmokeEmissionSpread";
        XmlReader reader6 = reader;
        emissionSpread = reader.getFloat(spreadKey, false, defaultSpread);
        // The three arrays are comma-separated and get no fallback, so what they hold when a key
        // is missing is up to XmlReader; their length is not checked here.
        colorRGB = reader.getFloatArray("SmokeColorRGB", ",", false);
        direction = reader.getFloatArray("SmokeDirection", ",", false);
        sourcePosition = reader.getFloatArray("SmokeSourcePosition", ",", false);
        // The key name mentions 1 to 8, but the value read, default 4, is not range-checked here.
        int defaultBlending = 4;
        String blendingKey = "SmokeBlendingPreset1to8";
        XmlReader reader7 = reader;
        blendingPreset = reader.getInt(blendingKey, false, defaultBlending);
        // Diffusion falls back to 2.5 and texture number to 0.
        float defaultDiffusion = 2.5f;
        String diffusionKey = "SmokeDiffusionConstant";
        XmlReader reader8 = reader;
        diffusionConstant = reader.getFloat(diffusionKey, false, defaultDiffusion);
        int defaultTexture = 0;
        String textureKey = "SmokeTextureNumber";
        XmlReader reader9 = reader;
        textureNumber = reader.getInt(textureKey, false, defaultTexture);
        // The second set uses the same order, the same fallbacks and the same comma separator as
        // the first, under the Smoke2 prefix.
        float defaultIntensity2 = 0.0f;
        String intensityKey2 = "Smoke2IntensityFactor";
        XmlReader reader10 = reader;
        intensityFactor2 = reader.getFloat(intensityKey2, false, defaultIntensity2);
        float defaultDuration2 = 2.5f;
        String durationKey2 = "Smoke2DurationSeconds";
        XmlReader reader11 = reader;
        durationSeconds2 = reader.getFloat(durationKey2, false, defaultDuration2);
        float defaultVelocity2 = 0.3f;
        String velocityKey2 = "Smoke2EmissionVelocity";
        XmlReader reader12 = reader;
        emissionVelocity2 = reader.getFloat(velocityKey2, false, defaultVelocity2);
        float defaultTimeConstant2 = 0.1f;
        String timeConstantKey2 = "Smoke2TimeConstant";
        XmlReader reader13 = reader;
        timeConstant2 = reader.getFloat(timeConstantKey2, false, defaultTimeConstant2);
        float defaultSpread2 = 0.6f;
        String spreadKey2 = "Smoke2EmissionSpread";
        XmlReader reader14 = reader;
        emissionSpread2 = reader.getFloat(spreadKey2, false, defaultSpread2);
        // As with the first set, these arrays may be of any length, including whatever XmlReader
        // returns for an absent key.
        colorRGB2 = reader.getFloatArray("Smoke2ColorRGB", ",", false);
        direction2 = reader.getFloatArray("Smoke2Direction", ",", false);
        sourcePosition2 = reader.getFloatArray("Smoke2SourcePosition", ",", false);
        int defaultBlending2 = 4;
        String blendingKey2 = "Smoke2BlendingPreset1to8";
        XmlReader reader15 = reader;
        blendingPreset2 = reader.getInt(blendingKey2, false, defaultBlending2);
        float defaultDiffusion2 = 2.5f;
        String diffusionKey2 = "Smoke2DiffusionConstant";
        XmlReader reader16 = reader;
        diffusionConstant2 = reader.getFloat(diffusionKey2, false, defaultDiffusion2);
        int defaultTexture2 = 0;
        String textureKey2 = "Smoke2TextureNumber";
        XmlReader reader17 = reader;
        textureNumber2 = reader.getInt(textureKey2, false, defaultTexture2);
    }
}
