package net.ZaldeVel.loader;

import net.ZaldeVel.craft.Balloon;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.Helicopter3;
import net.ZaldeVel.craft.PlacedObject;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.sound.ModulatedSound;

/**
 * Builds the craft for a model path: a balloon, a placed utility object or a helicopter.
 */
public final class HelicopterFactory {

    /**
     * @param path model file, relative to the models (or, for a utility, the utilities) folder
     * @param type the type tag ("Balloon" builds a balloon)
     * @param utility true for a placed utility object
     * @param allowExhaustSmoke whether the exhaust may smoke
     * @param allowRotorSmoke whether the rotor may smoke
     * @return the craft, or null when it could not be built
     */
    public static Helicopter2 create(String path, String type, boolean utility, Simulator app, boolean allowExhaustSmoke, boolean allowRotorSmoke) {
        try {
            if ("Balloon".equals(type)) {
                return new Balloon(path, app);
            }
            if (utility) {
                return new PlacedObject(path, type, app);
            }
            return new Helicopter3(path, type, app, allowExhaustSmoke, allowRotorSmoke);
        } catch (Exception e) {
            e.printStackTrace();
            ConsoleLog.getInstance().addLine("Can't build " + path + ": " + e);
            return null;
        }
    }

    /**
     * Builds a sound of a craft (EngineSound): the file at path, or the fallback when path does not
     * exist and a fallback is given. A missing file throws, which the craft takes as "no sound".
     */
    public static ModulatedSound create(String path, String fallback, Simulator app, boolean stream, boolean loop, float volume, float baseRate, float minPitch, float maxPitch) {
        if (fallback != null && !new java.io.File(path).exists()) path = fallback;
        return new ModulatedSound(app, path, stream, loop, volume, baseRate, minPitch, maxPitch);
    }
}
