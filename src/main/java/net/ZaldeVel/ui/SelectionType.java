/*
 * Enumerates six selection kinds: airport, helicopter, utility, scene, flight and curve.
 */
package net.ZaldeVel.ui;

public enum SelectionType {
    AIRPORT_SELECTION,
    HELICOPTER_SELECTION,
    UTILITY_SELECTION,
    SCENE_SELECTION,
    FLIGHT_SELECTION,
    CURVE_SELECTION
}
