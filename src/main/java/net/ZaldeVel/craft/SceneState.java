package net.ZaldeVel.craft;

import Messages.SceneDescriptionMessage;

import java.util.ArrayList;
import java.util.Iterator;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.settings.StartPositionFinder;
import net.ZaldeVel.ui.ErrorLog;
import net.ZaldeVel.util.SceneConfig;
import net.ZaldeVel.xml.XmlFileLocator;

import org.openmali.FastMath;
import org.openmali.vecmath2.Point3f;

/**
 * Represents the serialized transmission structure for online scenes
 */
public final class SceneState {
    private PathPair environment = null;
    private ArrayList utilities = new ArrayList();

    /**
     * Sets the new scene environment file path and (display) name
     *
     * @param loc The new environment properties
     */
    public final void setEnvironment(PathPair loc) { this.environment = loc; }

    /** @return the current environment as scene path/name pair */
    public final PathPair getEnvironment() { return environment; }

    /** Removes all utility items from state package  */
    public final void clearUtilities() { utilities.clear(); }

    /**
     * Adds the new utility item to the package
     *
     * @param util The new utility item
     */
    public final void addUtility(UtilityItem util) { utilities.add(util); }

    /**
     * Creates the serialized data representation of the scene environment and all utility items
     *
     * @param ownNumber The marker number for the starting position assigned to the own helicopter
     * @param sim The simulation manager
     * @return the combined data package item
     */
    public final SceneDescriptionMessage buildDescription(short ownNumber, Simulator sim) {
        SceneDescriptionMessage msg = new SceneDescriptionMessage();
        msg.environmentFile = environment.getPath();
        msg.environmentType = environment.getName();

        // process utilities
        msg.utilityFile = new String[utilities.size()];
        msg.utilityType = new String[utilities.size()];
        msg.utilityPosX = new float[utilities.size()];
        msg.utilityPosY = new float[utilities.size()];
        msg.utilityPosZ = new float[utilities.size()];

        int i = 0;
        UtilityItem ui;
        Iterator it = utilities.listIterator();
        while (it.hasNext()) {
            ui = (UtilityItem)it.next();
            msg.utilityFile[i] = ui.getPath();
            msg.utilityType[i] = ui.getType();
            msg.utilityPosX[i] = ui.getPosition()[0];
            msg.utilityPosY[i] = ui.getPosition()[1];
            msg.utilityPosZ[i] = ui.getPosition()[2];
            i++;
        }

        // get coordinates of own starting position
        Point3f pos = null;
        if (sim == null) {
            String n = environment.getPath();
            String f = XmlFileLocator.getXmlPathByName(n);
            if (f != null) {
                StartPositionFinder spf = new StartPositionFinder(f);
                pos = spf.getPosition(ownNumber);
            }
        }
        else { // in-game
            float[] side = new float[2];
            float[] forward = new float[2];

            int markerNumber = ownNumber;

            Point3f helicoptersXZ = SceneConfig.getStartPosition();

            float markersDistance = FastMath.sqrt(helicoptersXZ.getX() * helicoptersXZ.getX()
                                                  + helicoptersXZ.getZ() * helicoptersXZ.getZ());

            if (markersDistance <= 0.0f) {
                markersDistance = 5.0f;
                side[0] = 1.0f;
                side[1] = 0.0f;
                forward[0] = 0.0f;
                forward[1] = 1.0f;
            }
            else {
                forward[0] = helicoptersXZ.getX() / markersDistance;
                forward[1] = helicoptersXZ.getZ() / markersDistance;
                side[0] = -helicoptersXZ.getZ() / markersDistance;
                side[1] = helicoptersXZ.getX() / markersDistance;
            }

            // Spread out the markers: the first five on the inner ring,
            // the following ones on outer rings of nine markers each
            int step;
            if (markerNumber <= 4) {
                step = markerNumber << 1;
            }
            else {
                markersDistance *= (float)((markerNumber - 5) / 9 + 2);
                step = (markerNumber - 5) % 9;
            }

            // angular steps of pi/8
            float markersDeltaX = markersDistance * FastMath.cos(0.3926991f * step);
            float markersDeltaZ = markersDistance * FastMath.sin(0.3926991f * step);

            pos = new Point3f(helicoptersXZ.getX() + (markersDeltaX * side[0] + markersDeltaZ * forward[0])
                              , 0.0f, helicoptersXZ.getZ() + (markersDeltaX * side[1] + markersDeltaZ * forward[1]));
        }


        if (pos != null) {
            msg.startPositionX = pos.getX();
            msg.startPositionY = pos.getY();
            msg.startPositionZ = pos.getZ();
        }
        else {
            // no start position found, use a default position
            msg.startPositionX = 4.0f;
            msg.startPositionY = 0.0f;
            msg.startPositionZ = -5.0f;
        }

        return msg;
    }

    /**
     * Sets the state from the given received data package
     * @param msg the decoded package item
     */
    public final void load(SceneDescriptionMessage msg) {
        this.environment = new PathPair(msg.environmentFile, msg.environmentType);

        // process utilities
        utilities.clear();
        UtilityItem ui;
        for (int i = 0; i < msg.utilityFile.length; ++i) {
            ui = new UtilityItem(msg.utilityFile[i], msg.utilityType[i], msg.utilityPosX[i], msg.utilityPosY[i], msg.utilityPosZ[i]);
            utilities.add(ui);
        }
    }

    /**
     * Creates the scene environment in the given simulation environment.
     *
     * @param sim the simulation in which to scene should be loaded
     * @param startPosX initial helicopter start position
     * @param startPosY initial helicopter height position
     * @param startPosZ initial helicopter start position
     * @param startYaw not applied, the start rotation is always reset to zero
     * @return <code>true</code> if scene and utilities were loaded successfully, <code>false</code> otherwise.
     */
    public final boolean applyTo(Simulator sim, float startPosX, float startPosY, float startPosZ, float startYaw) {

        // make sure the loading screen covers the transition areas while new models are loaded
        sim.showLoadingScreen(true);

        // handle environment files
        boolean res = true;
        if (environment != null) {
            res = false;
            String path = environment.getPath().trim();

            if (SceneConfig.isSceneFile(path)) {
                res = sim.loadAirport(environment.getPath(), environment.getName(), null, 80, false);
            }

            if (res == false) {
                // we cannot find the fixed environment file, abort
                String err = "The online simulation requires the scene " + environment.getPath() + ",\n which is not available. Install the required file and reconnect.";
                ErrorLog.getInstance().showError(err);
                return false;
            }
            else {
                // add all utilities, if any were found
                if (utilities != null) {
                    for (int i = 0; i < utilities.size(); ++i) sim.addUtility((UtilityItem)utilities.get(i));
                }

        	    sim.loadFlightPlan();
            }
        }

        // set the start position
        if (res) {
            sim.getAirport().setStartPosition(new Point3f(startPosX, startPosY, startPosZ));
            sim.getAirport().setStartRotation(0.0f);
        }
        else return false;

        return true;
    }
}
